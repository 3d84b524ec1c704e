/*
 * Wires an equipment row holder to its inflated row view. The constructor looks up each required
 * child by id and stores it in the holder's fields. Clicks on the main layout and on the repair
 * text both go to the holder's single onClick. unbind reverses this and may run only once per
 * binding. The two clickable views are kept in private fields so their listeners can be detached
 * later.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderListViewSiteEquipment_ViewBinding implements Unbinder {
  private ViewHolderListViewSiteEquipment target;

  /**
   * Kept so unbind can clear the click listener after the holder's own field has been nulled.
   */
  private View linearlayoutMainView;

  private View textviewRepareView;

  @UiThread
  public ViewHolderListViewSiteEquipment_ViewBinding(final ViewHolderListViewSiteEquipment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if the layout lacks
    // the id, so a removed view fails when the row is bound rather than later.
    view = Utils.findRequiredView(source, R.id.linearlayout_main, "field 'linearlayout_main' and method 'onClick'");
    target.linearlayout_main = Utils.castView(view, R.id.linearlayout_main, "field 'linearlayout_main'", LinearLayout.class);
    linearlayoutMainView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap calls onClick once; both clickable views share this
    // handler, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.textview_name = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textview_name'", TextView.class);
    target.textview_status = Utils.findRequiredViewAsType(source, R.id.textview_status, "field 'textview_status'", TextView.class);
    target.textview_belong = Utils.findRequiredViewAsType(source, R.id.textview_belong, "field 'textview_belong'", TextView.class);
    target.textview_factory = Utils.findRequiredViewAsType(source, R.id.textview_factory, "field 'textview_factory'", TextView.class);
    target.textview_time = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'textview_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textview_repare, "field 'textview_repare' and method 'onClick'");
    target.textview_repare = Utils.castView(view, R.id.textview_repare, "field 'textview_repare'", TextView.class);
    textviewRepareView = view;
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
    ViewHolderListViewSiteEquipment target = this.target;
    // A second unbind fails here instead of touching the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearlayout_main = null;
    target.imageview = null;
    target.textview_name = null;
    target.textview_status = null;
    target.textview_belong = null;
    target.textview_factory = null;
    target.textview_time = null;
    target.textview_repare = null;

    linearlayoutMainView.setOnClickListener(null);
    linearlayoutMainView = null;
    textviewRepareView.setOnClickListener(null);
    textviewRepareView = null;
  }
}
