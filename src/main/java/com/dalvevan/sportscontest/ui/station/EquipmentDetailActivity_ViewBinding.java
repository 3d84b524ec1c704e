/*
 * Connects EquipmentDetailActivity's nine view fields to their layout views by id after the base
 * binding runs. Clicks on the repair text view go through a debouncing listener to the activity's
 * onClick. unbind nulls the fields, detaches the listener and then clears the base binding; it can
 * run only once.
 */
package com.dalvevan.sportscontest.ui.station;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity_ViewBinding;

public class EquipmentDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EquipmentDetailActivity target;

  /**
   * Kept so unbind can remove the click listener, which holds the activity through its anonymous
   * class.
   */
  private View textviewRepairView;

  @UiThread
  public EquipmentDetailActivity_ViewBinding(EquipmentDetailActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentDetailActivity_ViewBinding(final EquipmentDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is absent or its view is not of the stated type,
    // and names the field in the message.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.textview_name = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textview_name'", TextView.class);
    target.textview_model = Utils.findRequiredViewAsType(source, R.id.textview_model, "field 'textview_model'", TextView.class);
    target.textview_model1 = Utils.findRequiredViewAsType(source, R.id.textview_model1, "field 'textview_model1'", TextView.class);
    target.textview_time = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'textview_time'", TextView.class);
    target.textview_factory = Utils.findRequiredViewAsType(source, R.id.textview_factory, "field 'textview_factory'", TextView.class);
    target.textview_belong = Utils.findRequiredViewAsType(source, R.id.textview_belong, "field 'textview_belong'", TextView.class);
    target.textview_desc = Utils.findRequiredViewAsType(source, R.id.textview_desc, "field 'textview_desc'", TextView.class);
    // Looked up untyped first, because the same view is both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.textview_repair, "field 'textview_repair' and method 'onClick'");
    target.textview_repair = Utils.castView(view, R.id.textview_repair, "field 'textview_repair'", TextView.class);
    textviewRepairView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // reset, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EquipmentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.textview_name = null;
    target.textview_model = null;
    target.textview_model1 = null;
    target.textview_time = null;
    target.textview_factory = null;
    target.textview_belong = null;
    target.textview_desc = null;
    target.textview_repair = null;

    // Detaching the listener stops the view from referencing the activity after unbinding.
    textviewRepairView.setOnClickListener(null);
    textviewRepairView = null;

    super.unbind();
  }
}
