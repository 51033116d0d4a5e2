/*
 * Binds the label-value item layout, whose two text views are resolved by id but stored in no
 * field. Construction only clears the root tag, registers the root and marks the binding dirty,
 * and executeBindings then clears that mark without touching any view.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.digitalpayment.topup.R;

public class ItemAutomaticDisplayBindingImpl extends ItemAutomaticDisplayBinding {

    /**
     * The label and value views take slots 1 and 2, so mapBindings needs 3 entries including the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.tvValue, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemAutomaticDisplayBindingImpl(@NonNull View root,
                                           @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemAutomaticDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // The superclass takes no views, so slots 1 and 2 are mapped and then dropped.
        super(bindingComponent, root);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id even though no variable is declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
