/*
 * Bottom dialog for entering a transaction through amount, payee and reference fields.
 * onViewCreated sets the amount's currency from the app service's country code, clears field
 * errors and registers one shared AddTransactionsTextWatcher on all three inputs, so any edit runs
 * the same check. Confirm-button and reference-field clicks go to listener objects created with
 * this dialog. The date window runs from six months ago to now.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2;
import com.huawei.common.widget.dialog.BottomDialog;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.DialogAddTransactionsBinding;
import com.huawei.ethiopia.component.service.AppService;

import album.preview.ActionClickListener3;
import album.preview.ClickDispatcher;

import app.route.RouteUtils;

import dialog.transaction.AddTransactionsTextWatcher;

import java.util.Calendar;

public class AddTransactionsDialog extends BottomDialog<DialogAddTransactionsBinding> {

    /**
     * The constructor's c_2 argument is stored here as the DialogCallback.
     */
    public final DialogCallback callback;

    /**
     * earliestDate and today are set in onViewCreated and bound the allowed range; selectedDate is
     * not assigned there.
     */
    public Calendar earliestDate, today, selectedDate;

    public AddTransactionsDialog(c_2 callback) {
        this.callback = callback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_add_transactions;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.amountInput.setCurrency(RouteUtils.createProvider(AppService.class).getCountryCode());
        binding.payeeInput.setError(null);
        binding.referenceInput.setError(null);
        binding.payeeInput.setInputType(InputType.TYPE_CLASS_TEXT);
        AddTransactionsTextWatcher addTransactionsTextWatcher = new AddTransactionsTextWatcher(this);
        binding.amountInput.addTextChangedListener(addTransactionsTextWatcher);
        binding.payeeInput.getEditText().addTextChangedListener(addTransactionsTextWatcher);
        binding.referenceInput.getEditText().addTextChangedListener(addTransactionsTextWatcher);
        binding.confirmButton.setOnClickListener(new ActionClickListener3(this, 5));
        // The reference field reacts to clicks as well as text, through a separate listener from
        // the confirm button.
        binding.referenceInput.getEditText().setOnClickListener(new ClickDispatcher(this, 5));
        // 设置最早的日期为六个月前
        earliestDate = Calendar.getInstance();
        // Calendar.add clamps the day of month, so starting from 31 August this lands on the last
        // day of February.
        earliestDate.add(Calendar.MONTH, -6);
        // 设置最新的日期为今天
        today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
    }

    public interface DialogCallback {
    }
}
