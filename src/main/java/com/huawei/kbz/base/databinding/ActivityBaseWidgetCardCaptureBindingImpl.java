/*
 * Builds the card-capture binding from an inflated view tree. mapBindings fills a five-slot array:
 * slot 0 is the root layout and slots 1–4 come from sViewsWithIds. The private constructor casts
 * each slot into the parent's fields. The binding has no variables or observed fields, so a bind
 * pass only clears the dirty flag.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBaseWidgetCardCaptureBindingImpl extends ActivityBaseWidgetCardCaptureBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers here index the bindings array. For example, btn_take_photo is slot 4, which the
    // constructor passes as btnTakePhoto.
    sViewsWithIds.put(com.huawei.kbz.base.R.id.sfv_camera, 1);
    sViewsWithIds.put(com.huawei.kbz.base.R.id.capture_title, 2);
    sViewsWithIds.put(com.huawei.kbz.base.R.id.view_capture_rect, 3);
    sViewsWithIds.put(com.huawei.kbz.base.R.id.btn_take_photo, 4);
  }

  /**
   * -1 until the constructor's invalidateAll sets it to 1. executeBindings then resets it to 0,
   * after which hasPendingBindings reports false.
   */
  public long mDirtyFlags = -1L;
  public ActivityBaseWidgetCardCaptureBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityBaseWidgetCardCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root
      , (android.view.View) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      , (android.view.SurfaceView) bindings[1]
      , (com.huawei.kbz.widget.card_capture.CaptureRectangleView) bindings[3]
      );
    // Clears the root's layout tag, which DataBinderMapperImpl has already matched, before
    // setRootTag links the root back to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
