/*
 * Declares the data-binding type for the card_i_menu layout: five view fields and one bindable
 * Live variable. Its inflate and bind methods create instances through ViewDataBinding using the
 * card_i_menu layout resource. The non-deprecated overloads pass on DataBindingUtil's default
 * component. setLive is abstract, so how the Live value reaches the views depends on a concrete
 * subclass, while getLive reads the shared field.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;
import com.obvobex.tv.data.model.db.Live;

public abstract class CardIMenuBinding extends ViewDataBinding {
  @NonNull
  public final CardView background;

  @NonNull
  public final TextView lcn;

  @NonNull
  public final TextView livePrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView zeeLogo;

  /**
   * Protected, so a subclass's setLive can store the value; it is null until set.
   */
  @Bindable
  protected Live mLive;

  /**
   * Each view argument is assigned to the field of the same name, and _localFieldCount is passed
   * to ViewDataBinding.
   */
  protected CardIMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView background, TextView lcn, TextView livePrice, TextView name, ImageView zeeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.lcn = lcn;
    this.livePrice = livePrice;
    this.name = name;
    this.zeeLogo = zeeLogo;
  }

  /**
   * Left to the concrete subclass, which decides whether setting this marks any view for update.
   */
  public abstract void setLive(@Nullable Live live);

  @Nullable
  public Live getLive() {
    return mLive;
  }

  @NonNull
  public static CardIMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardIMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<CardIMenuBinding>inflateInternal(inflater, R.layout.card_i_menu, root, attachToRoot, component);
  }

  @NonNull
  public static CardIMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardIMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CardIMenuBinding>inflateInternal(inflater, R.layout.card_i_menu, null, false, component);
  }

  public static CardIMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardIMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that ViewDataBinding.bind, given the card_i_menu layout ID, returns a
    // CardIMenuBinding; anything else causes ClassCastException.
    return (CardIMenuBinding)bind(component, view, R.layout.card_i_menu);
  }
}
