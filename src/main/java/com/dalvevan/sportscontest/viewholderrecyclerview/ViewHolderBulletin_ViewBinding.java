/*
 * Fills a bulletin holder's layout, title and marquee fields from the row view and sends debounced
 * clicks on the main layout to the holder's onClick. unbind nulls the fields, detaches that
 * listener and rejects a second call.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.marqueeview.MarqueeView;

public class ViewHolderBulletin_ViewBinding implements Unbinder {
  private ViewHolderBulletin target;

  /**
   * Reference to the clickable layout, kept so unbind can remove its listener.
   */
  private View linearlayoutMainView;

  @UiThread
  public ViewHolderBulletin_ViewBinding(final ViewHolderBulletin target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.linearlayout_main, "field 'linearlayout_main' and method 'onClick'");
    target.linearlayout_main = Utils.castView(view, R.id.linearlayout_main, "field 'linearlayout_main'", LinearLayout.class);
    linearlayoutMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textview_title = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textview_title'", TextView.class);
    // The view under this id must be a MarqueeView, otherwise the typed lookup throws.
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", MarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderBulletin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearlayout_main = null;
    target.textview_title = null;
    target.marquee = null;

    // The anonymous listener captures the holder, so removing it stops the view from keeping the
    // holder reachable.
    linearlayoutMainView.setOnClickListener(null);
    linearlayoutMainView = null;
  }
}
