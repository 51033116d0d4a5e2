/*
 * Resolves the views of a confirmation layout that has an image view, three text views, a recycler
 * view and a LoadingButton, and hands six of them to ActivityZenvoDexConfirmBinding. The lookup
 * runs once through mapBindings. Later, one dirty flag under the instance lock records whether
 * executeBindings still has to run, and running it only clears that flag.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.module_checkout.R;

public class ActivityZenvoDexConfirmBindingImpl extends ActivityZenvoDexConfirmBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewIndexMap = new android.util.SparseIntArray();
    static {
        // Eight ids fill slots 1 to 8, with slot 0 being the root, hence the size of 9 passed to
        // mapBindings.
        sViewIndexMap.put(R.id.ivAvatar, 1);
        sViewIndexMap.put(R.id.tvName, 2);
        sViewIndexMap.put(R.id.currencylayout, 3);
        sViewIndexMap.put(R.id.tvAmount, 4);
        sViewIndexMap.put(R.id.tvCurrency, 5);
        sViewIndexMap.put(R.id.recycler_view, 6);
        sViewIndexMap.put(R.id.ll_button, 7);
        sViewIndexMap.put(R.id.btn_confirm, 8);
    }

    public ActivityZenvoDexConfirmBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIndexMap));
    }
    private ActivityZenvoDexConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 8 comes first, then
        // slots 1, 6, 4, 5 and 2. Reordering them would bind the wrong views or throw
        // ClassCastException.
        super(bindingComponent, root
            , (com.huawei.common.widget.LoadingButton) bindings[8]
            , (com.huawei.common.widget.round.RoundImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrowing it to bit 0
        // and scheduling the first pass.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
