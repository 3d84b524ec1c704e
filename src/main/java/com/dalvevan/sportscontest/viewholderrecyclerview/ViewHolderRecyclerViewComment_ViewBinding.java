/*
 * Attaches a ViewHolderRecyclerViewComment to its content, praise and count views and routes
 * praise clicks to the holder's onClick. The praise view is kept in its own field so unbind can
 * detach the listener after the holder reference is gone.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderRecyclerViewComment_ViewBinding implements Unbinder {
  private ViewHolderRecyclerViewComment target;

  private View view2131231000;

  @UiThread
  public ViewHolderRecyclerViewComment_ViewBinding(final ViewHolderRecyclerViewComment target,
      View source) {
    this.target = target;

    View view;
    target.textview_content = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textview_content'", TextView.class);
    // The praise view is looked up as a plain View first, so the same reference serves both the
    // typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.imageview_praise, "field 'imageview_praise' and method 'onClick'");
    target.imageview_praise = Utils.castView(view, R.id.imageview_praise, "field 'imageview_praise'", ImageView.class);
    view2131231000 = view;
    // DebouncingOnClickListener passes one click through and drops clicks that arrive before it
    // resets on the next frame, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textview_count = Utils.findRequiredViewAsType(source, R.id.textview_count, "field 'textview_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderRecyclerViewComment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview_content = null;
    target.imageview_praise = null;
    target.textview_count = null;

    // Removing the listener releases the anonymous class, which still refers to the holder.
    view2131231000.setOnClickListener(null);
    view2131231000 = null;
  }
}
