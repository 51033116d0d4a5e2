/*
 * Connects the repayment form's inflated views to ActivityFinanceRepaymentBinding. The static
 * table maps each view id to a slot, and the public constructor has ViewDataBinding.mapBindings
 * fill a five-slot array from the tree. The private constructor casts those slots into the
 * parent's fields. No data is bound, so the flag methods only track whether one pending pass has
 * run.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView;
import com.huawei.ethiopia.finance.R;

public class ActivityFinanceRepaymentBindingImpl extends ActivityFinanceRepaymentBinding {

    @Nullable
    public static final SparseIntArray viewIndexById;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        // Slot 0 is the root LinearLayout, so the ids use slots 1 to 4. A new view needs a new
        // slot and a larger array size in the public constructor below.
        sparseIntArray.put(R.id.loan_type_view, 1);
        sparseIntArray.put(R.id.account_type_view, 2);
        sparseIntArray.put(R.id.amount_view, 3);
        sparseIntArray.put(R.id.btn_next, 4);
    }

    public ActivityFinanceRepaymentBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIndexById));
    }

    private ActivityFinanceRepaymentBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Casts follow the parent's parameter order: account_type_view is slot 2, so bindings[2]
        // is passed first as accountTypeView, and loan_type_view in slot 1 goes last as
        // loanTypeView.
        super(dataBindingComponent, view, (TypeSelectView) bindings[2], (CommonInputView) bindings[3], (LoadingButton) bindings[4], (TypeSelectView) bindings[1]);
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
