/*
 * Resolves the settings layout's two rows by id and passes them to the base; the root is a
 * LinearLayout. There are no variables, so binding only moves the dirty flag from set (after
 * construction) to clear (after executeBindings).
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.huawei.requestmoney.R;

/**
 * Binding of activity_setting_request_money: the root and 2 views by id, no bound variables.
 */
public class ActivitySettingRequestMoneyBindingImpl extends ActivitySettingRequestMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 in the mapped array; slot 0 holds the root.
        sViewsWithIds.put(R.id.layout_blacklist, 1);
        sViewsWithIds.put(R.id.layout_favorites, 2);
    }

    public long mDirtyFlags = -1L;

    public ActivitySettingRequestMoneyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root and the two rows with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySettingRequestMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can later be found from its view.
        setRootTag(root);
        // Starts with one pending pass so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings, since nothing else
            // sets the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable is registered for this layout.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing is the only effect.
            mDirtyFlags = 0;
        }
    }
}
