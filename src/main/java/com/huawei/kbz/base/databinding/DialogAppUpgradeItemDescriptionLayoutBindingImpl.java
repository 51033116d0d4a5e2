/*
 * Builds the upgrade-description row binding. mapBindings fills three slots: the root
 * ConstraintLayout at 0, tv_number at 1 and tv_text at 2. The constructor hands slots 1 and 2 to
 * numberText and descriptionText. With no variables, executeBindings does nothing but clear the
 * dirty flag.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAppUpgradeItemDescriptionLayoutBindingImpl extends DialogAppUpgradeItemDescriptionLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.huawei.kbz.base.R.id.tv_number, 1);
    sViewsWithIds.put(com.huawei.kbz.base.R.id.tv_text, 2);
  }

  /**
   * Starts at -1, becomes 1 in the constructor's invalidateAll, and drops to 0 after
   * executeBindings.
   */
  public long mDirtyFlags = -1L;
  public DialogAppUpgradeItemDescriptionLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // 3 is the slot count: one for the root plus the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogAppUpgradeItemDescriptionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
   * True from construction, or from any invalidateAll, until the next executeBindings.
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
