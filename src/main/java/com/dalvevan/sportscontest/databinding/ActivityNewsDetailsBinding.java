/*
 * Typed handle on the activity_news_details layout: seven id'd views become final fields set once
 * through the constructor a subclass calls, and static factories create or attach the binding.
 * inflate overloads inflate R.layout.activity_news_details via DataBindingUtil and cast; bind
 * overloads wrap a tree already inflated; overloads lacking a component use the default one.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;

/**
 * Base binding for the activity_news_details layout. It exposes the views that carry ids as non-null
 * fields.
 */
public abstract class ActivityNewsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorTv;

  @NonNull
  public final View backTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView newLike;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments are in field-name order, authorTv through titleTv; backTv is typed as a plain View,
   * so only View methods are available on it without a cast.
   */
  protected ActivityNewsDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView authorTv, View backTv, TextView countTv, ImageView iconImg,
      TextView newLike, TextView newsTime, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTv = authorTv;
    this.backTv = backTv;
    this.countTv = countTv;
    this.iconImg = iconImg;
    this.newLike = newLike;
    this.newsTime = newsTime;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds while the mapper answers this layout id with a binding of this class.
    return ((ActivityNewsDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_news_details, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root is returned detached for the caller to
    // place.
    return ((ActivityNewsDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_news_details, null, false, component));
  }

  public static ActivityNewsDetailsBinding bind(@NonNull View view) {
    // Expects the root of a tree already inflated from activity_news_details; no inflation
    // happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewsDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Narrows the general binding that ViewDataBinding's static bind returns for this layout id.
    return (ActivityNewsDetailsBinding)bind(component, view, R.layout.activity_news_details);
  }
}
