/*
 * Binds a layout whose only bound view is its root RoundRecyclerView, which is handed straight to
 * the base as pinGroupRecycler, so no id table is needed. State is one dirty-flag word that
 * invalidateAll sets to 1 and executeBindings clears.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundRecyclerView;

public class Homev5ItemHomePinGroupFunctionBindingImpl extends Homev5ItemHomePinGroupFunctionBinding {

    public long mDirtyFlags = -1L;

    public Homev5ItemHomePinGroupFunctionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings runs inside the super call because Java allows no statement before super.
        // With size 1 and no id table, slot 0 is the root itself.
        super(bindingComponent, root, (RoundRecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.pinGroupRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock stops this flag read from racing an invalidateAll or executeBindings on another
        // thread.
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
