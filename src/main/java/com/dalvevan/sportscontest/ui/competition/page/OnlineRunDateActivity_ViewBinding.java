/*
 * Butter Knife binding for OnlineRunDateActivity. The constructor finds eight required views by id
 * under a root view, including the support-library CardView `cardAdd`, and assigns them to the
 * activity. It attaches debouncing click listeners to five views, each forwarding the clicked view
 * to the activity's `onClick`. `unbind` detaches those listeners and nulls the stored views and
 * the activity's fields. It may run only once; after `target` is cleared, a repeat call throws
 * IllegalStateException.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.MyListView;

public class OnlineRunDateActivity_ViewBinding implements Unbinder {
  /**
   * Null after `unbind`, which is how a second `unbind` is detected.
   */
  private OnlineRunDateActivity target;

  /**
   * These five click views are held only so `unbind` can clear their listeners. The bound field
   * views are reached through `target` instead.
   */
  private View tvJoinAllView;
  private View rlAddView;
  private View tvRecommendAllView;
  private View tvListAllView;
  private View btnPublishView;

  @UiThread
  public OnlineRunDateActivity_ViewBinding(OnlineRunDateActivity target) {
    // Searches from the decor view, so the activity's content view must already be in place, or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineRunDateActivity_ViewBinding(final OnlineRunDateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the hierarchy or the view has another type.
    // The quoted text identifies the field in the error message.
    target.lvJoin = Utils.findRequiredViewAsType(source, R.id.lvJoin, "field 'lvJoin'", MyListView.class);
    target.cardAdd = Utils.findRequiredViewAsType(source, R.id.cardAdd, "field 'cardAdd'", CardView.class);
    target.rlJoin = Utils.findRequiredViewAsType(source, R.id.rlJoin, "field 'rlJoin'", RelativeLayout.class);
    target.lvRecommend = Utils.findRequiredViewAsType(source, R.id.lvRecommend, "field 'lvRecommend'", MyListView.class);
    target.rlRecommend = Utils.findRequiredViewAsType(source, R.id.rlRecommend, "field 'rlRecommend'", RelativeLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", MyListView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    // The single local `view` is reused for every click lookup, and each result is also saved to
    // its own field for unbinding.
    view = Utils.findRequiredView(source, R.id.tvJoinAll, "method 'onClick'");
    tvJoinAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // `rlAdd` gets its own listener even though it shares a case in `onClick` with `btnPublish`;
    // both end in the same method.
    view = Utils.findRequiredView(source, R.id.rlAdd, "method 'onClick'");
    rlAddView = view;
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
    view = Utils.findRequiredView(source, R.id.tvListAll, "method 'onClick'");
    tvListAllView = view;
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
    // Reading into a local before clearing the field lets the rest of `unbind` work on the
    // activity while marking the binding released.
    OnlineRunDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled here, `cardAdd` included, so the activity no
    // longer references the views.
    target.lvJoin = null;
    target.cardAdd = null;
    target.rlJoin = null;
    target.lvRecommend = null;
    target.rlRecommend = null;
    target.lvList = null;
    target.rlList = null;
    target.ivBanner = null;

    // Removing each listener frees the anonymous classes, which hold `target`, before the stored
    // view is dropped.
    tvJoinAllView.setOnClickListener(null);
    tvJoinAllView = null;
    rlAddView.setOnClickListener(null);
    rlAddView = null;
    tvRecommendAllView.setOnClickListener(null);
    tvRecommendAllView = null;
    tvListAllView.setOnClickListener(null);
    tvListAllView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
  }
}
