/*
 * Looks up the title text view for ViewHolderListViewGroupHead and stores it in the holder; unbind
 * clears that field and the binding's own reference to the holder.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderListViewGroupHead_ViewBinding implements Unbinder {
    private ViewHolderListViewGroupHead target;

    @UiThread
    public ViewHolderListViewGroupHead_ViewBinding(ViewHolderListViewGroupHead target,
                                                               View source) {
        this.target = target;

        target.textview_title = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textview_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderListViewGroupHead target = this.target;
        // Throws if unbind already ran, since the first call nulls target, so each binding is
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textview_title = null;
    }
}
