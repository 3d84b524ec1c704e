/*
 * Connects a MyMessageActivity's layout views to its fields and sends clicks on its two tab rows
 * to the activity's onClick. The constructors look up each view by id under a root view and store
 * it on the activity. They also keep the two clickable rows so unbind can detach their listeners
 * later. unbind undoes all of this exactly once: it clears the fields, removes the listeners, then
 * lets BaseActivity_ViewBinding undo its own bindings.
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

public class MyMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private MyMessageActivity target;

  /**
   * Holds the article row only so unbind can remove its click listener; the station row is kept in
   * the next field for the same reason.
   */
  private View view2131231053;

  private View view2131231079;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and castView then
    // throws if the view found is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.linearlayout_article, "field 'linearlayout_article' and method 'onClick'");
    target.linearlayout_article = Utils.castView(view, R.id.linearlayout_article, "field 'linearlayout_article'", LinearLayout.class);
    view2131231053 = view;
    // The debouncing listener drops a rapid repeat click, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_article = Utils.findRequiredView(source, R.id.view_article, "field 'view_article'");
    view = Utils.findRequiredView(source, R.id.linearlayout_station, "field 'linearlayout_station' and method 'onClick'");
    target.linearlayout_station = Utils.castView(view, R.id.linearlayout_station, "field 'linearlayout_station'", LinearLayout.class);
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_station = Utils.findRequiredView(source, R.id.view_station, "field 'view_station'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    // Nulling target before clearing anything makes a repeated unbind fail here instead of
    // touching the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearlayout_article = null;
    target.view_article = null;
    target.linearlayout_station = null;
    target.view_station = null;
    target.viewpager = null;

    view2131231053.setOnClickListener(null);
    view2131231053 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;

    super.unbind();
  }
}
