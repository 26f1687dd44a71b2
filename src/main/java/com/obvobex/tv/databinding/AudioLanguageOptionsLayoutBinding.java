/*
 * Gives direct references to the radio controls of the audio_language_options_layout layout. The
 * inflate methods inflate the layout and pass its root to bind. bind finds the three radio buttons
 * and the radio group by ID in a fixed order. If all four are present it builds the binding;
 * otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvobex.tv.R;

public final class AudioLanguageOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton number0;

  @NonNull
  public final RadioButton number1;

  @NonNull
  public final RadioButton number2;

  @NonNull
  public final RadioGroup numberRadioGroup;

  private AudioLanguageOptionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton number0, @NonNull RadioButton number1, @NonNull RadioButton number2,
      @NonNull RadioGroup numberRadioGroup) {
    this.rootView = rootView;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.numberRadioGroup = numberRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioLanguageOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioLanguageOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build the root's layout params. The root is then added by hand when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.audio_language_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioLanguageOptionsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // Each lookup searches under rootView. If the view has this ID but is not a RadioButton, the
      // cast to the local type throws ClassCastException instead of returning null.
      id = R.id.number_0;
      RadioButton number0 = ViewBindings.findChildViewById(rootView, id);
      if (number0 == null) {
        break missingId;
      }

      id = R.id.number_1;
      RadioButton number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      RadioButton number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      // The group is looked up separately from its buttons, so it must carry its own ID in the
      // layout.
      id = R.id.numberRadioGroup;
      RadioGroup numberRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (numberRadioGroup == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The root is cast to
      // ConstraintLayout here, so a root of any other type throws ClassCastException.
      return new AudioLanguageOptionsLayoutBinding((ConstraintLayout) rootView, number0, number1,
          number2, numberRadioGroup);
    }
    // For example, if number_2 is absent, id still holds R.id.number_2 here, and its full resource
    // name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
