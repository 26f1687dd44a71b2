/*
 * Declares the data-binding holder for the payment_amount_card_item layout: eight view fields plus
 * a bindable PaymentModel variable that a subclass stores through setPaymentData. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.payment_amount_card_item, which builds the concrete binding for that layout. Overloads
 * without a component argument pass DataBindingUtil's default component to the component-taking
 * overload. Callers hold this abstract type and supply data through setPaymentData or setVariable.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;
import com.obvobex.tv.data.model.db.PaymentModel;
import com.google.android.material.card.MaterialCardView;

public abstract class PaymentAmountCardItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final LinearLayout cardview1pay;

  @NonNull
  public final TextView minimumPayable;

  @NonNull
  public final ConstraintLayout pAmount3;

  @NonNull
  public final TextView pAmount4;

  @NonNull
  public final TextView pValidity4;

  @NonNull
  public final RelativeLayout payment;

  @NonNull
  public final ImageView tickLogo;

  /**
   * Holds the last PaymentModel passed to setPaymentData; it is null until one is set, and
   * getPaymentData returns it as is.
   */
  @Bindable
  protected PaymentModel mPaymentData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected PaymentAmountCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardview, LinearLayout cardview1pay, TextView minimumPayable,
      ConstraintLayout pAmount3, TextView pAmount4, TextView pValidity4, RelativeLayout payment,
      ImageView tickLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.cardview1pay = cardview1pay;
    this.minimumPayable = minimumPayable;
    this.pAmount3 = pAmount3;
    this.pAmount4 = pAmount4;
    this.pValidity4 = pValidity4;
    this.payment = payment;
    this.tickLogo = tickLogo;
  }

  /**
   * The subclass shown in this document only assigns the value to mPaymentData and marks nothing
   * dirty.
   */
  public abstract void setPaymentData(@Nullable PaymentModel paymentData);

  @Nullable
  public PaymentModel getPaymentData() {
    return mPaymentData;
  }

  @NonNull
  public static PaymentAmountCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentAmountCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentAmountCardItemBinding>inflateInternal(inflater, R.layout.payment_amount_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentAmountCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which passes no parent and false, so the
    // view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentAmountCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentAmountCardItemBinding>inflateInternal(inflater, R.layout.payment_amount_card_item, null, false, component);
  }

  @NonNull
  public static PaymentAmountCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentAmountCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast back to this type.
    return (PaymentAmountCardItemBinding)bind(component, view, R.layout.payment_amount_card_item);
  }
}
