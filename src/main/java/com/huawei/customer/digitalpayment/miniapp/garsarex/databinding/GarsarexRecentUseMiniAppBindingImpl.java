/*
 * Builds the recent-use binding. It scans the root once for the one id in viewIdMap, casts slot 1
 * to the list, and passes it to the base binding. Nothing is bound, so executeBindings only clears
 * the dirty flag.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

public class GarsarexRecentUseMiniAppBindingImpl extends GarsarexRecentUseMiniAppBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 means bindings are pending until the first executeBindings. invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public GarsarexRecentUseMiniAppBindingImpl(@NonNull View root,
                                            @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, root, mapViews(dataBindingComponent, root));
    }

    // the views are mapped once and then handed to the base binding
    private GarsarexRecentUseMiniAppBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                             Object[] bindings) {
        // Slot 1 holds the recentUseList view and slot 0 holds the root LinearLayout.
        super(dataBindingComponent, root, (RecyclerView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.recentUseList, 1);
    }

    private static Object[] mapViews(DataBindingComponent dataBindingComponent, View root) {
        // The size 2 covers the root at slot 0 and recentUseList at slot 1.
        return mapBindings(dataBindingComponent, root, 2, null, viewIdMap);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }
}
