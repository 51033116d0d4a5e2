/*
 * Binds the message-detail layout, whose root is a ConstraintLayout holding read and unread lists.
 * mapBindings fills an 8-slot array from the ids below, the RecyclerViews in slots 4 and 7 go to
 * the base class, and invalidateAll queues a first rebind. With no variables, executeBindings only
 * clears the dirty flag, and hasPendingBindings reports whether that has happened yet.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.kbz.chat.R;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roundConstraintLayout2, 1);
        sViewsWithIds.put(R.id.tv_read_status, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.rvReadGroup, 4);
        sViewsWithIds.put(R.id.tv_unread_status, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.rvUnreadGroup, 7);
    }

    public ActivityMessageDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view; the
        // root's own tag was cleared just before.
        setRootTag(root);
        // The field starts as all ones, but field initializers run before this constructor body,
        // so after construction invalidateAll leaves it at exactly 1.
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
