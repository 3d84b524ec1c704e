/*
 * Binds the dialog's edit text and submit button and routes submit clicks to onClick; unbind
 * clears the fields and the click listener, and throws if it is called twice.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class SportGoalSetEditFragment_ViewBinding implements Unbinder {
  private SportGoalSetEditFragment target;

  /**
   * Kept only so unbind can remove the submit button's click listener.
   */
  private View textviewSubmitView;

  @UiThread
  public SportGoalSetEditFragment_ViewBinding(final SportGoalSetEditFragment target,
      View source) {
    this.target = target;

    View view;
    target.edittext_comment = Utils.findRequiredViewAsType(source, R.id.edittext_comment, "field 'edittext_comment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textview_submit, "field 'textview_submit' and method 'onClick'");
    target.textview_submit = Utils.castView(view, R.id.textview_submit, "field 'textview_submit'", TextView.class);
    textviewSubmitView = view;
    // Butter Knife's debouncing listener drops a repeated tap that comes while the first is being
    // handled, so setGoal is not called twice for one double tap.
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
    SportGoalSetEditFragment target = this.target;
    // Clearing target first makes any later unbind call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittext_comment = null;
    target.textview_submit = null;

    // Detaching the listener stops a late click from reaching the fragment after its fields are
    // null.
    textviewSubmitView.setOnClickListener(null);
    textviewSubmitView = null;
  }
}
