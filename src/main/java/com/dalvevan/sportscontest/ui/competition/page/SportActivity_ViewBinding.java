/*
 * Binds SportActivity's view fields from the inflated layout and routes clicks on the map icon to
 * its onClick method; unbind reverses each step and then lets the base binding clear its own
 * fields.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity_ViewBinding;

public class SportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SportActivity target;

  /**
   * Kept only so unbind can detach the click listener from the map view.
   */
  private View view2131230997;

  @UiThread
  public SportActivity_ViewBinding(SportActivity target) {
    // With no explicit root, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportActivity_ViewBinding(final SportActivity target, View source) {
    // The base binding handles BaseActivity's fields before this class's own.
    super(target, source);

    this.target = target;

    View view;
    target.textview_speed = Utils.findRequiredViewAsType(source, R.id.textview_speed, "field 'textview_speed'", TextView.class);
    target.textview_time = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'textview_time'", TextView.class);
    target.textview_distance = Utils.findRequiredViewAsType(source, R.id.textview_distance, "field 'textview_distance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageview_map, "field 'imageview_map' and method 'onClick'");
    target.imageview_map = Utils.castView(view, R.id.imageview_map, "field 'imageview_map'", ImageView.class);
    view2131230997 = view;
    // Butter Knife's debouncing listener drops a second click that arrives while the first is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textview_action = Utils.findRequiredViewAsType(source, R.id.textview_action, "field 'textview_action'", TextView.class);
  }

  @Override
  public void unbind() {
    SportActivity target = this.target;
    // A second unbind call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview_speed = null;
    target.textview_time = null;
    target.textview_distance = null;
    target.imageview_map = null;
    target.textview_action = null;

    view2131230997.setOnClickListener(null);
    view2131230997 = null;

    // The base fields are released last, reversing the order used in the constructor.
    super.unbind();
  }
}
