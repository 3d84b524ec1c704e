/*
 * Connects a set-meal row holder to its row view. Each bound field gets the child with the
 * matching id and the expected widget type. Clicks on the main layout are forwarded to the
 * holder's onClick through a debouncing listener. unbind clears the fields and that listener, and
 * throws if it runs a second time.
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

public class ViewHolderListViewSiteSetMeal_ViewBinding implements Unbinder {
  private ViewHolderListViewSiteSetMeal target;

  /**
   * Holds the clickable layout so unbind can remove its listener after the holder's reference has
   * been cleared.
   */
  private View linearlayoutMainSiteSquareSetMealView;

  @UiThread
  public ViewHolderListViewSiteSetMeal_ViewBinding(final ViewHolderListViewSiteSetMeal target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linearlayout_main_site_square_set_meal, "field 'linearlayout_main_site_square_set_meal' and method 'onClick'");
    // castView throws IllegalStateException if the view found under this id is not a LinearLayout.
    target.linearlayout_main_site_square_set_meal = Utils.castView(view, R.id.linearlayout_main_site_square_set_meal, "field 'linearlayout_main_site_square_set_meal'", LinearLayout.class);
    linearlayoutMainSiteSquareSetMealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup throws if its id is absent or holds another widget type, so the row layout must
    // contain all four views.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.textview_name = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textview_name'", TextView.class);
    target.textview_content = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textview_content'", TextView.class);
    target.textview_price = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'textview_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderListViewSiteSetMeal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearlayout_main_site_square_set_meal = null;
    target.imageview = null;
    target.textview_name = null;
    target.textview_content = null;
    target.textview_price = null;

    linearlayoutMainSiteSquareSetMealView.setOnClickListener(null);
    linearlayoutMainSiteSquareSetMealView = null;
  }
}
