/*
 * Declares the data-binding type for the activity_networ_error layout: public view fields for
 * every view with an ID, plus one bindable Subscription variable. Its static inflate and bind
 * methods create instances through ViewDataBinding using the activity_networ_error layout
 * resource. The non-deprecated overloads pass on DataBindingUtil's default component.
 * setSubscription is abstract, so a concrete subclass decides what setting the variable does,
 * while getSubscription reads the shared protected field.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;
import com.obvobex.tv.data.model.db.Subscription;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because setVariable, executeBindings and setSubscription are left for a subclass. The
 * fields are public and final so callers read views straight from the binding.
 */
public abstract class ActivityNetworErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView errorCard;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final ConstraintLayout networkErrrorLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView titile;

  @NonNull
  public final TextView version;

  @NonNull
  public final View view;

  /**
   * Protected, so the subclass's setSubscription can store into it. It is null until a
   * Subscription is set.
   */
  @Bindable
  protected Subscription mSubscription;

  /**
   * _localFieldCount is passed to ViewDataBinding to size how many observable fields it tracks.
   * The view arguments are assigned in the same order as the fields.
   */
  protected ActivityNetworErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView errorCard, TextView errorCode, ImageView errorIcon, TextView macAddress,
      ConstraintLayout networkErrrorLayout, Button retryButton, TextView serialNumber,
      LinearLayout textContainer, TextView titile, TextView version, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorCard = errorCard;
    this.errorCode = errorCode;
    this.errorIcon = errorIcon;
    this.macAddress = macAddress;
    this.networkErrrorLayout = networkErrrorLayout;
    this.retryButton = retryButton;
    this.serialNumber = serialNumber;
    this.textContainer = textContainer;
    this.titile = titile;
    this.version = version;
    this.view = view;
  }

  /**
   * A subclass must supply this. Whether setting it updates any view depends on that subclass.
   */
  public abstract void setSubscription(@Nullable Subscription subscription);

  /**
   * Returns the last value stored in mSubscription, or null if none was set.
   */
  @Nullable
  public Subscription getSubscription() {
    return mSubscription;
  }

  /**
   * Uses the process-wide default component, so callers do not need to supply one.
   */
  @NonNull
  public static ActivityNetworErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to root only when attachToRoot is true, as in LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static ActivityNetworErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNetworErrorBinding>inflateInternal(inflater, R.layout.activity_networ_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityNetworErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetworErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNetworErrorBinding>inflateInternal(inflater, R.layout.activity_networ_error, null, false, component);
  }

  /**
   * Binds an existing inflated view using the default component.
   */
  public static ActivityNetworErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that ViewDataBinding.bind, given this layout ID, returns a binding of this
    // type; anything else causes ClassCastException.
    return (ActivityNetworErrorBinding)bind(component, view, R.layout.activity_networ_error);
  }
}
