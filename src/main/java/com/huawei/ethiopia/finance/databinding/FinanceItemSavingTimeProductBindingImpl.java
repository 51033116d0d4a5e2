/*
 * Turns an inflated time product card into a binding: the static map gives each view id its slot,
 * mapBindings fills a twelve-slot array from the view tree, and the private constructor casts each
 * slot and passes it to the parent. The flag methods only track whether a rebind is pending, since
 * nothing is bound.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.finance.R;

public class FinanceItemSavingTimeProductBindingImpl extends FinanceItemSavingTimeProductBinding {

    @Nullable
    public static final SparseIntArray viewIndexById;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        // Slots 1 to 11 are assigned here; slot 0 is the root, which is why the array has 12
        // entries.
        sparseIntArray.put(R.id.layout_card, 1);
        sparseIntArray.put(R.id.tv_product_name, 2);
        sparseIntArray.put(R.id.tv_rate, 3);
        sparseIntArray.put(R.id.tv_min_deposit, 4);
        sparseIntArray.put(R.id.scroll_detail, 5);
        sparseIntArray.put(R.id.rv_details, 6);
        sparseIntArray.put(R.id.view_info, 7);
        sparseIntArray.put(R.id.view_more, 8);
        sparseIntArray.put(R.id.tv_more, 9);
        sparseIntArray.put(R.id.iv_arrow, 10);
        sparseIntArray.put(R.id.view_action, 11);
    }

    public FinanceItemSavingTimeProductBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, viewIndexById));
    }

    private FinanceItemSavingTimeProductBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots are picked by id, not by argument position: R.id.tv_rate maps to 3, so bindings[3]
        // becomes tvRate, while ivArrow, the first argument, is slot 10. A view of the wrong type
        // throws ClassCastException here.
        super(dataBindingComponent, view, (ImageView) bindings[10], (RoundLinearLayout) bindings[1], (RecyclerView) bindings[6], (NestedScrollView) bindings[5], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[11], (View) bindings[7], (View) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Called after the fields are set so the requested rebind sees a finished binding.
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
            // True from construction, when the flags start at -1 with all bits set, until
            // executeBindings clears them.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }
}
