/*
 * Binds a list-item layout with an icon, a name, a RoundTextView marker and a plain notification
 * View under a ConstraintLayout root. The views are found by id but none is stored in a field.
 * Rebind state lives in mDirtyFlags: the constructor calls invalidateAll, which sets it to 1 and
 * schedules a rebind, and executeBindings resets it to 0 without touching any view.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;

public class Homev5ItemHomeLifeFunctionBindingImpl extends Homev5ItemHomeLifeFunctionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the put order: ivFunctionIcon 1, tvRedDot 2, viewNotification 3 and
        // tvFunctionName 4. With the root at 0, the constructor needs an array of size 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFunctionIcon, 1);
        sViewsWithIds.put(R.id.tvRedDot, 2);
        sViewsWithIds.put(R.id.viewNotification, 3);
        sViewsWithIds.put(R.id.tvFunctionName, 4);
    }

    public long mDirtyFlags = -1L;

    public Homev5ItemHomeLifeFunctionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        final Object[] bindings = mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds);
        final ImageView ivFunctionIcon = (ImageView) bindings[1];
        final TextView tvFunctionName = (TextView) bindings[4];
        // Each cast checks a view's type at construction, so a layout change that swaps a view's
        // class throws ClassCastException here.
        final RoundTextView tvRedDot = (RoundTextView) bindings[2];
        final View viewNotification = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
