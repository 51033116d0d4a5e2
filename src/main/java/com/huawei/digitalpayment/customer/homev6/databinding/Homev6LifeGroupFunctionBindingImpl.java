/*
 * Resolves the seven views of homev6_life_group_function once, passes six of them to the base
 * class, tags the root, then marks itself dirty so that a first rebind is requested. The layout
 * has no variables or observed fields, so mDirtyFlags only tracks requested rebinds, and
 * executeBindings clears it without touching a view.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.homev6.R;

/**
 * Binds homev6_life_group_function: the LinearLayout root at slot 0, the header strip at 1, its
 * icon, name, marker and arrow at 2 to 5, and the grid at 6.
 */
public class Homev6LifeGroupFunctionBindingImpl extends Homev6LifeGroupFunctionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvFunctionGroupName, 3);
        sViewsWithIds.put(R.id.tvRedDot, 4);
        sViewsWithIds.put(R.id.ivArrowType, 5);
        sViewsWithIds.put(R.id.rvFunctionList, 6);
    }

    public long mDirtyFlags = -1L;

    public Homev6LifeGroupFunctionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: the root and the six ids of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private Homev6LifeGroupFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: slot 1 goes in as
        // divider, 5 as the arrow, 2 as the icon, 6 as the grid, 3 as the name and 4 as the
        // marker. Swapping two views of the same type here would still compile but would bind the
        // wrong view.
        super(bindingComponent, root, (View) bindings[1], (ImageView) bindings[5], (ImageView) bindings[2],
                (RecyclerView) bindings[6], (TextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        return true;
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
