/*
 * Connects a CompetitionDetailActivity to its layout with ButterKnife. The constructor assigns
 * each required view to its activity field and gives four views a listener that forwards to
 * onViewClicked(View). Three of the clickable views, tv_see_all, btn_share and btn_apply, are also
 * activity fields, while tv_download only gets a listener. All four are kept in this object's
 * fields so unbind() can detach them. unbind() nulls the activity fields and listener references
 * once, and a second call throws.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.MyListView;

public class CompetitionDetailActivity_ViewBinding implements Unbinder {
  private CompetitionDetailActivity target;

  /**
   * These four fields hold the clicked views only so unbind() can remove their listeners.
   */
  private View view2131231488;

  private View view2131230817;

  private View view2131230816;

  private View view2131231467;

  @UiThread
  public CompetitionDetailActivity_ViewBinding(CompetitionDetailActivity target) {
    // The decor view is the lookup root, so the activity must already have its content view set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionDetailActivity_ViewBinding(final CompetitionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // missing from source or the view has the wrong class.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvBaomingTime = Utils.findRequiredViewAsType(source, R.id.tv_baoming_time, "field 'tvBaomingTime'", TextView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvGuize = Utils.findRequiredViewAsType(source, R.id.tv_guize, "field 'tvGuize'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvXingzhi = Utils.findRequiredViewAsType(source, R.id.tv_xingzhi, "field 'tvXingzhi'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // A view that is both a field and a click source is found once and then cast. A missing id
    // gives an error naming both the field and onViewClicked, and castView throws separately if
    // the type is wrong.
    view = Utils.findRequiredView(source, R.id.tv_see_all, "field 'tvSeeAll' and method 'onViewClicked'");
    target.tvSeeAll = Utils.castView(view, R.id.tv_see_all, "field 'tvSeeAll'", TextView.class);
    view2131231488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type check is against the project's MyListView class, so a plain ListView in the layout
    // would fail here.
    target.myList = Utils.findRequiredViewAsType(source, R.id.myList, "field 'myList'", MyListView.class);
    target.llLive = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'llLive'", LinearLayout.class);
    // The id ll_my_sport maps to the field llSport; because the names differ, only this line ties
    // them together.
    target.llSport = Utils.findRequiredViewAsType(source, R.id.ll_my_sport, "field 'llSport'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // tv_download is looked up only for its listener; the activity holds no reference to this
    // view.
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onViewClicked'");
    view2131231467 = view;
    // Like the other listeners, this one debounces, so a fast double tap on download starts only
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionDetailActivity target = this.target;
    // The field is nulled right after this check, so a second unbind() call throws instead of
    // clearing the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvCount = null;
    target.tvBaomingTime = null;
    target.tvKm = null;
    target.tvType = null;
    target.tvGuize = null;
    target.tvArea = null;
    target.tvXingzhi = null;
    target.mRecyclerView = null;
    target.tvSeeAll = null;
    target.myList = null;
    target.llLive = null;
    target.llSport = null;
    target.btnShare = null;
    target.btnApply = null;
    target.webView = null;

    // The anonymous listeners capture the activity, so they are detached here so the views stop
    // referencing it.
    view2131231488.setOnClickListener(null);
    view2131231488 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131231467.setOnClickListener(null);
    view2131231467 = null;
  }
}
