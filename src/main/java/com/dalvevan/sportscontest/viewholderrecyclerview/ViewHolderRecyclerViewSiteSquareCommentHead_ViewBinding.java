/*
 * Binds a ViewHolderRecyclerViewSiteSquareCommentHead. The constructor looks up its count text and
 * comment area in the source view and routes clicks on the area to the holder's onClick. unbind
 * clears those fields and removes the click listener, and may run only once.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderRecyclerViewSiteSquareCommentHead_ViewBinding implements Unbinder {
    private ViewHolderRecyclerViewSiteSquareCommentHead target;

    /**
     * Kept so that unbind can detach the listener after the holder's own field has been nulled.
     */
    private View linearlayout_comment_view;

    @UiThread
    public ViewHolderRecyclerViewSiteSquareCommentHead_ViewBinding(final ViewHolderRecyclerViewSiteSquareCommentHead target, View source) {
        this.target = target;

        target.textview_count = Utils.findRequiredViewAsType(source, R.id.textview_count, "field 'textview_count'", TextView.class);
        View view;
        // Finds the view once as a plain View, then castView checks that it is a LinearLayout.
        // Both calls throw if the id is missing or the type differs.
        view = Utils.findRequiredView(source, R.id.linearlayout_comment, "field 'linearlayout_comment' and method 'onClick'");
        target.linearlayout_comment = Utils.castView(view, R.id.linearlayout_comment, "field 'linearlayout_comment'", LinearLayout.class);
        linearlayout_comment_view = view;
        // DebouncingOnClickListener drops further clicks until the main thread runs the re-enable
        // step it posts, so a fast double tap normally reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderRecyclerViewSiteSquareCommentHead target = this.target;
        // Throws on a second call, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textview_count = null;
        target.linearlayout_comment = null;

        linearlayout_comment_view.setOnClickListener(null);
        linearlayout_comment_view = null;
    }
}
