/*
 * Binds the add-transactions dialog layout without any bound variables. A static table gives each
 * view id a slot in the eight-entry array filled by mapBindings, and the constructor hands slots 4
 * to 7 (amount field, reference-number and date inputs, confirm button) to the base class. The
 * dirty flag only records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;

public class DialogAddTransactionsBindingImpl extends DialogAddTransactionsBinding {

    @Nullable
    public static final SparseIntArray viewIndexById;
    /**
     * Starts as -1, all bits set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is reserved for the root layout, which has no entry here; slots 1 to 3 are mapped
        // but not exposed.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.view_divider, 1);
        sparseIntArray.put(R.id.tv_title, 2);
        sparseIntArray.put(R.id.tv_amount, 3);
        sparseIntArray.put(R.id.et_amount, 4);
        sparseIntArray.put(R.id.input_reference_number, 5);
        sparseIntArray.put(R.id.input_transaction_date, 6);
        sparseIntArray.put(R.id.lb_confirm, 7);
    }

    public DialogAddTransactionsBindingImpl(@NonNull View view,
                                            @Nullable DataBindingComponent dataBindingComponent) {
        // A constructor call must come first, so the views are mapped here and reach super only
        // through the extra parameter.
        this(view, dataBindingComponent, bindings(dataBindingComponent, view));
    }

    // the views are mapped once and then handed to the base class
    private DialogAddTransactionsBindingImpl(View view, DataBindingComponent dataBindingComponent,
                                             Object[] bindings) {
        // Each cast relies on the slot numbers in viewIndexById; renumbering the table without
        // updating these indexes breaks the casts.
        super(dataBindingComponent, view, (InputItemEditText) bindings[4],
                (CommonInputView) bindings[5], (CommonInputView) bindings[6],
                (LoadingButton) bindings[7]);
        ((RoundConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent dataBindingComponent, View view) {
        // 8 is the root plus the seven ids above; null means there are no included layouts.
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIndexById);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole rebind.
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value.
        return true;
    }
}
