/*
 * Concrete binding for activity_channel_error. A static table maps nine view ids to slots 1 to 9
 * of a bindings array. Slot 0 holds the root ConstraintLayout. The private constructor casts each
 * slot into the order the parent constructor expects. Storing a subscription only keeps the
 * reference, and executeBindings writes nothing to any view; it just clears the dirty flags.
 */
package com.obvobex.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;

public class ActivityChannelErrorBindingImpl extends ActivityChannelErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slot numbers; the root is not listed because it always
    // takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.error_card, 1);
    sViewsWithIds.put(R.id.error_icon, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.text_container, 4);
    sViewsWithIds.put(R.id.titile, 5);
    sViewsWithIds.put(R.id.error_code, 6);
    sViewsWithIds.put(R.id.serial_number, 7);
    sViewsWithIds.put(R.id.mac_address, 8);
    sViewsWithIds.put(R.id.version, 9);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2. Any
   * nonzero value counts as pending.
   */
  private long mDirtyFlags = -1;
  public ActivityChannelErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 10 is the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityChannelErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order. For example, bindings[6] holds error_code and
    // becomes errorCode, the third view argument.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[3]
        );
    // Clears the root layout's tag before setRootTag records this binding on the root view.
    this.channelErrrorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a rebind as needed; the lock keeps this write consistent with the reads in
        // hasPendingBindings and executeBindings.
        mDirtyFlags = 0x2L;
    }
    // Schedules a later executeBindings pass instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction or the last invalidateAll until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 is the binding id of the subscription variable
    if (12 == variableId) {
      // A null value is stored as null; any object that is not a Subscription throws a
      // ClassCastException from this cast.
      setSubscription((com.obvobex.tv.data.model.db.Subscription) variable);
    }
    else {
      // Any other variable id is not handled, so false tells the caller nothing was set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubscription(@Nullable com.obvobex.tv.data.model.db.Subscription Subscription) {
    // Sets no dirty bit and requests no rebind, so a new subscription does not by itself trigger
    // executeBindings.
    this.mSubscription = Subscription;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the pass's only effect, so hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
