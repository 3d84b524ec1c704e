/*
 * Binds the views of a GreateTeamActivity. The constructor finds each required view by id under
 * the source view and stores it in the activity field of the same name. For ivPic and btnPublish
 * it also attaches a debounced listener that calls the activity's onViewClicked, and keeps those
 * two views in its own fields. unbind can run only once: it nulls the activity's fields and then
 * detaches both listeners.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.TextViewEdit;

public class GreateTeamActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private GreateTeamActivity target;

  /**
   * Holds ivPic only so unbind can remove its click listener.
   */
  private View view2131231018;

  /**
   * Holds btnPublish only so unbind can remove its click listener.
   */
  private View view2131230815;

  @UiThread
  public GreateTeamActivity_ViewBinding(GreateTeamActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreateTeamActivity_ViewBinding(final GreateTeamActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is fetched first because it is needed twice: once for the typed field and once
    // for attaching the listener. The description string is used in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.ivPic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.ivPic, "field 'ivPic'", ImageView.class);
    view2131231018 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewEdit.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextViewEdit.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.etIntroduce, "field 'etIntroduce'", EditText.class);
    target.rlvLine = Utils.findRequiredViewAsType(source, R.id.rlvLine, "field 'rlvLine'", RecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextViewEdit.class);
    view = Utils.findRequiredView(source, R.id.btnPublish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btnPublish, "field 'btnPublish'", Button.class);
    view2131230815 = view;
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
    GreateTeamActivity target = this.target;
    // A second call fails here instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.next = null;
    target.tvName = null;
    target.tvCity = null;
    target.etIntroduce = null;
    target.rlvLine = null;
    target.tvNumber = null;
    target.btnPublish = null;

    // The views can still be reached through this object's own fields after the activity fields
    // are cleared, which is why those fields were kept.
    view2131231018.setOnClickListener(null);
    view2131231018 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
  }
}
