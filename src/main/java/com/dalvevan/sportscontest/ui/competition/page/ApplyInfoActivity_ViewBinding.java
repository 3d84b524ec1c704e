/*
 * Connects an ApplyInfoActivity to its layout using ButterKnife. The constructor looks up each
 * required view under a root view, stores it in the matching activity field, and attaches a click
 * listener to four more views. All four listeners forward to the activity's single onClick(View).
 * The four clickable views are also held in this object's own fields, so unbind() can later detach
 * their listeners. unbind() reverses the constructor by nulling every activity field and listener
 * reference, and it may run only once per binding.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ApplyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value is how unbind() detects a second
   * call.
   */
  private ApplyInfoActivity target;

  /**
   * Each of these four fields keeps one clicked view only so unbind() can remove its listener; the
   * activity itself has no field for these views.
   */
  private View view2131230930;

  private View view2131230929;

  private View view2131230928;

  private View view2131230814;

  @UiThread
  public ApplyInfoActivity_ViewBinding(ApplyInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. Otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInfoActivity_ViewBinding(final ApplyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException, naming the quoted field, if
    // the id is absent from source or the view is not of the given class. A layout change that
    // drops or retypes any of these views therefore fails here rather than later with a null
    // field.
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lvType, "field 'lvType'", ListView.class);
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lvMenu, "field 'lvMenu'", ListView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rgSex, "field 'rgSex'", RadioGroup.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.etId, "field 'etId'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.cbRule = Utils.findRequiredViewAsType(source, R.id.cbRule, "field 'cbRule'", CheckBox.class);
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tvP, "field 'tvP'", TextView.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tvC, "field 'tvC'", TextView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tvA, "field 'tvA'", TextView.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rgPay, "field 'rgPay'", RadioGroup.class);
    target.cbCoupon = Utils.findRequiredViewAsType(source, R.id.cbCoupon, "field 'cbCoupon'", CheckBox.class);
    target.tvCouponSelect = Utils.findRequiredViewAsType(source, R.id.tvCouponSelect, "field 'tvCouponSelect'", TextView.class);
    // The layout ids ll_area and ll_xinghao use underscores while the fields llArea and llXinghao
    // do not, so only these explicit lines tie each id to its field.
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.llXinghao = Utils.findRequiredViewAsType(source, R.id.ll_xinghao, "field 'llXinghao'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tvConsult, "field 'tvConsult'", TextView.class);
    target.lvSize = Utils.findRequiredViewAsType(source, R.id.lvSize, "field 'lvSize'", RecyclerView.class);
    target.lvColor = Utils.findRequiredViewAsType(source, R.id.lvColor, "field 'lvColor'", RecyclerView.class);
    target.cardMenu = Utils.findRequiredViewAsType(source, R.id.cardMenu, "field 'cardMenu'", CardView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    // The flP, flC, flA and btnApply views get no activity field; they are looked up only to
    // receive a listener. All four call the same target.onClick, which receives the clicked view
    // and so can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.flP, "method 'onClick'");
    view2131230930 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable task, posted to the
    // main thread, has run, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flC, "method 'onClick'");
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flA, "method 'onClick'");
    view2131230928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApply, "method 'onClick'");
    view2131230814 = view;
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
    ApplyInfoActivity target = this.target;
    // Copies target into a local and nulls the field before clearing anything, so a second
    // unbind() finds null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvType = null;
    target.lvMenu = null;
    target.etName = null;
    target.rgSex = null;
    target.etId = null;
    target.etPhone = null;
    target.cbRule = null;
    target.tvP = null;
    target.tvC = null;
    target.tvA = null;
    target.rgPay = null;
    target.cbCoupon = null;
    target.tvCouponSelect = null;
    target.llArea = null;
    target.llXinghao = null;
    target.llInfo = null;
    target.tvPrice = null;
    target.tvConsult = null;
    target.lvSize = null;
    target.lvColor = null;
    target.cardMenu = null;
    target.etAddress = null;

    // Each listener is an anonymous class that captures the activity, so it is removed from its
    // view here so the view no longer holds a path back to the activity.
    view2131230930.setOnClickListener(null);
    view2131230930 = null;
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230928.setOnClickListener(null);
    view2131230928 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
  }
}
