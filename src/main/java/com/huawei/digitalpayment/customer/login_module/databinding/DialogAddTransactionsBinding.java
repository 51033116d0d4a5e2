/*
 * Abstract data binding for the add-transactions dialog that holds the amount input, the payee and
 * reference inputs and the confirm button. A concrete subclass passes them in constructor order
 * and declares no observed local fields.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;

public abstract class DialogAddTransactionsBinding extends ViewDataBinding {
    @NonNull
    public final InputItemEditText amountInput;

    @NonNull
    public final LoadingButton confirmButton;

    @NonNull
    public final CommonInputView payeeInput;

    @NonNull
    public final CommonInputView referenceInput;

    /**
     * The confirm button comes last in the parameters even though it is declared second. The two
     * CommonInputView arguments go payee first, then reference, and swapping them still compiles.
     */
    public DialogAddTransactionsBinding(Object obj, View view, InputItemEditText inputItemEditText, CommonInputView commonInputView, CommonInputView commonInputView2, LoadingButton loadingButton) {
        super(obj, view, 0);
        this.amountInput = inputItemEditText;
        this.payeeInput = commonInputView;
        this.referenceInput = commonInputView2;
        this.confirmButton = loadingButton;
    }
}
