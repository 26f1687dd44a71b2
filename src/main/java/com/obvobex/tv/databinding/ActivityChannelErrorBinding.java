/*
 * Holds typed references to the views of the activity_channel_error layout, plus one bindable
 * Subscription variable. The constructor fills the view fields once, and the subclass supplies
 * setSubscription. The static inflate and bind overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding with the activity_channel_error resource id, so the object returned is the
 * binding for that layout.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Abstract so that callers depend only on these fields and methods while the concrete subclass
 * wires the views.
 */
public abstract class ActivityChannelErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout channelErrrorLayout;

  @NonNull
  public final MaterialCardView errorCard;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView macAddress;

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
   * Written only by the subclass's setSubscription; it stays null until that is called.
   */
  @Bindable
  protected Subscription mSubscription;

  /**
   * Each view argument is stored in a final field; the subclass passes 0 for _localFieldCount
   * because it observes no fields.
   */
  protected ActivityChannelErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout channelErrrorLayout, MaterialCardView errorCard, TextView errorCode,
      ImageView errorIcon, TextView macAddress, TextView serialNumber, LinearLayout textContainer,
      TextView titile, TextView version, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelErrrorLayout = channelErrrorLayout;
    this.errorCard = errorCard;
    this.errorCode = errorCode;
    this.errorIcon = errorIcon;
    this.macAddress = macAddress;
    this.serialNumber = serialNumber;
    this.textContainer = textContainer;
    this.titile = titile;
    this.version = version;
    this.view = view;
  }

  /**
   * The subclass implements this; a null argument is accepted.
   */
  public abstract void setSubscription(@Nullable Subscription subscription);

  @Nullable
  public Subscription getSubscription() {
    // Returns whatever was last set, or null if nothing has been.
    return mSubscription;
  }

  @NonNull
  public static ActivityChannelErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by forwarding to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and is not attached; the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityChannelErrorBinding>inflateInternal(inflater, R.layout.activity_channel_error, null, false, component);
  }

  @NonNull
  public static ActivityChannelErrorBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under the activity_channel_error layout id and
    // casts it to this type.
    return (ActivityChannelErrorBinding)bind(component, view, R.layout.activity_channel_error);
  }
}
