/*
 * Binds an inflated item layout that has an add icon and a name view. The public constructor maps
 * the view tree into a three-slot array, passes the add icon in slot 1 to the base class, and
 * marks the binding dirty. No variables are bound, so a rebind only clears the dirty flag; that
 * flag is the only state invalidateAll, executeBindings and hasPendingBindings share.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.kbz.chat.R;

public class ItemGroupUserInfoAddBindingImpl extends ItemGroupUserInfoAddBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * ids start at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.ivAdd, 1);
        viewIdMap.put(R.id.tvName, 2);
    }

    /**
     * Starts at -1 so a new binding reports pending work; invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public ItemGroupUserInfoAddBindingImpl(@NonNull View view,
                                           @Nullable DataBindingComponent component) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private ItemGroupUserInfoAddBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (com.huawei.common.widget.round.RoundImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        invalidateAll();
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
}
