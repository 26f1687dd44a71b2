/*
 * Wraps the channel_search_layout view tree, whose root is a ConstraintLayout holding ten
 * RadioButtons, number_0 to number_9, and the RadioGroup numberRadioGroup. Both inflate methods
 * funnel into bind, which looks up each view once by id and hands the results to the private
 * constructor, so every public field is non-null for the life of the object. If any view is
 * missing, bind throws instead of returning a partly filled binding.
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

public final class ChannelSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton number0;

  @NonNull
  public final RadioButton number1;

  @NonNull
  public final RadioButton number2;

  @NonNull
  public final RadioButton number3;

  @NonNull
  public final RadioButton number4;

  @NonNull
  public final RadioButton number5;

  @NonNull
  public final RadioButton number6;

  @NonNull
  public final RadioButton number7;

  @NonNull
  public final RadioButton number8;

  @NonNull
  public final RadioButton number9;

  @NonNull
  public final RadioGroup numberRadioGroup;

  /**
   * Private, so bind is the only caller, and it has already checked every argument for null.
   */
  private ChannelSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton number0, @NonNull RadioButton number1, @NonNull RadioButton number2,
      @NonNull RadioButton number3, @NonNull RadioButton number4, @NonNull RadioButton number5,
      @NonNull RadioButton number6, @NonNull RadioButton number7, @NonNull RadioButton number8,
      @NonNull RadioButton number9, @NonNull RadioGroup numberRadioGroup) {
    this.rootView = rootView;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
    this.numberRadioGroup = numberRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build layout params for the root while attaching is
   * left to the next step; attachToParent set to true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ChannelSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only on one made by inflate; the root
   * must be a ConstraintLayout, or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static ChannelSearchLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id in "id".
    int id;
    // A break leaves the labeled block with id still set to the lookup that failed, while the
    // return inside the block means all eleven views were found. For example, with number_3
    // absent, the lookups for number_0 to number_2 succeed, id becomes R.id.number_3, and the
    // message names that resource.
    missingId: {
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

      id = R.id.number_3;
      RadioButton number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number_4;
      RadioButton number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number_5;
      RadioButton number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number_6;
      RadioButton number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number_7;
      RadioButton number7 = ViewBindings.findChildViewById(rootView, id);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.number_8;
      RadioButton number8 = ViewBindings.findChildViewById(rootView, id);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.number_9;
      RadioButton number9 = ViewBindings.findChildViewById(rootView, id);
      if (number9 == null) {
        break missingId;
      }

      // The group is looked up after all ten buttons, so a layout that lacks a button and the
      // group reports the first missing button.
      id = R.id.numberRadioGroup;
      RadioGroup numberRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (numberRadioGroup == null) {
        break missingId;
      }

      return new ChannelSearchLayoutBinding((ConstraintLayout) rootView, number0, number1, number2,
          number3, number4, number5, number6, number7, number8, number9, numberRadioGroup);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
