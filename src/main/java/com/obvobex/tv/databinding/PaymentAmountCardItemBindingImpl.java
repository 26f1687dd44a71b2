/*
 * Concrete binding for the payment card. It maps the layout's eight views into the fields of
 * PaymentAmountCardItemBinding and tracks pending work in mDirtyFlags under the instance lock.
 * Construction runs mapBindings, assigns views by slot, tags the root and calls invalidateAll,
 * which sets the flags and requests a rebind. executeBindings only clears the flags, so a stored
 * PaymentModel changes no view.
 */
package com.obvobex.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;
import com.obvobex.tv.data.model.db.PaymentModel;

public class PaymentAmountCardItemBindingImpl extends PaymentAmountCardItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, which has
    // no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardview1pay, 1);
    sViewsWithIds.put(R.id.minimum_payable, 2);
    sViewsWithIds.put(R.id.cardview, 3);
    sViewsWithIds.put(R.id.p_amount3, 4);
    sViewsWithIds.put(R.id.p_amount4, 5);
    sViewsWithIds.put(R.id.p_validity4, 6);
    sViewsWithIds.put(R.id.tick_logo, 7);
  }

  /**
   * Starts at -1L with every bit set, so the binding counts as pending from construction;
   * invalidateAll then sets it to 0x2L.
   */
  private long mDirtyFlags = -1L;

  public PaymentAmountCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the size of the bindings array: the root plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PaymentAmountCardItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[7]
        );
    // Clears the root view's tag before setRootTag stores this binding on the root.
    this.payment.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the same lock that hasPendingBindings and executeBindings use, so the
        // three never interleave on the flags.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 7 is accepted and routed to setPaymentData; any other id makes this return
    // false.
    if (7 == variableId) {
      setPaymentData((com.obvobex.tv.data.model.db.PaymentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentData(@Nullable PaymentModel PaymentData) {
    this.mPaymentData = PaymentData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so there is no change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
