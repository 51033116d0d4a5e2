/*
 * Binds an item layout whose ConstraintLayout root holds an icon ImageView and a name TextView.
 * Both views are located through an id table and kept only as locals, and rebind state lives in
 * one dirty-flag word. The constructor maps the views, attaches this binding to the root and
 * schedules a first rebind. executeBindings then only clears the flag, since no variables or
 * observable fields feed the views.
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

import com.huawei.digitalpayment.customer.homev6.R;

public class Homev5ItemHomeHeadFunctionBindingImpl extends Homev5ItemHomeHeadFunctionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the two ids take slots 1 and 2 and the array size passed below is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFunctionIcon, 1);
        sViewsWithIds.put(R.id.tvFunctionName, 2);
    }

    /**
     * -1L sets every bit, so hasPendingBindings reports true even before invalidateAll narrows the
     * value to 1.
     */
    public long mDirtyFlags = -1L;

    public Homev5ItemHomeHeadFunctionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        final Object[] bindings = mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds);
        final ImageView ivFunctionIcon = (ImageView) bindings[1];
        final TextView tvFunctionName = (TextView) bindings[2];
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
