/*
 * Maps the credit pay summary's inflated view to a binding: six ids get slots 1 to 6, mapBindings
 * fills a seven-entry array with the root at slot 0, and the constructor passes the cast slots to
 * the parent. The dirty flag only records whether a rebind is pending, as there is nothing to
 * bind.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;

public class FinanceLayoutCreditPaySummaryBindingImpl extends FinanceLayoutCreditPaySummaryBinding {

    @Nullable
    public static final SparseIntArray viewIndexById;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        // These slot numbers differ from the parent's parameter order, so the constructor below
        // reorders them.
        sparseIntArray.put(R.id.tv_total_limit_title, 1);
        sparseIntArray.put(R.id.tv_main_amount, 2);
        sparseIntArray.put(R.id.tv_available_limit_title, 3);
        sparseIntArray.put(R.id.tv_available_limit, 4);
        sparseIntArray.put(R.id.tv_total_limit, 5);
        sparseIntArray.put(R.id.tv_main_amount_title, 6);
    }

    public FinanceLayoutCreditPaySummaryBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIndexById));
    }

    private FinanceLayoutCreditPaySummaryBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Reorders slots to fit the parameters: tvAvailableLimit is slot 4 and tvTotalLimitTitle
        // is slot 1, the first and last arguments.
        super(dataBindingComponent, view, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties this binding to the root so later lookups from that view return it.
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
            // Stays true from construction, when the flags start at -1, until a pass clears them.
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
        return true;
    }
}
