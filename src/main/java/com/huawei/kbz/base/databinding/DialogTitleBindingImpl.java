/*
 * Builds the dialog title binding. mapBindings fills four slots: the root LinearLayout at 0, and
 * img_dialog_title, text_dialog_title and arrow_dialog_title at 1–3. The constructor casts these
 * into the parent's fields. With no variables, bind passes only clear the dirty flag.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogTitleBindingImpl extends DialogTitleBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.huawei.kbz.base.R.id.img_dialog_title, 1);
    sViewsWithIds.put(com.huawei.kbz.base.R.id.text_dialog_title, 2);
    sViewsWithIds.put(com.huawei.kbz.base.R.id.arrow_dialog_title, 3);
  }

  public long mDirtyFlags = -1L;
  public DialogTitleBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Casts follow the parent's parameter order: slot 3 is the arrow, 1 the round image, 0 the
    // root and 2 the title text.
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[3]
      , (com.huawei.common.widget.round.RoundImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      );
    // Removes the layout/dialog_title_0 tag that the mapper checked, so the view's plain tag is
    // free. setRootTag then links the root to this binding.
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

  /**
   * Nothing is written to the views. This only zeroes mDirtyFlags under the same lock used by
   * invalidateAll and hasPendingBindings.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
