/*
 * Binds the add-admin pop-up layout. mapBindings finds the ConstraintLayout root and two children
 * in a 3-slot array, passes the RoundRecyclerView and TriangleView to the base class, and marks
 * the binding dirty. With nothing to evaluate, executeBindings only clears the flag that
 * invalidateAll set, which is the single piece of state.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.kbz.chat.R;

public class ChatAddAdminPopLayoutBindingImpl extends ChatAddAdminPopLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_triangle_right, 1);
        sViewsWithIds.put(R.id.rvRecyclerView, 2);
    }

    public ChatAddAdminPopLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ChatAddAdminPopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (rvRecyclerView) is passed before slot 1 (view_triangle_right) to match the base
        // constructor's parameter order; swapping them would make the casts throw
        // ClassCastException.
        super(bindingComponent, root
            , (com.huawei.common.widget.round.RoundRecyclerView) bindings[2]
            , (com.huawei.kbz.chat.contact.widget.TriangleView) bindings[1]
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

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // sees the latest value either of them wrote.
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
