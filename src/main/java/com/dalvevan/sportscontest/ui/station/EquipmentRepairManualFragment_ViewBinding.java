/*
 * Connects an EquipmentRepairManualFragment to its view. The constructor finds each required view
 * by id under the source and stores it in the fragment's field. Clicks on the four capture image
 * views and the submit text view go to the fragment's onClick. The map, scroll, address, name,
 * description and list views are bound without listeners. unbind nulls every bound field and
 * removes the five listeners, and a second call throws.
 */
package com.dalvevan.sportscontest.ui.station;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.LinearLayoutMap;

public class EquipmentRepairManualFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as a guard so it can run only once.
   */
  private EquipmentRepairManualFragment target;

  /**
   * Held only so unbind can detach their listeners.
   */
  private View imageviewFullView;
  private View imageviewDamageView;
  private View imageviewPlateView;
  private View imageviewVideoView;
  private View textviewSubmitView;

  @UiThread
  public EquipmentRepairManualFragment_ViewBinding(final EquipmentRepairManualFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must contain all of these ids.
    target.nestscrollview = Utils.findRequiredViewAsType(source, R.id.nestscrollview, "field 'nestscrollview'", NestedScrollView.class);
    target.linearlayout_map = Utils.findRequiredViewAsType(source, R.id.linearlayout_map, "field 'linearlayout_map'", LinearLayoutMap.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.textview_address = Utils.findRequiredViewAsType(source, R.id.textview_address, "field 'textview_address'", TextView.class);
    target.edittext_name = Utils.findRequiredViewAsType(source, R.id.edittext_name, "field 'edittext_name'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageview_full, "field 'imageview_full' and method 'onClick'");
    target.imageview_full = Utils.castView(view, R.id.imageview_full, "field 'imageview_full'", ImageView.class);
    imageviewFullView = view;
    // The listener captures the fragment and keeps a reference to it for as long as the view holds
    // the listener.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentRepairManualFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment does not keep its old view tree after unbind.
    target.nestscrollview = null;
    target.linearlayout_map = null;
    target.mapview = null;
    target.textview_address = null;
    target.edittext_name = null;
    target.recyclerview = null;
    target.imageview_full = null;
    target.imageview_damage = null;
    target.imageview_plate = null;
    target.imageview_video = null;
    target.edittext_desc = null;
    target.textview_submit = null;

    // Views that were given listeners have them removed, which drops the listeners' references to
    // the fragment.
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
  }
}
