/*
 * Declares the abstract data-binding type for detail_page: five view fields and a bindable Live
 * named banner. Its static factories inflate or bind the layout through ViewDataBinding, leaving
 * creation of the concrete subclass to the data-binding library. The overloads without a component
 * fetch DataBindingUtil's default component and call the deprecated forms, which do the actual
 * work.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;
import com.obvobex.tv.data.model.db.Live;

public abstract class DetailPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout detailContainer;

  @NonNull
  public final ConstraintLayout detailPage;

  @NonNull
  public final View divider;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView textView;

  /**
   * Holds the last value passed to setBanner and stays null until one is set.
   */
  @Bindable
  protected Live mBanner;

  /**
   * Only subclasses call this; _localFieldCount tells the base class how many observable fields it
   * tracks, and the subclass passes 0.
   */
  protected DetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout detailContainer, ConstraintLayout detailPage, View divider, ListView listView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContainer = detailContainer;
    this.detailPage = detailPage;
    this.divider = divider;
    this.listView = listView;
    this.textView = textView;
  }

  /**
   * The subclass decides what happens when a banner is set; getBanner reads mBanner directly and
   * does not call back into it.
   */
  public abstract void setBanner(@Nullable Live banner);

  @Nullable
  public Live getBanner() {
    return mBanner;
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is passed through unchanged to the binding being created.
    return ViewDataBinding.<DetailPageBinding>inflateInternal(inflater, R.layout.detail_page, root, attachToRoot, component);
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailPageBinding>inflateInternal(inflater, R.layout.detail_page, null, false, component);
  }

  @NonNull
  public static DetailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to detail_page; the layout id is passed so the library
    // can pick the matching binding class.
    return (DetailPageBinding)bind(component, view, R.layout.detail_page);
  }
}
