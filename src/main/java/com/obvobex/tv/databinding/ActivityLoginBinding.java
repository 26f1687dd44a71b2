/*
 * Gives direct references to the views of the activity_login layout that carry IDs, so callers can
 * reach them without looking them up again. Callers get an instance from one of the inflate
 * methods, which inflate the layout and pass its root to bind, or they call bind themselves on a
 * view that is already inflated. bind finds each view by ID in a fixed order and builds the
 * binding only when every lookup succeeds. If any lookup fails, it throws a NullPointerException
 * that names the first ID it could not find. All fields are final and are set once in the private
 * constructor, so a binding keeps pointing at the same views for its whole life.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvobex.tv.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding, so getRoot must return the top view that bind received; every public
 * field is a child of that view, except homelogin, which is the root itself.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the exact view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final LinearLayoutCompat exitNowDuplicate;

  @NonNull
  public final AppCompatTextView expire;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final Guideline guideline;

  /**
   * This is the same object as rootView, not a separate child, because bind fills it by casting
   * the root rather than by looking up an ID.
   */
  @NonNull
  public final ConstraintLayout homelogin;

  @NonNull
  public final ConstraintLayout keyboard;

  @NonNull
  public final ConstraintLayout keyboardtext;

  /**
   * Unlike the digit fields below it, this one is typed as a plain TextView, so the view with this
   * ID only has to be a TextView.
   */
  @NonNull
  public final TextView number;

  @NonNull
  public final AppCompatButton number0;

  @NonNull
  public final AppCompatButton number1;

  @NonNull
  public final AppCompatButton number2;

  @NonNull
  public final AppCompatButton number3;

  @NonNull
  public final AppCompatButton number4;

  @NonNull
  public final AppCompatButton number5;

  @NonNull
  public final AppCompatButton number6;

  @NonNull
  public final AppCompatButton number7;

  @NonNull
  public final AppCompatButton number8;

  @NonNull
  public final AppCompatButton number9;

  /**
   * These two are image buttons, not AppCompatButton like the digit keys, so a layout change that
   * swaps their class must keep them AppCompatImageButton.
   */
  @NonNull
  public final AppCompatImageButton numberdel;

  @NonNull
  public final AppCompatImageButton numberx;

  @NonNull
  public final ConstraintLayout otp;

  @NonNull
  public final AppCompatButton otp1;

  @NonNull
  public final AppCompatButton otp2;

  @NonNull
  public final AppCompatButton otp3;

  @NonNull
  public final AppCompatButton otp4;

  @NonNull
  public final Button playerCancelDuplicate;

  @NonNull
  public final Button playerOkDuplicate;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final RelativeLayout splachProgressLoader;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final MaterialTextView versionBranch;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view,
   * which is why every parameter can be marked NonNull.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull LinearLayoutCompat exitNowDuplicate,
      @NonNull AppCompatTextView expire, @NonNull ImageView gifImageView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout homelogin,
      @NonNull ConstraintLayout keyboard, @NonNull ConstraintLayout keyboardtext,
      @NonNull TextView number, @NonNull AppCompatButton number0, @NonNull AppCompatButton number1,
      @NonNull AppCompatButton number2, @NonNull AppCompatButton number3,
      @NonNull AppCompatButton number4, @NonNull AppCompatButton number5,
      @NonNull AppCompatButton number6, @NonNull AppCompatButton number7,
      @NonNull AppCompatButton number8, @NonNull AppCompatButton number9,
      @NonNull AppCompatImageButton numberdel, @NonNull AppCompatImageButton numberx,
      @NonNull ConstraintLayout otp, @NonNull AppCompatButton otp1, @NonNull AppCompatButton otp2,
      @NonNull AppCompatButton otp3, @NonNull AppCompatButton otp4,
      @NonNull Button playerCancelDuplicate, @NonNull Button playerOkDuplicate,
      @NonNull AppCompatButton resendButton, @NonNull RelativeLayout splachProgressLoader,
      @NonNull AppCompatButton submitButton, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull MaterialTextView versionBranch) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.exitNowDuplicate = exitNowDuplicate;
    this.expire = expire;
    this.gifImageView = gifImageView;
    this.guideline = guideline;
    this.homelogin = homelogin;
    this.keyboard = keyboard;
    this.keyboardtext = keyboardtext;
    this.number = number;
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
    this.numberdel = numberdel;
    this.numberx = numberx;
    this.otp = otp;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.playerCancelDuplicate = playerCancelDuplicate;
    this.playerOkDuplicate = playerOkDuplicate;
    this.resendButton = resendButton;
    this.splachProgressLoader = splachProgressLoader;
    this.submitButton = submitButton;
    this.text1 = text1;
    this.text2 = text2;
    this.versionBranch = versionBranch;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use layout-specific
   * methods on the root without casting it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root gets no layout params from a parent and is not
   * attached to anything; the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when the caller asked to attach. The inflater can still use parent to
    // build the root's layout params, and attaching is done explicitly in the next step. This way
    // the method always has the inflated root in hand, not the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Adds only the single inflated root to parent, so parent gets exactly one new child at the
    // end of its child list.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the checks for missing views apply
    // to both inflate paths.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as its root is a ConstraintLayout and
   * it contains a view for each required ID.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // id is assigned before each lookup, so when a break leaves this block, id still holds the ID
    // that was being looked for at that moment.
    missingId: {
      id = R.id.continue_button;
      // findChildViewById is generic, so the result is cast to the type of the local variable. A
      // view that has this ID but is not an AppCompatButton therefore fails with
      // ClassCastException, not null.
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.exit_now_duplicate;
      LinearLayoutCompat exitNowDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (exitNowDuplicate == null) {
        break missingId;
      }

      id = R.id.expire;
      AppCompatTextView expire = ViewBindings.findChildViewById(rootView, id);
      if (expire == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // homelogin needs no lookup: the root is cast directly. No break can happen here, so id
      // keeps R.id.guideline only until the next assignment. A root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      ConstraintLayout homelogin = (ConstraintLayout) rootView;

      id = R.id.keyboard;
      ConstraintLayout keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.keyboardtext;
      ConstraintLayout keyboardtext = ViewBindings.findChildViewById(rootView, id);
      if (keyboardtext == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number0;
      AppCompatButton number0 = ViewBindings.findChildViewById(rootView, id);
      if (number0 == null) {
        break missingId;
      }

      id = R.id.number1;
      AppCompatButton number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      AppCompatButton number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      AppCompatButton number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number4;
      AppCompatButton number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number5;
      AppCompatButton number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number6;
      AppCompatButton number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number7;
      AppCompatButton number7 = ViewBindings.findChildViewById(rootView, id);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.number8;
      AppCompatButton number8 = ViewBindings.findChildViewById(rootView, id);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.number9;
      AppCompatButton number9 = ViewBindings.findChildViewById(rootView, id);
      if (number9 == null) {
        break missingId;
      }

      id = R.id.numberdel;
      AppCompatImageButton numberdel = ViewBindings.findChildViewById(rootView, id);
      if (numberdel == null) {
        break missingId;
      }

      id = R.id.numberx;
      AppCompatImageButton numberx = ViewBindings.findChildViewById(rootView, id);
      if (numberx == null) {
        break missingId;
      }

      id = R.id.otp;
      ConstraintLayout otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otp_1;
      AppCompatButton otp1 = ViewBindings.findChildViewById(rootView, id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.otp_2;
      AppCompatButton otp2 = ViewBindings.findChildViewById(rootView, id);
      if (otp2 == null) {
        break missingId;
      }

      id = R.id.otp_3;
      AppCompatButton otp3 = ViewBindings.findChildViewById(rootView, id);
      if (otp3 == null) {
        break missingId;
      }

      id = R.id.otp_4;
      AppCompatButton otp4 = ViewBindings.findChildViewById(rootView, id);
      if (otp4 == null) {
        break missingId;
      }

      id = R.id.player_Cancel_duplicate;
      Button playerCancelDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (playerCancelDuplicate == null) {
        break missingId;
      }

      id = R.id.player_ok_duplicate;
      Button playerOkDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (playerOkDuplicate == null) {
        break missingId;
      }

      id = R.id.resend_button;
      AppCompatButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.splach_progress_loader;
      RelativeLayout splachProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (splachProgressLoader == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.version_branch;
      MaterialTextView versionBranch = ViewBindings.findChildViewById(rootView, id);
      if (versionBranch == null) {
        break missingId;
      }

      // This line is reached only when all 33 lookups above returned views. The root is passed
      // both as rootView and, through homelogin, as a field of its own.
      return new ActivityLoginBinding((ConstraintLayout) rootView, continueButton,
          exitNowDuplicate, expire, gifImageView, guideline, homelogin, keyboard, keyboardtext,
          number, number0, number1, number2, number3, number4, number5, number6, number7, number8,
          number9, numberdel, numberx, otp, otp1, otp2, otp3, otp4, playerCancelDuplicate,
          playerOkDuplicate, resendButton, splachProgressLoader, submitButton, text1, text2,
          versionBranch);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if the view
    // with R.id.number5 is absent, the six lookups before it have succeeded, id equals
    // R.id.number5, and the name ends with id/number5.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown, not an error value, so a layout that lacks a required view
    // fails as soon as the binding is created, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
