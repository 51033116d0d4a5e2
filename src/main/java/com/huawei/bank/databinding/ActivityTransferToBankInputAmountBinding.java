/*
 * Declares typed view fields for the amount screen and leaves finding the views and the binding
 * pass to a subclass, which calls this constructor with the root and eight views. Each field is
 * set once and never reassigned.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_transfer_to_bank_input_amount: the payee card, the amount and the note.
 */
public abstract class ActivityTransferToBankInputAmountBinding extends ViewDataBinding {

    @NonNull
    public final View viewCardBg;

    @NonNull
    public final ImageView ivBankLogo;

    @NonNull
    public final TextView tvHolderName;

    @NonNull
    public final TextView tvBankAccount;

    @NonNull
    public final InputItemEditText etAmount;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvNote;

    /**
     * actionView and viewCardBg are typed only as View, so anything beyond listeners, visibility
     * and background needs a cast.
     */
    @NonNull
    public final View actionView;

    public ActivityTransferToBankInputAmountBinding(Object obj, View view, View viewCardBg, ImageView ivBankLogo, TextView tvHolderName, TextView tvBankAccount, InputItemEditText etAmount, TextView tvBalance, TextView tvNote, View actionView) {
        // The 0 means the base class tracks no observable fields.
        super(obj, view, 0);
        this.viewCardBg = viewCardBg;
        this.ivBankLogo = ivBankLogo;
        this.tvHolderName = tvHolderName;
        this.tvBankAccount = tvBankAccount;
        this.etAmount = etAmount;
        this.tvBalance = tvBalance;
        this.tvNote = tvNote;
        this.actionView = actionView;
    }
}
