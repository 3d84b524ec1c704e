/*
 * Fills the four view fields of a ViewHolderRecyclerViewStationSquare from its row view and nulls
 * them in unbind. No click handlers are attached, so unbind only clears fields.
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

public class ViewHolderRecyclerViewStationSquare_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses it to detect a repeated call.
     */
    private ViewHolderRecyclerViewStationSquare target;

    @UiThread
    public ViewHolderRecyclerViewStationSquare_ViewBinding(ViewHolderRecyclerViewStationSquare target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the row layout or the view is not the given
        // widget class, and puts the field name in the message.
        target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
        target.textview_name = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textview_name'", TextView.class);
        target.textview_address = Utils.findRequiredViewAsType(source, R.id.textview_address, "field 'textview_address'", TextView.class);
        target.textview_content = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textview_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderRecyclerViewStationSquare target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind throws at the check above.
        this.target = null;

        target.imageview = null;
        target.textview_name = null;
        target.textview_address = null;
        target.textview_content = null;
    }
}
