/*
 * Builds the image dialog row binding. mapBindings fills three slots: the root LinearLayout at 0,
 * dialog_image at 1 and dialog_text at 2. The parent exposes no view fields, so the constructor
 * only clears the root's layout tag, links the root to this binding and marks it dirty. Later bind
 * passes just reset the flag.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogImageItemBindingImpl extends DialogImageItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.huawei.kbz.base.R.id.dialog_image, 1);
    sViewsWithIds.put(com.huawei.kbz.base.R.id.dialog_text, 2);
  }

  public long mDirtyFlags = -1L;
  public DialogImageItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Three slots: the root plus the two ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root);
    android.widget.ImageView dialogImage = (android.widget.ImageView) bindings[1];
    android.widget.TextView dialogText = (android.widget.TextView) bindings[2];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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

  /**
   * Reports pending work from construction until executeBindings zeroes the flags.
   */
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
   * Returns true for any id while storing nothing.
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
