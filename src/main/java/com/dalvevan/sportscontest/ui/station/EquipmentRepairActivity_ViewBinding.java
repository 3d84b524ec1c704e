/*
 * Connects an EquipmentRepairActivity to its layout. The constructor looks up each required view
 * by id under a source view and stores it in the activity's fields. Clicks on the four image views
 * and the submit text view all go to the activity's single onClick, which tells them apart by view
 * id. The superclass binding runs first and binds its own fields. unbind reverses this by nulling
 * the activity's fields and detaching the listeners, and it may be called only once.
 */
package com.dalvevan.sportscontest.ui.station;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity_ViewBinding;

public class EquipmentRepairActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; null here means unbind has already run.
   */
  private EquipmentRepairActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the activity's fields are nulled
   * separately.
   */
  private View imageviewFullView;
  private View imageviewDamageView;
  private View imageviewPlateView;
  private View imageviewVideoView;
  private View textviewSubmitView;

  @UiThread
  public EquipmentRepairActivity_ViewBinding(EquipmentRepairActivity target) {
    // With no source given, the lookup runs over the window's decor view, so the activity's
    // content must already be set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentRepairActivity_ViewBinding(final EquipmentRepairActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent from the layout,
    // and castView does the same if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.imageview_full, "field 'imageview_full' and method 'onClick'");
    target.imageview_full = Utils.castView(view, R.id.imageview_full, "field 'imageview_full'", ImageView.class);
    imageviewFullView = view;
    // The debouncing listener ignores a tap that arrives before the previous tap's posted
    // re-enable runs, so a quick double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_damage, "field 'imageview_damage' and method 'onClick'");
    target.imageview_damage = Utils.castView(view, R.id.imageview_damage, "field 'imageview_damage'", ImageView.class);
    imageviewDamageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_plate, "field 'imageview_plate' and method 'onClick'");
    target.imageview_plate = Utils.castView(view, R.id.imageview_plate, "field 'imageview_plate'", ImageView.class);
    imageviewPlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_video, "field 'imageview_video' and method 'onClick'");
    target.imageview_video = Utils.castView(view, R.id.imageview_video, "field 'imageview_video'", ImageView.class);
    imageviewVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edittext_desc = Utils.findRequiredViewAsType(source, R.id.edittext_desc, "field 'edittext_desc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textview_submit, "field 'textview_submit' and method 'onClick'");
    target.textview_submit = Utils.castView(view, R.id.textview_submit, "field 'textview_submit'", TextView.class);
    textviewSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EquipmentRepairActivity target = this.target;
    // A second unbind fails here instead of reaching the view references that were already nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview_full = null;
    target.imageview_damage = null;
    target.imageview_plate = null;
    target.imageview_video = null;
    target.edittext_desc = null;
    target.textview_submit = null;
    target.recyclerview = null;

    // The anonymous listeners capture the activity, so removing them stops the kept views from
    // holding a reference back to it.
    imageviewFullView.setOnClickListener(null);
    imageviewFullView = null;
    imageviewDamageView.setOnClickListener(null);
    imageviewDamageView = null;
    imageviewPlateView.setOnClickListener(null);
    imageviewPlateView = null;
    imageviewVideoView.setOnClickListener(null);
    imageviewVideoView = null;
    textviewSubmitView.setOnClickListener(null);
    textviewSubmitView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
