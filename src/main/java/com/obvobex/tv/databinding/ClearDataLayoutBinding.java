/*
 * Wraps the clear_data_layout view tree: a ConstraintLayout root with an exit_now
 * LinearLayoutCompat and the no_clear_data and yes_clear_data buttons. inflate always goes through
 * bind, which finds the three views by id in that order and throws NullPointerException naming the
 * first one that is absent, so every field is non-null once the object is built.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvobex.tv.R;

public final class ClearDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat exitNow;

  @NonNull
  public final Button noClearData;

  @NonNull
  public final Button yesClearData;

  private ClearDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat exitNow, @NonNull Button noClearData,
      @NonNull Button yesClearData) {
    this.rootView = rootView;
    this.exitNow = exitNow;
    this.noClearData = noClearData;
    this.yesClearData = yesClearData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view in a separate step, so bind gets the
    // layout's own root rather than parent; attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.clear_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearDataLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id in "id".
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id.
    missingId: {
      id = R.id.exit_now;
      LinearLayoutCompat exitNow = ViewBindings.findChildViewById(rootView, id);
      if (exitNow == null) {
        break missingId;
      }

      id = R.id.no_clear_data;
      Button noClearData = ViewBindings.findChildViewById(rootView, id);
      if (noClearData == null) {
        break missingId;
      }

      id = R.id.yes_clear_data;
      Button yesClearData = ViewBindings.findChildViewById(rootView, id);
      if (yesClearData == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ClearDataLayoutBinding((ConstraintLayout) rootView, exitNow, noClearData,
          yesClearData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
