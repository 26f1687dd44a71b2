/*
 * Holds typed references to the views of the activity_error layout, including a retry button and a
 * subscription-expired text, plus one bindable Subscription variable. The constructor stores each
 * view once. The static inflate and bind overloads without a component argument forward the
 * default component from DataBindingUtil to the deprecated overloads. Those call ViewDataBinding
 * with the activity_error resource id. A concrete subclass provides setSubscription.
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
 * Callers use this abstract type; the subclass supplies the view wiring and the variable setter.
 */
public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView errorCard;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ConstraintLayout errrorLayout;

  @NonNull
  public final TextView macAddress;

  /**
   * The only Button among the fields; click handling is not set up in this class.
   */
  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final TextView subscriptionExpired;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView version;

  @NonNull
  public final View view;

  /**
   * Stays null until the subclass stores a value through setSubscription.
   */
  @Bindable
  protected Subscription mSubscription;

  /**
   * Every view argument goes into a final field, so the references cannot change after
   * construction.
   */
  protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView errorCard, TextView errorCode, ImageView errorIcon,
      ConstraintLayout errrorLayout, TextView macAddress, Button retryButton,
      TextView serialNumber, TextView subscriptionExpired, LinearLayout textContainer,
      TextView version, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorCard = errorCard;
    this.errorCode = errorCode;
    this.errorIcon = errorIcon;
    this.errrorLayout = errrorLayout;
    this.macAddress = macAddress;
    this.retryButton = retryButton;
    this.serialNumber = serialNumber;
    this.subscriptionExpired = subscriptionExpired;
    this.textContainer = textContainer;
    this.version = version;
    this.view = view;
  }

  /**
   * Implemented by the subclass; a null argument is allowed.
   */
  public abstract void setSubscription(@Nullable Subscription subscription);

  @Nullable
  public Subscription getSubscription() {
    // Returns the last value stored, or null.
    return mSubscription;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, by forwarding to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is neither attached nor given a parent; the caller
    // places it in a hierarchy.
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, null, false, component);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View view) {
    // Binds an already inflated view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view under the activity_error layout id and casts it to this type.
    return (ActivityErrorBinding)bind(component, view, R.layout.activity_error);
  }
}
