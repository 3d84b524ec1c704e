/*
 * Typed handle on the activity_forget_pass layout: its id'd views are final fields set once by the
 * constructor a subclass calls, and static factories create or attach the binding. The inflate
 * overloads inflate R.layout.activity_forget_pass through DataBindingUtil and cast the result,
 * while the bind overloads wrap a view that is already inflated. Every overload without a
 * component argument falls back to DataBindingUtil.getDefaultComponent().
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
import android.widget.EditText;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;

/**
 * Base binding for the activity_forget_pass layout. It exposes the views that carry ids as non-null
 * fields.
 */
public abstract class ActivityForgetPassBinding extends ViewDataBinding {
  @NonNull
  public final TextView doBtnTv;

  @NonNull
  public final TextView doNextBtnTv;

  @NonNull
  public final EditText passEdit;

  @NonNull
  public final View passImg;

  @NonNull
  public final View passLayout;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final View phoneImg;

  @NonNull
  public final View phoneLayout;

  @NonNull
  public final EditText rePassEdit;

  @NonNull
  public final View rePassImg;

  @NonNull
  public final View rePassLayout;

  @NonNull
  public final EditText signEdit;

  @NonNull
  public final View signImg;

  @NonNull
  public final View signLayout;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView tipTv;

  /**
   * Parameters follow the fields sorted by name, not their order in the layout, so a subclass must
   * pass each view in that order; _localFieldCount is how many observable fields the binding
   * tracks.
   */
  protected ActivityForgetPassBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView doBtnTv, TextView doNextBtnTv, EditText passEdit, View passImg,
      View passLayout, EditText phoneEdit, View phoneImg, View phoneLayout, EditText rePassEdit,
      View rePassImg, View rePassLayout, EditText signEdit, View signImg, View signLayout, TextView
      signTv, TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doBtnTv = doBtnTv;
    this.doNextBtnTv = doNextBtnTv;
    this.passEdit = passEdit;
    this.passImg = passImg;
    this.passLayout = passLayout;
    this.phoneEdit = phoneEdit;
    this.phoneImg = phoneImg;
    this.phoneLayout = phoneLayout;
    this.rePassEdit = rePassEdit;
    this.rePassImg = rePassImg;
    this.rePassLayout = rePassLayout;
    this.signEdit = signEdit;
    this.signImg = signImg;
    this.signLayout = signLayout;
    this.signTv = signTv;
    this.tipTv = tipTv;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating with the default component means a component set app-wide also applies to this
    // shortcut.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on the mapper returning a binding of this type for this layout id.
    return ((ActivityForgetPassBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_forget_pass, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root is not attached and gets no parent layout params; the caller
    // adds getRoot() to a container itself.
    return ((ActivityForgetPassBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_forget_pass, null, false, component));
  }

  public static ActivityForgetPassBinding bind(@NonNull View view) {
    // Does not inflate: the view must already be the root of an inflated activity_forget_pass
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgetPassBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Goes through ViewDataBinding's static bind with this layout id and narrows the general
    // binding it returns.
    return (ActivityForgetPassBinding)bind(component, view, R.layout.activity_forget_pass);
  }
}
