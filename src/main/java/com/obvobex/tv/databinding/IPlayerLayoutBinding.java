/*
 * Holds typed references to the views of the i_player_layout resource and to the bindings of the
 * layouts it includes, plus nine nullable variables the layout can observe. Callers get an
 * instance from one of the static inflate methods, which inflate the layout resource, or from
 * bind, which attaches to a view tree already inflated from it. Both routes go through the data
 * binding library, which creates the concrete instance and calls the protected constructor. Each
 * variable is written through an abstract setter and read back through a getter over a protected
 * field, so that field is the state the two sides share. The view references are final and stay
 * fixed once the constructor has run.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.obvobex.tv.R;
import com.obvobex.tv.common.ScrollTextView;
import com.obvobex.tv.data.model.db.Live;
import com.obvobex.tv.data.model.db.Subscription;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because the nine variable setters are left to a subclass; the view fields, the getters
 * and the factory methods all live here.
 */
public abstract class IPlayerLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null: the constructor assigns it once, and the
   * reference then stays fixed for the life of the binding. Code can therefore use it without a
   * null check after inflate or bind returns.
   */
  @NonNull
  public final RecyclerView amountList;

  @NonNull
  public final Guideline bGuideline;

  @NonNull
  public final Guideline bGuidelineForProviderLogoStart;

  @NonNull
  public final Guideline bGuidelineUpperProvider;

  @NonNull
  public final Guideline bGuidelines;

  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final MaterialTextView backMessage;

  @NonNull
  public final ImageView backgroundBlack;

  @NonNull
  public final MaterialTextView bhim;

  @NonNull
  public final ShapeableImageView ch1;

  @NonNull
  public final ShapeableImageView ch2;

  @NonNull
  public final ShapeableImageView ch3;

  @NonNull
  public final ShapeableImageView ch4;

  @NonNull
  public final ImageView chLogo;

  @NonNull
  public final RelativeLayout channelAdd;

  @NonNull
  public final ConstraintLayout channelData;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView channelNameText;

  @NonNull
  public final TextView channelNameText2;

  @NonNull
  public final ConstraintLayout channleErrorView;

  @NonNull
  public final ConstraintLayout detail;

  @NonNull
  public final Guideline detailEndGuideline;

  /**
   * An included layout is exposed as its own binding object rather than as a plain view, so the
   * views inside it are reached through this field's own members.
   */
  @NonNull
  public final DetailPageBinding detailLayout;

  @NonNull
  public final Guideline detailMidGuideline;

  @NonNull
  public final RecyclerView detailScreen;

  @NonNull
  public final Guideline detailStartGuideline;

  /**
   * Like detailLayout, this is a nested binding for an included layout; the seven include-prefixed
   * fields below work the same way.
   */
  @NonNull
  public final EpgLayoutBinding epgLayout;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final LinearLayoutCompat exitNow;

  @NonNull
  public final LinearLayoutCompat exitNowDuplicate;

  @NonNull
  public final LinearLayoutCompat exitNowForMacLayout;

  @NonNull
  public final ImageView fingerprintImg;

  @NonNull
  public final TextView fingerprintText;

  @NonNull
  public final ConstraintLayout front;

  @NonNull
  public final ConstraintLayout front1;

  @NonNull
  public final ConstraintLayout front2;

  @NonNull
  public final MaterialTextView iMenuTitle;

  @NonNull
  public final ActivityChannelErrorBinding includeChannelError;

  @NonNull
  public final ClearDataLayoutBinding includeCleardata;

  @NonNull
  public final ConnectivityCheckLayoutBinding includeConnectivity;

  @NonNull
  public final ActivityErrorBinding includeError;

  @NonNull
  public final AudioLanguageOptionsLayoutBinding includeLanguage;

  @NonNull
  public final ActivityNetworErrorBinding includeNetworkError;

  @NonNull
  public final ChannelSearchLayoutBinding includeSearch;

  @NonNull
  public final MaterialButton keyHandler;

  @NonNull
  public final Button later;

  @NonNull
  public final TextView lcn;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final Button macExitButton;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final FrameLayout menuFragment;

  @NonNull
  public final Guideline midendGuideline;

  @NonNull
  public final Guideline midupperGuidelineUpper;

  @NonNull
  public final TextView nameOfThePacks;

  @NonNull
  public final ConstraintLayout netErrorView;

  @NonNull
  public final Guideline networkErrorGuideline;

  @NonNull
  public final TextView nocHomeMessage;

  @NonNull
  public final TextView osdText;

  @NonNull
  public final MaterialTextView pMessage;

  @NonNull
  public final MaterialTextView payWithAny;

  @NonNull
  public final Button playerCancel;

  @NonNull
  public final Button playerCancelDuplicate;

  @NonNull
  public final Button playerExitnow;

  @NonNull
  public final Button playerOkDuplicate;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ProgressBar progressLoaderPayment;

  @NonNull
  public final ProgressBar progressLoaderSplash;

  @NonNull
  public final ImageView progressLoaderSplashBackground;

  @NonNull
  public final ShapeableImageView providerAdvertisementLogo;

  @NonNull
  public final ConstraintLayout providerLogoLayout;

  @NonNull
  public final AppCompatImageView qr;

  @NonNull
  public final TextView qrWhite;

  @NonNull
  public final MaterialTextView sMessage;

  @NonNull
  public final LinearLayoutCompat scannerLayout;

  @NonNull
  public final ConstraintLayout scannerPage;

  @NonNull
  public final ScrollTextView scrollText;

  @NonNull
  public final TextView serUi;

  @NonNull
  public final LinearLayout serverError;

  @NonNull
  public final TextView serverErrorMessage;

  @NonNull
  public final Button settingsError;

  @NonNull
  public final TextView settingsUi;

  @NonNull
  public final ImageView settingslogo;

  @NonNull
  public final TextView severErrorText;

  @NonNull
  public final MaterialTextView showingLoadData;

  @NonNull
  public final ProgressBar splachProgressLoader;

  /**
   * This field and videoView are both Media3 PlayerView instances, which only display playback.
   * Each shows video only after a Player has been attached through its setPlayer method.
   */
  @NonNull
  public final PlayerView splashExoPlayer;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final Button subscribeBtn;

  @NonNull
  public final LinearLayoutCompat subscriptionView;

  @NonNull
  public final TextView textUpdate;

  @NonNull
  public final ImageView tickLogo;

  @NonNull
  public final RelativeLayout updateAvailable;

  @NonNull
  public final Button updateNow;

  @NonNull
  public final ImageView upiIcon;

  @NonNull
  public final MaterialTextView version;

  @NonNull
  public final TextView versionNumber;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalLines;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final RelativeLayout zee;

  /**
   * The nine m-prefixed fields back the bindable variables and are protected so that the subclass
   * can reach them. Their boxed types let null stand apart from false or zero.
   */
  @Bindable
  protected Subscription mBanner;

  @Bindable
  protected Integer mChannelCount;

  @Bindable
  protected Boolean mDetailmenu;

  @Bindable
  protected Live mLive;

  @Bindable
  protected String mMenuTitle;

  @Bindable
  protected Boolean mShowDescription;

  @Bindable
  protected Boolean mShowError;

  @Bindable
  protected Boolean mShowPayment;

  @Bindable
  protected Boolean mShowSubscriptionNow;

  /**
   * Receives the root view and each child reference in one positional call, and passes
   * _localFieldCount on to ViewDataBinding, which tracks that many observable local fields. Many
   * parameters share a type, such as several Guideline and ConstraintLayout arguments. A swapped
   * argument would therefore still compile but would store the wrong view in a field.
   */
  protected IPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView amountList, Guideline bGuideline, Guideline bGuidelineForProviderLogoStart,
      Guideline bGuidelineUpperProvider, Guideline bGuidelines, ConstraintLayout back,
      MaterialTextView backMessage, ImageView backgroundBlack, MaterialTextView bhim,
      ShapeableImageView ch1, ShapeableImageView ch2, ShapeableImageView ch3,
      ShapeableImageView ch4, ImageView chLogo, RelativeLayout channelAdd,
      ConstraintLayout channelData, ImageView channelLogo, TextView channelNameText,
      TextView channelNameText2, ConstraintLayout channleErrorView, ConstraintLayout detail,
      Guideline detailEndGuideline, DetailPageBinding detailLayout, Guideline detailMidGuideline,
      RecyclerView detailScreen, Guideline detailStartGuideline, EpgLayoutBinding epgLayout,
      ConstraintLayout errorLayout, LinearLayoutCompat exitNow,
      LinearLayoutCompat exitNowDuplicate, LinearLayoutCompat exitNowForMacLayout,
      ImageView fingerprintImg, TextView fingerprintText, ConstraintLayout front,
      ConstraintLayout front1, ConstraintLayout front2, MaterialTextView iMenuTitle,
      ActivityChannelErrorBinding includeChannelError, ClearDataLayoutBinding includeCleardata,
      ConnectivityCheckLayoutBinding includeConnectivity, ActivityErrorBinding includeError,
      AudioLanguageOptionsLayoutBinding includeLanguage,
      ActivityNetworErrorBinding includeNetworkError, ChannelSearchLayoutBinding includeSearch,
      MaterialButton keyHandler, Button later, TextView lcn, ShapeableImageView logoImage,
      Button macExitButton, RelativeLayout main, FrameLayout menuFragment,
      Guideline midendGuideline, Guideline midupperGuidelineUpper, TextView nameOfThePacks,
      ConstraintLayout netErrorView, Guideline networkErrorGuideline, TextView nocHomeMessage,
      TextView osdText, MaterialTextView pMessage, MaterialTextView payWithAny,
      Button playerCancel, Button playerCancelDuplicate, Button playerExitnow,
      Button playerOkDuplicate, ProgressBar progressLoader, ProgressBar progressLoaderPayment,
      ProgressBar progressLoaderSplash, ImageView progressLoaderSplashBackground,
      ShapeableImageView providerAdvertisementLogo, ConstraintLayout providerLogoLayout,
      AppCompatImageView qr, TextView qrWhite, MaterialTextView sMessage,
      LinearLayoutCompat scannerLayout, ConstraintLayout scannerPage, ScrollTextView scrollText,
      TextView serUi, LinearLayout serverError, TextView serverErrorMessage, Button settingsError,
      TextView settingsUi, ImageView settingslogo, TextView severErrorText,
      MaterialTextView showingLoadData, ProgressBar splachProgressLoader,
      PlayerView splashExoPlayer, ImageView splashImage, Button subscribeBtn,
      LinearLayoutCompat subscriptionView, TextView textUpdate, ImageView tickLogo,
      RelativeLayout updateAvailable, Button updateNow, ImageView upiIcon, MaterialTextView version,
      TextView versionNumber, View verticalLine, View verticalLines, PlayerView videoView,
      RelativeLayout zee) {
    // The superclass must be initialised with the binding component and root before anything else;
    // the assignments after it only copy each argument into its matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountList = amountList;
    this.bGuideline = bGuideline;
    this.bGuidelineForProviderLogoStart = bGuidelineForProviderLogoStart;
    this.bGuidelineUpperProvider = bGuidelineUpperProvider;
    this.bGuidelines = bGuidelines;
    this.back = back;
    this.backMessage = backMessage;
    this.backgroundBlack = backgroundBlack;
    this.bhim = bhim;
    this.ch1 = ch1;
    this.ch2 = ch2;
    this.ch3 = ch3;
    this.ch4 = ch4;
    this.chLogo = chLogo;
    this.channelAdd = channelAdd;
    this.channelData = channelData;
    this.channelLogo = channelLogo;
    this.channelNameText = channelNameText;
    this.channelNameText2 = channelNameText2;
    this.channleErrorView = channleErrorView;
    this.detail = detail;
    this.detailEndGuideline = detailEndGuideline;
    this.detailLayout = detailLayout;
    this.detailMidGuideline = detailMidGuideline;
    this.detailScreen = detailScreen;
    this.detailStartGuideline = detailStartGuideline;
    this.epgLayout = epgLayout;
    this.errorLayout = errorLayout;
    this.exitNow = exitNow;
    this.exitNowDuplicate = exitNowDuplicate;
    this.exitNowForMacLayout = exitNowForMacLayout;
    this.fingerprintImg = fingerprintImg;
    this.fingerprintText = fingerprintText;
    this.front = front;
    this.front1 = front1;
    this.front2 = front2;
    this.iMenuTitle = iMenuTitle;
    this.includeChannelError = includeChannelError;
    this.includeCleardata = includeCleardata;
    this.includeConnectivity = includeConnectivity;
    this.includeError = includeError;
    this.includeLanguage = includeLanguage;
    this.includeNetworkError = includeNetworkError;
    this.includeSearch = includeSearch;
    this.keyHandler = keyHandler;
    this.later = later;
    this.lcn = lcn;
    this.logoImage = logoImage;
    this.macExitButton = macExitButton;
    this.main = main;
    this.menuFragment = menuFragment;
    this.midendGuideline = midendGuideline;
    this.midupperGuidelineUpper = midupperGuidelineUpper;
    this.nameOfThePacks = nameOfThePacks;
    this.netErrorView = netErrorView;
    this.networkErrorGuideline = networkErrorGuideline;
    this.nocHomeMessage = nocHomeMessage;
    this.osdText = osdText;
    this.pMessage = pMessage;
    this.payWithAny = payWithAny;
    this.playerCancel = playerCancel;
    this.playerCancelDuplicate = playerCancelDuplicate;
    this.playerExitnow = playerExitnow;
    this.playerOkDuplicate = playerOkDuplicate;
    this.progressLoader = progressLoader;
    this.progressLoaderPayment = progressLoaderPayment;
    this.progressLoaderSplash = progressLoaderSplash;
    this.progressLoaderSplashBackground = progressLoaderSplashBackground;
    this.providerAdvertisementLogo = providerAdvertisementLogo;
    this.providerLogoLayout = providerLogoLayout;
    this.qr = qr;
    this.qrWhite = qrWhite;
    this.sMessage = sMessage;
    this.scannerLayout = scannerLayout;
    this.scannerPage = scannerPage;
    this.scrollText = scrollText;
    this.serUi = serUi;
    this.serverError = serverError;
    this.serverErrorMessage = serverErrorMessage;
    this.settingsError = settingsError;
    this.settingsUi = settingsUi;
    this.settingslogo = settingslogo;
    this.severErrorText = severErrorText;
    this.showingLoadData = showingLoadData;
    this.splachProgressLoader = splachProgressLoader;
    this.splashExoPlayer = splashExoPlayer;
    this.splashImage = splashImage;
    this.subscribeBtn = subscribeBtn;
    this.subscriptionView = subscriptionView;
    this.textUpdate = textUpdate;
    this.tickLogo = tickLogo;
    this.updateAvailable = updateAvailable;
    this.updateNow = updateNow;
    this.upiIcon = upiIcon;
    this.version = version;
    this.versionNumber = versionNumber;
    this.verticalLine = verticalLine;
    this.verticalLines = verticalLines;
    this.videoView = videoView;
    this.zee = zee;
  }

  /**
   * The subclass implements this. getShowSubscriptionNow reads mShowSubscriptionNow directly, so
   * the two agree only if the implementation stores its argument in that field.
   */
  public abstract void setShowSubscriptionNow(@Nullable Boolean showSubscriptionNow);

  /**
   * Returns the field unchanged, null included. A caller that unboxes the result into a primitive
   * boolean must check for null first, because unboxing a null Boolean throws
   * NullPointerException.
   */
  @Nullable
  public Boolean getShowSubscriptionNow() {
    return mShowSubscriptionNow;
  }

  /**
   * Takes a nullable Boolean, so null is a distinct third value beside true and false; its getter
   * hands back exactly what mDetailmenu holds.
   */
  public abstract void setDetailmenu(@Nullable Boolean detailmenu);

  /**
   * Like the other Boolean getters, a null result must be guarded before it is used in an if
   * condition, or unboxing throws.
   */
  @Nullable
  public Boolean getDetailmenu() {
    return mDetailmenu;
  }

  /**
   * Abstract like the other setters; the getter below reflects a call only if the implementation
   * writes to mShowPayment.
   */
  public abstract void setShowPayment(@Nullable Boolean showPayment);

  /**
   * Reads mShowPayment with no default applied, so an unset variable comes back as null rather
   * than false.
   */
  @Nullable
  public Boolean getShowPayment() {
    return mShowPayment;
  }

  /**
   * Nullable Boolean input; the getter returns mShowDescription without conversion.
   */
  public abstract void setShowDescription(@Nullable Boolean showDescription);

  /**
   * Returns mShowDescription as stored; a caller wanting false for null must apply that default
   * itself.
   */
  @Nullable
  public Boolean getShowDescription() {
    return mShowDescription;
  }

  /**
   * Takes a nullable String, so both null and an empty string are accepted; nothing here treats
   * them differently.
   */
  public abstract void setMenuTitle(@Nullable String menuTitle);

  /**
   * Returns mMenuTitle as it stands, with no trimming or null-to-empty conversion.
   */
  @Nullable
  public String getMenuTitle() {
    return mMenuTitle;
  }

  /**
   * Accepts null as well as true and false; getShowError then returns mShowError exactly as the
   * implementation stored it.
   */
  public abstract void setShowError(@Nullable Boolean showError);

  /**
   * Same null rule as the other Boolean getters: check before unboxing.
   */
  @Nullable
  public Boolean getShowError() {
    return mShowError;
  }

  /**
   * Takes a nullable Live model object; the getter returns the field's reference as it stands,
   * with no copy made here.
   */
  public abstract void setLive(@Nullable Live live);

  /**
   * Hands back the Live reference held in mLive, so a change made through it is a change to the
   * object the binding holds.
   */
  @Nullable
  public Live getLive() {
    return mLive;
  }

  /**
   * Takes a nullable Subscription; getBanner returns the same reference held in mBanner.
   */
  public abstract void setBanner(@Nullable Subscription banner);

  /**
   * Returns mBanner as it stands, and this class makes no copy of it.
   */
  @Nullable
  public Subscription getBanner() {
    return mBanner;
  }

  /**
   * Takes a boxed Integer so that null can mean no count, separate from zero.
   */
  public abstract void setChannelCount(@Nullable Integer channelCount);

  /**
   * Returns mChannelCount as stored. Assigning it to an int when it is null throws
   * NullPointerException during unboxing.
   */
  @Nullable
  public Integer getChannelCount() {
    return mChannelCount;
  }

  /**
   * Supplies the default binding component from DataBindingUtil and delegates to the four-argument
   * overload. Under the usual LayoutInflater rules, attachToRoot true adds the inflated tree to
   * root. With false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static IPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the real inflation of R.layout.i_player_layout through inflateInternal, passing the
   * component along for the layout's binding adapters. The annotation allows a null component.
   */
  @Deprecated
  @NonNull
  public static IPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IPlayerLayoutBinding>inflateInternal(inflater, R.layout.i_player_layout, root, attachToRoot, component);
  }

  /**
   * Shortcut with no parent: the call passes the default component to the two-argument overload.
   * That overload fixes root to null and attachToRoot to false, so the root view gets no layout
   * parameters from a parent until it is added to one.
   */
  @NonNull
  public static IPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root fixed to null and attachToRoot fixed to false, so
   * the result is detached whatever component is given.
   */
  @Deprecated
  @NonNull
  public static IPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IPlayerLayoutBinding>inflateInternal(inflater, R.layout.i_player_layout, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from i_player_layout, such as one produced by
   * another inflater, and uses the default component as the other shortcuts do.
   */
  @NonNull
  public static IPlayerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the i_player_layout id so the lookup is tied to this binding's layout. The result is
   * cast because the superclass bind method returns the general ViewDataBinding type.
   */
  @Deprecated
  @NonNull
  public static IPlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IPlayerLayoutBinding)bind(component, view, R.layout.i_player_layout);
  }
}
