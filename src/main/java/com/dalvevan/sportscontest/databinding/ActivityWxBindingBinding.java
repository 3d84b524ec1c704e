/*
 * Holds final references to the views of the activity_wx_binding layout and offers static
 * factories that inflate or bind that layout. Each factory without a DataBindingComponent fills in
 * DataBindingUtil's default component and delegates to its overload. That overload casts the
 * ViewDataBinding returned for R.layout.activity_wx_binding to this type. A subclass supplies the
 * actual views through the protected constructor.
 */
package com.dalvevan.sportscontest.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;

public abstract class ActivityWxBindingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agentCheckbox;

  @NonNull
  public final TextView goLoginTv;

  @NonNull
  public final EditText passEdit;

  /**
   * The four fields ending in Layout are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View passLayout;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final View phoneLayout;

  @NonNull
  public final EditText rePassEdit;

  @NonNull
  public final View rePassLayout;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final EditText signEdit;

  @NonNull
  public final View signLayout;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView userRegisterTv;

  /**
   * _localFieldCount is passed to ViewDataBinding for observed-field tracking. Each view argument
   * is assigned to the field of the same name, so a subclass must pass them in exactly this order.
   */
  protected ActivityWxBindingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox agentCheckbox, TextView goLoginTv, EditText passEdit,
      View passLayout, EditText phoneEdit, View phoneLayout, EditText rePassEdit, View rePassLayout,
      TextView registerTv, EditText signEdit, View signLayout, TextView signTv, TextView tipTv,
      TextView userRegisterTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentCheckbox = agentCheckbox;
    this.goLoginTv = goLoginTv;
    this.passEdit = passEdit;
    this.passLayout = passLayout;
    this.phoneEdit = phoneEdit;
    this.phoneLayout = phoneLayout;
    this.rePassEdit = rePassEdit;
    this.rePassLayout = rePassLayout;
    this.registerTv = registerTv;
    this.signEdit = signEdit;
    this.signLayout = signLayout;
    this.signTv = signTv;
    this.tipTv = tipTv;
    this.userRegisterTv = userRegisterTv;
  }

  @NonNull
  public static ActivityWxBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWxBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated tree is added to root. The cast relies on the
    // binding made for R.layout.activity_wx_binding being this type.
    return ((ActivityWxBindingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_wx_binding, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityWxBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWxBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false inflate the tree detached, with no layout params taken from a
    // parent.
    return ((ActivityWxBindingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_wx_binding, null, false, component));
  }

  public static ActivityWxBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWxBindingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view tree that is already inflated instead of inflating one; the layout id selects
    // which binding to build.
    return (ActivityWxBindingBinding)bind(component, view, R.layout.activity_wx_binding);
  }
}
