/*
 * Connects a ViewHolderRecyclerViewMyMessage to the views of its row layout. The constructor fills
 * the holder's four view fields from the source view, and unbind sets them back to null.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderRecyclerViewMyMessage_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private ViewHolderRecyclerViewMyMessage target;

    @UiThread
    public ViewHolderRecyclerViewMyMessage_ViewBinding(ViewHolderRecyclerViewMyMessage target, View source) {
        this.target = target;

        // Each lookup searches source for the id and casts the view to the given widget class.
        // Utils throws if the view is missing or has another type, and names the field from the
        // message string.
        target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
        target.textview_name = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textview_name'", TextView.class);
        target.textview_time = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'textview_time'", TextView.class);
        target.textview_content = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textview_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderRecyclerViewMyMessage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageview = null;
        target.textview_name = null;
        target.textview_time = null;
        target.textview_content = null;
    }
}
