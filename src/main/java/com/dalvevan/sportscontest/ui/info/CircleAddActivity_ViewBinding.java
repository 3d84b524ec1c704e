/*
 * Besides the two field lookups, keeps the clicked view so that unbind can detach its listener.
 * unbind clears the fields, removes that listener and then lets the parent clean up. It throws if
 * called twice.
 */
package com.dalvevan.sportscontest.ui.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity_ViewBinding;

/**
 * Activity binding. The base binding is set up first; taps on the image go to onClick.
 */
public class CircleAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CircleAddActivity target;

  /**
   * Kept separately because unbind still needs the view after target.imageview_add has been
   * nulled.
   */
  private View viewImageviewAdd;

  @UiThread
  public CircleAddActivity_ViewBinding(CircleAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleAddActivity_ViewBinding(final CircleAddActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.edittext_title = Utils.findRequiredViewAsType(source, R.id.edittext_title, "field 'edittext_title'", EditText.class);
    // Looked up once and cast afterwards, so the same view serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.imageview_add, "field 'imageview_add' and method 'onClick'");
    target.imageview_add = Utils.castView(view, R.id.imageview_add, "field 'imageview_add'", ImageView.class);
    viewImageviewAdd = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished on
    // the main thread, so a quick double tap starts the camera once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittext_title = null;
    target.imageview_add = null;

    // Removing the listener stops taps from reaching an activity whose bound fields are gone.
    viewImageviewAdd.setOnClickListener(null);
    viewImageviewAdd = null;

    super.unbind();
  }
}
