/*
 * Binds GroupMatchRuleActivity's header views and WebView by id and wires the tv_download view to
 * onViewClicked through a debounced listener. unbind clears the fields and detaches that listener.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class GroupMatchRuleActivity_ViewBinding implements Unbinder {
  private GroupMatchRuleActivity target;

  /**
   * tv_download has no field on the activity, so this is the only reference unbind can use to
   * remove the listener.
   */
  private View tvDownloadView;

  @UiThread
  public GroupMatchRuleActivity_ViewBinding(GroupMatchRuleActivity target) {
    // The decor view is the search root, so the rule layout must be in the window before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMatchRuleActivity_ViewBinding(final GroupMatchRuleActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped id throws here, before initData runs.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvBaomingTime = Utils.findRequiredViewAsType(source, R.id.tv_baoming_time, "field 'tvBaomingTime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The description names only the method, because tv_download is bound for clicks alone.
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onViewClicked'");
    tvDownloadView = view;
    // The listener captures target and drops repeat taps until its posted re-enable runs on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMatchRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind throws rather than running twice.
    this.target = null;

    target.ivThumb = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvCount = null;
    target.tvBaomingTime = null;
    target.webView = null;

    // Removing the listener breaks the view's hold on the activity through the captured target.
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
  }
}
