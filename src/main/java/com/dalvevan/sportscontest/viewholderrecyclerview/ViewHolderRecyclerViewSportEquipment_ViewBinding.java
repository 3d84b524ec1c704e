/*
 * Fills the picture and name fields of a ViewHolderRecyclerViewSportEquipment from its row view
 * and clears them again in unbind. unbind may be called only once.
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

public class ViewHolderRecyclerViewSportEquipment_ViewBinding implements Unbinder {
    private ViewHolderRecyclerViewSportEquipment target;

    @UiThread
    public ViewHolderRecyclerViewSportEquipment_ViewBinding(ViewHolderRecyclerViewSportEquipment target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or is not the expected widget type.
        target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
        target.textview_name = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textview_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderRecyclerViewSportEquipment target = this.target;
        // A null target means unbind already ran, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageview = null;
        target.textview_name = null;
    }
}
