/*
 * Concrete binding for activity_error. A static table assigns ten view ids to slots 1 to 10, with
 * the root ConstraintLayout in slot 0. The private constructor reorders those slots into the
 * parent constructor's parameter order. setSubscription only stores the reference, and
 * executeBindings leaves the views untouched, only resetting the dirty flags.
 */
package com.obvobex.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;

public class ActivityErrorBindingImpl extends ActivityErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot; the root is left out because it always fills slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.error_card, 1);
    sViewsWithIds.put(R.id.error_icon, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.text_container, 4);
    sViewsWithIds.put(R.id.subscription_expired, 5);
    sViewsWithIds.put(R.id.error_code, 6);
    sViewsWithIds.put(R.id.serial_number, 7);
    sViewsWithIds.put(R.id.mac_address, 8);
    sViewsWithIds.put(R.id.version, 9);
    sViewsWithIds.put(R.id.retry_button, 10);
  }

  /**
   * All bits set at first; invalidateAll in the constructor then narrows it to 0x2. Any nonzero
   * value means a rebind is pending.
   */
  private long mDirtyFlags = -1;
  public ActivityErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus the ten ids in the table, retry_button being slot 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered for the parameters. For example, bindings[0], the root, becomes
    // errrorLayout, the fourth view argument, and bindings[10] becomes retryButton.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[3]
        );
    // Clears the root's tag so setRootTag can record this binding on the root view.
    this.errrorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flags a pending rebind under the same lock that hasPendingBindings and executeBindings
        // use.
        mDirtyFlags = 0x2L;
    }
    // Queues executeBindings to run later rather than calling it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true until executeBindings resets the flags to zero.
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
      // A null value passes through the cast; a non-Subscription object throws a
      // ClassCastException.
      setSubscription((com.obvobex.tv.data.model.db.Subscription) variable);
    }
    else {
      // Unknown ids are reported back as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubscription(@Nullable com.obvobex.tv.data.model.db.Subscription Subscription) {
    // Does not mark anything dirty, so a rebind is not requested when the subscription changes.
    this.mSubscription = Subscription;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is all this pass does; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
