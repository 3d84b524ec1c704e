/*
 * Connects an OrderListActivity's two tab rows, their two underline views and the ViewPager to the
 * activity's fields, and sends tab clicks to its onClick. Each view is looked up by id under a
 * root view. The two clickable rows are also kept here so unbind can detach their listeners.
 * unbind may run only once: it clears every field, removes both listeners, then calls
 * BaseActivity_ViewBinding's unbind.
 */
package com.dalvevan.sportscontest.ui.info;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity_ViewBinding;

public class OrderListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Becomes null on unbind; a second unbind then throws.
   */
  private OrderListActivity target;

  /**
   * Holds the ongoing tab row so unbind can clear its listener; the next field does the same for
   * the completed tab row.
   */
  private View view2131231071;

  private View view2131231061;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Searches from the window's decor view, which covers the whole layout set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if linearlayout_on is missing from the layout, and castView throws if it is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.linearlayout_on, "field 'linearlayout_on' and method 'onClick'");
    target.linearlayout_on = Utils.castView(view, R.id.linearlayout_on, "field 'linearlayout_on'", LinearLayout.class);
    view2131231071 = view;
    // Both tab rows route to the same onClick, which tells them apart by view id; the debouncing
    // listener also drops a rapid second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_on = Utils.findRequiredView(source, R.id.view_on, "field 'view_on'");
    view = Utils.findRequiredView(source, R.id.linearlayout_complete, "field 'linearlayout_complete' and method 'onClick'");
    target.linearlayout_complete = Utils.castView(view, R.id.linearlayout_complete, "field 'linearlayout_complete'", LinearLayout.class);
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_complete = Utils.findRequiredView(source, R.id.view_complete, "field 'view_complete'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // Checking and nulling target first stops a repeated unbind before it can touch the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearlayout_on = null;
    target.view_on = null;
    target.linearlayout_complete = null;
    target.view_complete = null;
    target.viewpager = null;

    view2131231071.setOnClickListener(null);
    view2131231071 = null;
    view2131231061.setOnClickListener(null);
    view2131231061 = null;

    super.unbind();
  }
}
