/*
 * Binds a help-group row. mapBindings fills a seven-slot array. The root (slot 0), header (1),
 * title (3), arrow (4) and nested recycler (5) go to the base class, while the group icon and line
 * view stay unexposed. No variables are bound; invalidateAll sets the dirty flag and requests a
 * rebind, and executeBindings clears it.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.login_module.R;

public class ItemDialogLoginHelpBindingImpl extends ItemDialogLoginHelpBinding {

    @Nullable
    public static final SparseIntArray viewIndexById;
    /**
     * Pending from the start: -1 has all bits set until invalidateAll stores 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        // Slots 2 and 6 (group icon, line view) are mapped but not passed on.
        sparseIntArray.put(R.id.topCL, 1);
        sparseIntArray.put(R.id.ivGroupIcon, 2);
        sparseIntArray.put(R.id.tvTitle, 3);
        sparseIntArray.put(R.id.ivArrow, 4);
        sparseIntArray.put(R.id.groupFunctionRecycler, 5);
        sparseIntArray.put(R.id.lineView, 6);
    }

    public ItemDialogLoginHelpBindingImpl(@NonNull View view,
                                          @Nullable DataBindingComponent dataBindingComponent) {
        // 7 slots: the root plus the six ids above.
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIndexById));
    }

    // the views are mapped once and then handed to the base class
    private ItemDialogLoginHelpBindingImpl(View view, DataBindingComponent dataBindingComponent,
                                           Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; slot 0 is the root card
        // itself.
        super(dataBindingComponent, view,
                (RecyclerView) bindings[5],
                (ImageView) bindings[4],
                (RoundConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[3]);
        // rootLayout is the same object as bindings[0], so this clears the root's tag through the
        // field once super has assigned it.
        this.rootLayout.setTag(null);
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
        // No observable fields are watched, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
