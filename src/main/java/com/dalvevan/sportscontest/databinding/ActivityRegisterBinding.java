/*
 * Typed handle on the activity_register layout: fifteen id'd views become final fields filled by
 * the constructor a subclass calls, and static factories build or attach the binding. inflate
 * overloads inflate R.layout.activity_register through DataBindingUtil and cast the result; bind
 * overloads wrap a tree already inflated. Any overload without a component uses
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Base binding for the activity_register layout. It exposes the views that carry ids as non-null
 * fields.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agentCheckbox;

  @NonNull
  public final TextView goLoginTv;

  @NonNull
  public final EditText passEdit;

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
  public final TextView tvAgree;

  @NonNull
  public final TextView userRegisterTv;

  /**
   * Parameters come in field-name order, agentCheckbox first and userRegisterTv last, not layout
   * order; a subclass must pass each view in its matching position. _localFieldCount is the number
   * of observable fields tracked.
   */
  protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox agentCheckbox, TextView goLoginTv, EditText passEdit, View
      passLayout, EditText phoneEdit, View phoneLayout, EditText rePassEdit, View rePassLayout,
      TextView registerTv, EditText signEdit, View signLayout, TextView signTv, TextView tipTv,
      TextView tvAgree, TextView userRegisterTv) {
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
    this.tvAgree = tvAgree;
    this.userRegisterTv = userRegisterTv;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component keeps this shortcut in line with any component set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; the cast relies on the mapper
    // returning this class for the layout id.
    return ((ActivityRegisterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the root comes back detached and without parent layout params.
    return ((ActivityRegisterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_register, null, false, component));
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Nothing is inflated; the view must be the root of an existing activity_register tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding's static bind resolves the binding by layout id; the cast narrows it to this
    // type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
