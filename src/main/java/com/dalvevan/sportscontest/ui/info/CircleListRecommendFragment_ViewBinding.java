/*
 * Binds five CircleListRecommendFragment fields to views under source and clears them in unbind.
 * Every lookup is required, so a missing id or a wrong view type throws in the constructor and
 * leaves the later fields unbound. There are no click listeners here, so the fragment must attach
 * its own to send_comment_btn or the lists.
 */
package com.dalvevan.sportscontest.ui.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.NoScrollListView;
import com.dalvevan.sportscontest.widget.XListView;

/**
 * View binding for CircleListRecommendFragment. Every view is required, so a missing id throws
 * while binding.
 */
public class CircleListRecommendFragment_ViewBinding implements Unbinder {
  private CircleListRecommendFragment target;

  @UiThread
  public CircleListRecommendFragment_ViewBinding(CircleListRecommendFragment target, View source) {
    this.target = target;

    // The field name differs from the id: mRecyclerView is bound to type_item_recyclerview, and
    // that view must be an XListView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.type_item_recyclerview, "field 'mRecyclerView'", XListView.class);
    target.comment_edit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'comment_edit'", EditText.class);
    target.send_comment_btn = Utils.findRequiredViewAsType(source, R.id.send_comment_btn, "field 'send_comment_btn'", Button.class);
    // Likewise mSwipeRefreshLayout comes from the type_item_swipfreshlayout id, spelled as it is
    // in the layout.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.type_item_swipfreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.label_list = Utils.findRequiredViewAsType(source, R.id.label_list, "field 'label_list'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleListRecommendFragment target = this.target;
    // Guards against unbinding twice, which would otherwise null out fields of a fragment that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.comment_edit = null;
    target.send_comment_btn = null;
    target.mSwipeRefreshLayout = null;
    target.label_list = null;
  }
}
