/*
 * Looks up the views of the CNET pay layout and passes three of them, the confirm button, close
 * icon and field list, to the superclass. No variables are bound, so the dirty flag in mDirtyFlags
 * only records that a rebind pass is due.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.digitalpayment.topup.R;

public class ActivityPayCnetBindingImpl extends ActivityPayCnetBinding {

    /**
     * Ids use slots 1 to 5 and slot 0 holds the root, which is why mapBindings is sized 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ll_field_list, 3);
        sViewsWithIds.put(R.id.ll_confirm, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    public long mDirtyFlags = -1L;

    public ActivityPayCnetBindingImpl(@NonNull View root,
                                      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPayCnetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Slots 1 (title) and 4 (confirm row) are found but not passed on, so they get no field.
        super(bindingComponent, root
                , (com.huawei.common.widget.LoadingButton) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (com.huawei.common.widget.round.RoundLinearLayout) bindings[3]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writes under the same lock that executeBindings uses to reset the flag to 0.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views depend on variables, so the pass only clears the flag, and hasPendingBindings
        // then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
