/*
 * Binds a life-function item whose ConstraintLayout root holds an icon, a name, a RoundTextView
 * marker and a notification View. These views are resolved by id at construction but kept only as
 * locals. The constructor tags the root, then invalidateAll sets mDirtyFlags to 1 and requests a
 * rebind. executeBindings later drops the flag to 0 and writes nothing to the views, since
 * setVariable stores nothing and onFieldChange reports no change.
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

public class Homev5ItemLifeFunctionBindingImpl extends Homev5ItemLifeFunctionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each put gives an id its array slot. With four ids in slots 1 to 4 and the root in slot
        // 0, mapBindings below needs an array of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFunctionIcon, 1);
        sViewsWithIds.put(R.id.tvRedDot, 2);
        sViewsWithIds.put(R.id.viewNotification, 3);
        sViewsWithIds.put(R.id.tvFunctionName, 4);
    }

    public long mDirtyFlags = -1L;

    public Homev5ItemLifeFunctionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        final Object[] bindings = mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds);
        final ImageView ivFunctionIcon = (ImageView) bindings[1];
        final TextView tvFunctionName = (TextView) bindings[4];
        final RoundTextView tvRedDot = (RoundTextView) bindings[2];
        final View viewNotification = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero word means invalidateAll ran after the last executeBindings. For example,
            // it is 1 after construction and 0 once a pass has run.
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
