/*
 * Wires ViewHolderListViewGrid to its layout: the constructor fills the image and vote fields and
 * routes clicks on the vote label to the holder's onClick, while unbind releases the fields and
 * removes that listener. The vote view is kept in viewTextviewVote so unbind can still reach it
 * after the holder's fields are cleared.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderListViewGrid_ViewBinding implements Unbinder {
  private ViewHolderListViewGrid target;

  private View viewTextviewVote;

  @UiThread
  public ViewHolderListViewGrid_ViewBinding(final ViewHolderListViewGrid target, View source) {
    this.target = target;

    View view;
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.textview_vote, "field 'textview_vote' and method 'onClick'");
    target.textview_vote = Utils.castView(view, R.id.textview_vote, "field 'textview_vote'", TextView.class);
    viewTextviewVote = view;
    // Butter Knife's debouncing listener drops taps that arrive before it re-enables itself after
    // a previous tap, then passes the tapped view to target.onClick; target is final so this
    // anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderListViewGrid target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.textview_vote = null;

    viewTextviewVote.setOnClickListener(null);
    viewTextviewVote = null;
  }
}
