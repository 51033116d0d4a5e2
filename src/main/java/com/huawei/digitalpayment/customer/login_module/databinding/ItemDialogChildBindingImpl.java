/*
 * Binds a child item row. mapBindings fills a three-slot array from the id table, and only the
 * TextView in slot 2 goes to the base class, while the icon in slot 1 is left unreferenced. No
 * variables are bound, so the dirty flag only tracks whether invalidateAll has requested a rebind
 * that executeBindings has not yet cleared.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.customer.login_module.R;

public class ItemDialogChildBindingImpl extends ItemDialogChildBinding {

    @Nullable
    public static final SparseIntArray viewIndexById;
    /**
     * -1 sets every bit, so the binding is pending from construction; invalidateAll then sets it
     * to 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.ivFunctionIcon, 1);
        sparseIntArray.put(R.id.tvFunctionName, 2);
    }

    public ItemDialogChildBindingImpl(@NonNull View view,
                                      @Nullable DataBindingComponent dataBindingComponent) {
        // 3 slots: the root at 0 plus the two ids above.
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIndexById));
    }

    // the views are mapped once and then handed to the base class
    private ItemDialogChildBindingImpl(View view, DataBindingComponent dataBindingComponent,
                                       Object[] bindings) {
        // This index must match the tvFunctionName slot in viewIndexById.
        super(dataBindingComponent, view, (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        // No observable fields are watched, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value.
        return true;
    }
}
