/*
 * Binds SportMapActivity's views from a layout root and sends clicks on the locate button to
 * SportMapActivity.onClick, then undoes all of it in unbind. The one-argument constructor uses the
 * window's decor view as that root. Every lookup is required, so a missing or wrongly typed view
 * fails during binding rather than later.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dalvevan.sportscontest.R;

public class SportMapActivity_ViewBinding implements Unbinder {
  private SportMapActivity target;

  /**
   * Keeps the locate view so that unbind can detach its click listener after the target field has
   * been cleared.
   */
  private View view2131230996;

  @UiThread
  public SportMapActivity_ViewBinding(SportMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportMapActivity_ViewBinding(final SportMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    view = Utils.findRequiredView(source, R.id.imageview_locate, "field 'imageview_locate' and method 'onClick'");
    target.imageview_locate = Utils.castView(view, R.id.imageview_locate, "field 'imageview_locate'", ImageView.class);
    view2131230996 = view;
    // Clicks pass through ButterKnife's debouncing listener before they reach target.onClick with
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textview_speed = Utils.findRequiredViewAsType(source, R.id.textview_speed, "field 'textview_speed'", TextView.class);
    target.textview_distance = Utils.findRequiredViewAsType(source, R.id.textview_distance, "field 'textview_distance'", TextView.class);
    target.textview_time = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'textview_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportMapActivity target = this.target;
    // target also serves as the bound flag: it is set to null before the fields are cleared, so a
    // second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;
    target.imageview_locate = null;
    target.textview_speed = null;
    target.textview_distance = null;
    target.textview_time = null;

    view2131230996.setOnClickListener(null);
    view2131230996 = null;
  }
}
