/*
 * Binds a ViewHolderRecyclerViewSiteSquareComment. The constructor fills its eight view fields
 * from the source view and routes clicks on the praise icon through a debouncing listener to the
 * holder's onClick. unbind nulls every field and detaches that listener. Construct one per holder
 * and call unbind at most once.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderRecyclerViewSiteSquareComment_ViewBinding implements Unbinder {
    private ViewHolderRecyclerViewSiteSquareComment target;

    /**
     * Held apart from the holder's field so the listener can still be removed in unbind after
     * target is cleared.
     */
    private View imageview_praise_view;

    @UiThread
    public ViewHolderRecyclerViewSiteSquareComment_ViewBinding(final ViewHolderRecyclerViewSiteSquareComment target, View source) {
        this.target = target;

        target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
        target.textview_name = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textview_name'", TextView.class);
        target.textview_time = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'textview_time'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.imageview_menu = Utils.findRequiredViewAsType(source, R.id.imageview_menu, "field 'imageview_menu'", ImageView.class);
        View view;
        // Only the praise icon gets a click handler, so it is found as a View first and then cast.
        // The other views use findRequiredViewAsType directly. Each lookup throws if its id is
        // absent from the row layout or its type is wrong.
        view = Utils.findRequiredView(source, R.id.imageview_praise, "field 'imageview_praise' and method 'onClick'");
        target.imageview_praise = Utils.castView(view, R.id.imageview_praise, "field 'imageview_praise'", ImageView.class);
        imageview_praise_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view. onClick switches on its id, so passing the view through
                // keeps the praise case matching.
                target.onClick(p0);
            }
        });
        target.textview_count = Utils.findRequiredViewAsType(source, R.id.textview_count, "field 'textview_count'", TextView.class);
        target.textview_content = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textview_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderRecyclerViewSiteSquareComment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind call hits the check above and throws
        // instead of nulling the fields again.
        this.target = null;

        target.imageview = null;
        target.textview_name = null;
        target.textview_time = null;
        target.ratingBar = null;
        target.imageview_menu = null;
        target.imageview_praise = null;
        target.textview_count = null;
        target.textview_content = null;

        // Removing the listener stops clicks on a row that is still attached from reaching the
        // released holder.
        imageview_praise_view.setOnClickListener(null);
        imageview_praise_view = null;
    }
}
