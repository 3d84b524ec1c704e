/*
 * Looks up the four views of a news list row by id and stores them in the holder's fields. unbind
 * nulls those fields and may be called only once per binding.
 */
package com.dalvevan.sportscontest.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class AdapterNewsDetail$ViewHolderRecyclerView_ViewBinding implements Unbinder {
  private AdapterNewsDetail.ViewHolderRecyclerView target;

  @UiThread
  public AdapterNewsDetail$ViewHolderRecyclerView_ViewBinding(
      AdapterNewsDetail.ViewHolderRecyclerView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given class.
    // The string names the field in that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleView'", TextView.class);
    target.newsType = Utils.findRequiredViewAsType(source, R.id.new_type, "field 'newsType'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'timeTv'", TextView.class);
    target.mNewsLayout = Utils.findRequiredViewAsType(source, R.id.news_layout, "field 'mNewsLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterNewsDetail.ViewHolderRecyclerView target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.newsType = null;
    target.timeTv = null;
    target.mNewsLayout = null;
  }
}
