/*
 * Wires the views of StationEquipmentRepairListFragment's layout into its fields and sends taps on
 * the search text view to the fragment's onClick. unbind undoes that work.
 */
package com.dalvevan.sportscontest.ui.station;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.XListView;

public class StationEquipmentRepairListFragment_ViewBinding implements Unbinder {
  private StationEquipmentRepairListFragment target;

  private View textviewSearchView;

  @UiThread
  public StationEquipmentRepairListFragment_ViewBinding(
      final StationEquipmentRepairListFragment target, View source) {
    this.target = target;

    View view;
    target.edittext_search = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'edittext_search'", EditText.class);
    // The search text view is kept in this class as well as on the target. That lets unbind detach
    // its click listener after the target reference is cleared. The debouncing wrapper filters
    // rapid repeat taps before forwarding them.
    view = Utils.findRequiredView(source, R.id.textview_search, "field 'textview_search' and method 'onClick'");
    target.textview_search = Utils.castView(view, R.id.textview_search, "field 'textview_search'", TextView.class);
    textviewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationEquipmentRepairListFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittext_search = null;
    target.textview_search = null;
    target.listview = null;

    textviewSearchView.setOnClickListener(null);
    textviewSearchView = null;
  }
}
