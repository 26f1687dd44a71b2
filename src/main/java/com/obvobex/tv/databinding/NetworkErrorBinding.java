/*
 * Wraps the network_error layout, exposing its root RelativeLayout, the no_internet container and
 * the server_error_message text. inflate builds the tree from the layout and always passes it to
 * bind. bind looks up both children in order and throws a NullPointerException naming the first
 * one missing. The root is cast to RelativeLayout only after both lookups succeed.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvobex.tv.R;

public final class NetworkErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final TextView serverErrorMessage;

  private NetworkErrorBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout noInternet,
      @NonNull TextView serverErrorMessage) {
    this.rootView = rootView;
    this.noInternet = noInternet;
    this.serverErrorMessage = serverErrorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; the next step does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break id names exactly the view that was
      // missing.
      id = R.id.no_internet;
      LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.server_error_message;
      TextView serverErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorMessage == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root of another type fails with ClassCastException
      // only when both children exist.
      return new NetworkErrorBinding((RelativeLayout) rootView, noInternet, serverErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
