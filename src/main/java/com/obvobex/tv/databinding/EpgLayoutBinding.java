/*
 * Holds typed references to the views of the epg_layout layout and to three data objects shown in
 * it: a Subscription, a Live channel and an EPG entry. The static inflate overloads build the view
 * tree from R.layout.epg_layout, and bind wraps a view that is already inflated; both go through
 * ViewDataBinding and return the concrete subclass. The setters are abstract, so the subclass
 * decides which views each value updates, while the getters here only return the stored fields.
 * Callers inflate or bind first and then set the data objects; the view references are fixed once
 * the constructor has run.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;
import com.obvobex.tv.data.model.db.EPG;
import com.obvobex.tv.data.model.db.Live;
import com.obvobex.tv.data.model.db.Subscription;

public abstract class EpgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bGuidelineChannelDateEnd;

  @NonNull
  public final Guideline bGuidelineChannelNameLower;

  @NonNull
  public final Guideline bGuidelineCurrentChannelName;

  @NonNull
  public final Guideline bGuidelineEndpoint;

  @NonNull
  public final Guideline bGuidelineUpper;

  @NonNull
  public final TextView channelDes;

  @NonNull
  public final TextView channelEpgText;

  @NonNull
  public final FrameLayout channelLogo;

  @NonNull
  public final TextView channelNumber;

  @NonNull
  public final TextView currentChannelName;

  @NonNull
  public final TextView currentChannelNameTiming;

  @NonNull
  public final Guideline epgBGuideline;

  @NonNull
  public final ImageView epgBackground;

  @NonNull
  public final TextView epgChannelName;

  @NonNull
  public final ConstraintLayout epgLayout;

  @NonNull
  public final ConstraintLayout epgLayoutConstraint;

  @NonNull
  public final TextView livePrice;

  /**
   * Backing fields for the bindable data, protected so the subclass setters can write them; each
   * stays null until its setter runs.
   */
  @Bindable
  protected Subscription mBanner;

  @Bindable
  protected Live mLive;

  @Bindable
  protected EPG mEpg;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored in the public
   * field of the same name, so a caller must pass the views in exactly this order, as the subclass
   * does from its bindings array.
   */
  protected EpgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bGuidelineChannelDateEnd, Guideline bGuidelineChannelNameLower,
      Guideline bGuidelineCurrentChannelName, Guideline bGuidelineEndpoint,
      Guideline bGuidelineUpper, TextView channelDes, TextView channelEpgText,
      FrameLayout channelLogo, TextView channelNumber, TextView currentChannelName,
      TextView currentChannelNameTiming, Guideline epgBGuideline, ImageView epgBackground,
      TextView epgChannelName, ConstraintLayout epgLayout, ConstraintLayout epgLayoutConstraint,
      TextView livePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bGuidelineChannelDateEnd = bGuidelineChannelDateEnd;
    this.bGuidelineChannelNameLower = bGuidelineChannelNameLower;
    this.bGuidelineCurrentChannelName = bGuidelineCurrentChannelName;
    this.bGuidelineEndpoint = bGuidelineEndpoint;
    this.bGuidelineUpper = bGuidelineUpper;
    this.channelDes = channelDes;
    this.channelEpgText = channelEpgText;
    this.channelLogo = channelLogo;
    this.channelNumber = channelNumber;
    this.currentChannelName = currentChannelName;
    this.currentChannelNameTiming = currentChannelNameTiming;
    this.epgBGuideline = epgBGuideline;
    this.epgBackground = epgBackground;
    this.epgChannelName = epgChannelName;
    this.epgLayout = epgLayout;
    this.epgLayoutConstraint = epgLayoutConstraint;
    this.livePrice = livePrice;
  }

  /**
   * Abstract so the subclass controls whether a new value marks views for rebinding.
   */
  public abstract void setBanner(@Nullable Subscription banner);

  @Nullable
  public Subscription getBanner() {
    return mBanner;
  }

  public abstract void setLive(@Nullable Live live);

  @Nullable
  public Live getLive() {
    return mLive;
  }

  public abstract void setEpg(@Nullable EPG epg);

  @Nullable
  public EPG getEpg() {
    return mEpg;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.inflate:
   * with a non-null root and false, root only supplies layout parameters.
   */
  @NonNull
  public static EpgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating the views and creating the binding object happen in one step, keyed by the layout
    // resource.
    return ViewDataBinding.<EpgLayoutBinding>inflateInternal(inflater, R.layout.epg_layout, root,
        attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters that would come from a
   * parent are not applied.
   */
  @NonNull
  public static EpgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EpgLayoutBinding>inflateInternal(inflater, R.layout.epg_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from epg_layout; the cast in the overload below assumes it came
   * from that layout.
   */
  public static EpgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpgLayoutBinding)bind(component, view, R.layout.epg_layout);
  }
}
