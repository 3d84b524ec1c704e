/*
 * Fills the name text field of a ViewHolderRecyclerViewSportType from its row view and nulls it in
 * unbind. unbind throws if it is called a second time.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderRecyclerViewSportType_ViewBinding implements Unbinder {
    private ViewHolderRecyclerViewSportType target;

    @UiThread
    public ViewHolderRecyclerViewSportType_ViewBinding(ViewHolderRecyclerViewSportType target, View source) {
        this.target = target;

        // Throws if textview_name is missing from the row layout or is not a TextView.
        target.textview_name = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textview_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderRecyclerViewSportType target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textview_name = null;
    }
}
