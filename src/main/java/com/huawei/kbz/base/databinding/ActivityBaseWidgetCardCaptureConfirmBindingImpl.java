/*
 * Builds the review binding from an inflated view tree. mapBindings fills four slots: slot 0 is
 * the root ConstraintLayout and slots 1–3 come from sViewsWithIds. The constructor casts these
 * into the parent's fields. There are no variables, so binding passes only clear the dirty flag.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBaseWidgetCardCaptureConfirmBindingImpl extends ActivityBaseWidgetCardCaptureConfirmBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.huawei.kbz.base.R.id.iv_review, 1);
    sViewsWithIds.put(com.huawei.kbz.base.R.id.btn_retake, 2);
    sViewsWithIds.put(com.huawei.kbz.base.R.id.btn_confirm, 3);
  }

  public long mDirtyFlags = -1L;
  public ActivityBaseWidgetCardCaptureConfirmBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityBaseWidgetCardCaptureConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Slots are passed in constructor order, not slot order: btn_confirm (3), btn_retake (2),
    // iv_review (1).
    super(bindingComponent, root
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so hasPendingBindings is true until the first executeBindings
    // resets the flags to 0.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts any id without storing anything, so callers get true for every variable.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
