/*
 * Typed handle on the activity_login layout: eight id'd views become final fields filled by the
 * constructor a subclass calls, and static factories build or attach the binding. inflate
 * overloads go through DataBindingUtil with R.layout.activity_login and cast; bind overloads wrap
 * an already inflated root; those without a component use DataBindingUtil.getDefaultComponent().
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
 * Base binding for the activity_login layout. It exposes the views that carry ids as non-null
 * fields.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agentCheckbox;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText passEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView textAgree;

  @NonNull
  public final TextView userForgetPassTv;

  @NonNull
  public final TextView userRegisterTv;

  @NonNull
  public final TextView wxLoginTv;

  /**
   * Views arrive sorted by field name, agentCheckbox first and wxLoginTv last, whatever their
   * place in the layout; a subclass must keep that order.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox agentCheckbox, TextView loginTv, EditText passEdit, EditText
      phoneEdit, TextView textAgree, TextView userForgetPassTv, TextView userRegisterTv, TextView
      wxLoginTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentCheckbox = agentCheckbox;
    this.loginTv = loginTv;
    this.passEdit = passEdit;
    this.phoneEdit = phoneEdit;
    this.textAgree = textAgree;
    this.userForgetPassTv = userForgetPassTv;
    this.userRegisterTv = userRegisterTv;
    this.wxLoginTv = wxLoginTv;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root and attachToRoot go straight to the inflater: with attachToRoot true the new tree is
    // added to root.
    return ((ActivityLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root stays detached until the caller adds it.
    return ((ActivityLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login, null, false, component));
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // The view must be the root of a tree already inflated from activity_login; nothing is
    // inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding's static bind returns a general binding for the layout id, narrowed here by
    // a cast.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
