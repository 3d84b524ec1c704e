/*
 * Binds OnlineBikeActivity's three lists, their section containers and the banner by id. It routes
 * taps on tvJoinAll, tvRecommendAll, btnPublish and tvNewAll to the activity's single onClick.
 * Each of the four click views gets its own debounced listener and is kept in a field, so unbind
 * can detach it after clearing the activity's fields.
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

public class OnlineBikeActivity_ViewBinding implements Unbinder {
  private OnlineBikeActivity target;

  /**
   * Held so unbind can remove the listener, because the activity has no field for these click
   * views.
   */
  private View tvJoinAllView;

  private View tvRecommendAllView;

  private View btnPublishView;

  private View tvNewAllView;

  @UiThread
  public OnlineBikeActivity_ViewBinding(OnlineBikeActivity target) {
    // The decor view is the root, so activity_online_bike must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineBikeActivity_ViewBinding(final OnlineBikeActivity target, View source) {
    this.target = target;

    View view;
    target.lvJoin = Utils.findRequiredViewAsType(source, R.id.lvJoin, "field 'lvJoin'", MyListView.class);
    target.rlJoin = Utils.findRequiredViewAsType(source, R.id.rlJoin, "field 'rlJoin'", RelativeLayout.class);
    target.lvRecommend = Utils.findRequiredViewAsType(source, R.id.lvRecommend, "field 'lvRecommend'", MyListView.class);
    target.rlRecommend = Utils.findRequiredViewAsType(source, R.id.rlRecommend, "field 'rlRecommend'", RelativeLayout.class);
    target.lvNew = Utils.findRequiredViewAsType(source, R.id.lvNew, "field 'lvNew'", MyListView.class);
    target.rlNew = Utils.findRequiredViewAsType(source, R.id.rlNew, "field 'rlNew'", RelativeLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    // Click-only lookups carry just the method name in their failure message.
    view = Utils.findRequiredView(source, R.id.tvJoinAll, "method 'onClick'");
    tvJoinAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through so onClick can switch on its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecommendAll, "method 'onClick'");
    tvRecommendAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPublish, "method 'onClick'");
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNewAll, "method 'onClick'");
    tvNewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineBikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that a second unbind throws.
    this.target = null;

    target.lvJoin = null;
    target.rlJoin = null;
    target.lvRecommend = null;
    target.rlRecommend = null;
    target.lvNew = null;
    target.rlNew = null;
    target.ivBanner = null;

    // Each listener captures target, so all four are detached to drop the views' hold on the
    // activity.
    tvJoinAllView.setOnClickListener(null);
    tvJoinAllView = null;
    tvRecommendAllView.setOnClickListener(null);
    tvRecommendAllView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
    tvNewAllView.setOnClickListener(null);
    tvNewAllView = null;
  }
}
