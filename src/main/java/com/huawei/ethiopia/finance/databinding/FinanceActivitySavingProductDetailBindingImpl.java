/*
 * Resolves a nested service layout, deposit and withdraw texts, a content frame and an
 * HFRecyclerView by id under a LinearLayout root. It hands them to the parent in the parent's own
 * order. With no variables, executeBindings only marks the binding clean.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.huawei.common.widget.recyclerview.HFRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;

public class FinanceActivitySavingProductDetailBindingImpl extends FinanceActivitySavingProductDetailBinding {

    /**
     * service_layout in slot 1 is an included layout; slots 2 to 5 are plain views.
     */
    @Nullable
    public static final SparseIntArray viewIndexById;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.service_layout, 1);
        sparseIntArray.put(R.id.deposit_button, 2);
        sparseIntArray.put(R.id.withdraw_button, 3);
        sparseIntArray.put(R.id.content_layout, 4);
        sparseIntArray.put(R.id.transaction_list, 5);
    }

    public FinanceActivitySavingProductDetailBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIndexById));
    }

    private FinanceActivitySavingProductDetailBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Parent order differs from slot order: frame from slot 4, deposit from 2, and service
        // from 1 via DataBindingUtil.bind, which reuses or creates that view's binding. The list
        // comes from slot 5 and withdraw from 3.
        super(dataBindingComponent, view, (FrameLayout) bindings[4], (TextView) bindings[2], (FinanceLayoutSavingServiceBinding) androidx.databinding.DataBindingUtil.bind((View) bindings[1]), (HFRecyclerView) bindings[5], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        return false;
    }

    /**
     * Any variable id is reported as set, yet nothing is stored, so there is no variable to bind.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
