/*
 * Butter Knife binding for OnlineRunActivity. The constructor looks up each bound view by id under
 * a root view and assigns it to the activity's fields. It then attaches debouncing click listeners
 * to four views, and each listener forwards to the activity's `onClick`. Those four views are kept
 * so `unbind` can detach their listeners and null every field. `unbind` works once; a second call
 * throws because `target` has already been cleared.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.MyListView;

public class OnlineRunActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by `unbind`. A null value here marks the binding as already released.
   */
  private OnlineRunActivity target;

  /**
   * These click views are stored only so `unbind` can remove their listeners later.
   */
  private View tvJoinAllView;
  private View tvRecommendAllView;
  private View tvHabitAllView;
  private View btnPublishView;

  @UiThread
  public OnlineRunActivity_ViewBinding(OnlineRunActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineRunActivity_ViewBinding(final OnlineRunActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws when the id is absent or the view has a different type. The
    // quoted text names the field in that error.
    target.lvJoin = Utils.findRequiredViewAsType(source, R.id.lvJoin, "field 'lvJoin'", MyListView.class);
    target.rlJoin = Utils.findRequiredViewAsType(source, R.id.rlJoin, "field 'rlJoin'", RelativeLayout.class);
    target.lvRecommend = Utils.findRequiredViewAsType(source, R.id.lvRecommend, "field 'lvRecommend'", MyListView.class);
    target.rlRecommend = Utils.findRequiredViewAsType(source, R.id.rlRecommend, "field 'rlRecommend'", RelativeLayout.class);
    target.lvHabit = Utils.findRequiredViewAsType(source, R.id.lvHabit, "field 'lvHabit'", MyListView.class);
    target.rlHabit = Utils.findRequiredViewAsType(source, R.id.rlHabit, "field 'rlHabit'", RelativeLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvJoinAll, "method 'onClick'");
    tvJoinAllView = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before calling `doClick`,
    // which hands the clicked view to the activity's `onClick` so it can switch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecommendAll, "method 'onClick'");
    tvRecommendAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHabitAll, "method 'onClick'");
    tvHabitAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPublish, "method 'onClick'");
    btnPublishView = view;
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
    // The field is read into a local and cleared first, so the code below still has the activity
    // while any later call fails the null check.
    OnlineRunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the detached hierarchy.
    target.lvJoin = null;
    target.rlJoin = null;
    target.lvRecommend = null;
    target.rlRecommend = null;
    target.lvHabit = null;
    target.rlHabit = null;
    target.ivBanner = null;

    // Removing each listener releases the anonymous classes, which capture `target`.
    tvJoinAllView.setOnClickListener(null);
    tvJoinAllView = null;
    tvRecommendAllView.setOnClickListener(null);
    tvRecommendAllView = null;
    tvHabitAllView.setOnClickListener(null);
    tvHabitAllView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
  }
}
