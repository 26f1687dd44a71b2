/*
 * Wraps the connectivity_check_layout view tree, a ConstraintLayout root holding nineteen named
 * children. These are image views for the loading, failure and success states, nested
 * ConstraintLayout containers, text views for values such as ip, mac, latency, serial number and
 * subscription expiry, a Guideline, and a MaterialTextView for the version. Both inflate overloads
 * end in bind, which resolves all nineteen ids in a fixed order and passes them to the private
 * constructor, so no field is ever null. If any of them is missing from the layout, bind throws
 * rather than returning.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvobex.tv.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds only view references and reads or writes no view content, so filling in status, latency or
 * subscriber text happens in the code that holds the binding.
 */
public final class ConnectivityCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectioLogo;

  @NonNull
  public final ConstraintLayout connectionPopupLogo;

  @NonNull
  public final ConstraintLayout connectionStatus;

  @NonNull
  public final TextView connectionStatusDrm;

  @NonNull
  public final ImageView connectionStatusLogoFailure;

  @NonNull
  public final ImageView connectionStatusLogoLoading;

  @NonNull
  public final ImageView connectionStatusLogosSuccessed;

  @NonNull
  public final TextView connectionStatusText;

  @NonNull
  public final TextView ip;

  @NonNull
  public final TextView latency;

  @NonNull
  public final TextView latencyId;

  @NonNull
  public final TextView mac;

  @NonNull
  public final TextView organisation;

  @NonNull
  public final ConstraintLayout popupLogo;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final TextView subscriberName;

  @NonNull
  public final TextView subscriptionExpire;

  /**
   * A Guideline is a layout helper inside ConstraintLayout, yet it is still a required lookup, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline vGuideline;

  @NonNull
  public final MaterialTextView version;

  /**
   * Private so that bind, which has already null-checked each view, is the only way to build the
   * object; the parameter order matches the field order.
   */
  private ConnectivityCheckLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView connectioLogo, @NonNull ConstraintLayout connectionPopupLogo,
      @NonNull ConstraintLayout connectionStatus, @NonNull TextView connectionStatusDrm,
      @NonNull ImageView connectionStatusLogoFailure,
      @NonNull ImageView connectionStatusLogoLoading,
      @NonNull ImageView connectionStatusLogosSuccessed, @NonNull TextView connectionStatusText,
      @NonNull TextView ip, @NonNull TextView latency, @NonNull TextView latencyId,
      @NonNull TextView mac, @NonNull TextView organisation, @NonNull ConstraintLayout popupLogo,
      @NonNull TextView serialNumber, @NonNull TextView subscriberName,
      @NonNull TextView subscriptionExpire, @NonNull Guideline vGuideline,
      @NonNull MaterialTextView version) {
    this.rootView = rootView;
    this.connectioLogo = connectioLogo;
    this.connectionPopupLogo = connectionPopupLogo;
    this.connectionStatus = connectionStatus;
    this.connectionStatusDrm = connectionStatusDrm;
    this.connectionStatusLogoFailure = connectionStatusLogoFailure;
    this.connectionStatusLogoLoading = connectionStatusLogoLoading;
    this.connectionStatusLogosSuccessed = connectionStatusLogosSuccessed;
    this.connectionStatusText = connectionStatusText;
    this.ip = ip;
    this.latency = latency;
    this.latencyId = latencyId;
    this.mac = mac;
    this.organisation = organisation;
    this.popupLogo = popupLogo;
    this.serialNumber = serialNumber;
    this.subscriberName = subscriberName;
    this.subscriptionExpire = subscriptionExpire;
    this.vGuideline = vGuideline;
    this.version = version;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view to add to a screen or
   * dialog.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ConnectivityCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectivityCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root; attaching waits
    // for addView so that bind receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.connectivity_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById returns a generic view type, so if the view under an id is of a class other
   * than its local variable, the assignment throws ClassCastException instead of breaking out.
   */
  @NonNull
  public static ConnectivityCheckLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id in "id".
    int id;
    // Lookups stop at the first null. For example, with ip missing, the eight views before it are
    // found, id is left as R.id.ip, and the exception names that resource.
    missingId: {
      id = R.id.connectio_logo;
      ImageView connectioLogo = ViewBindings.findChildViewById(rootView, id);
      if (connectioLogo == null) {
        break missingId;
      }

      // connection_popup_logo and popup_logo are separate ids, both typed ConstraintLayout, and
      // both must be present.
      id = R.id.connection_popup_logo;
      ConstraintLayout connectionPopupLogo = ViewBindings.findChildViewById(rootView, id);
      if (connectionPopupLogo == null) {
        break missingId;
      }

      id = R.id.connection_status;
      ConstraintLayout connectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }

      id = R.id.connection_status_drm;
      TextView connectionStatusDrm = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatusDrm == null) {
        break missingId;
      }

      id = R.id.connection_status_logo_failure;
      ImageView connectionStatusLogoFailure = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatusLogoFailure == null) {
        break missingId;
      }

      id = R.id.connection_status_logo_loading;
      ImageView connectionStatusLogoLoading = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatusLogoLoading == null) {
        break missingId;
      }

      id = R.id.connection_status_logos_successed;
      ImageView connectionStatusLogosSuccessed = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatusLogosSuccessed == null) {
        break missingId;
      }

      id = R.id.connection_status_text;
      TextView connectionStatusText = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatusText == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.latency;
      TextView latency = ViewBindings.findChildViewById(rootView, id);
      if (latency == null) {
        break missingId;
      }

      // latency and latency_id are two distinct text views, and both are required.
      id = R.id.latency_id;
      TextView latencyId = ViewBindings.findChildViewById(rootView, id);
      if (latencyId == null) {
        break missingId;
      }

      id = R.id.mac;
      TextView mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      id = R.id.organisation;
      TextView organisation = ViewBindings.findChildViewById(rootView, id);
      if (organisation == null) {
        break missingId;
      }

      id = R.id.popup_logo;
      ConstraintLayout popupLogo = ViewBindings.findChildViewById(rootView, id);
      if (popupLogo == null) {
        break missingId;
      }

      id = R.id.serial_number;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.subscriber_name;
      TextView subscriberName = ViewBindings.findChildViewById(rootView, id);
      if (subscriberName == null) {
        break missingId;
      }

      id = R.id.subscription_expire;
      TextView subscriptionExpire = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionExpire == null) {
        break missingId;
      }

      id = R.id.v_guideline;
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      // Typed MaterialTextView, so the layout must declare that class or a subclass of it for the
      // implicit cast to pass.
      id = R.id.version;
      MaterialTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root cast requires connectivity_check_layout, or any view handed to bind, to have a
      // ConstraintLayout at the top.
      return new ConnectivityCheckLayoutBinding((ConstraintLayout) rootView, connectioLogo,
          connectionPopupLogo, connectionStatus, connectionStatusDrm, connectionStatusLogoFailure,
          connectionStatusLogoLoading, connectionStatusLogosSuccessed, connectionStatusText, ip,
          latency, latencyId, mac, organisation, popupLogo, serialNumber, subscriberName,
          subscriptionExpire, vGuideline, version);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
