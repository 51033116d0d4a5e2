/*
 * Takes an amount for a saving deposit or withdrawal and sends it once the PIN comes back.
 * onCreate reads the transaction type, limit text, product, account, bank code and lock extras,
 * then sets the title and the analytics event name from the type. It also shows the limit text and
 * attaches a custom number keyboard to the amount field. The keyboard's listener handles the
 * confirm key. The PIN result on request code 100 then cancels any running request, posts loading
 * and sends a new one, whose result the view model's LiveData carries to the observer.
 */
package com.huawei.ethiopia.finance.saving.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ActivityListener;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.digitalpayment.customer.login_module.login.StateObserver;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.databinding.FinanceActivityDepositWithDrawBinding;
import com.huawei.ethiopia.finance.saving.repository.DepositWithDrawRepository;
import com.huawei.ethiopia.finance.saving.viewmodel.DepositWithDrawViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.nio.charset.StandardCharsets;

import app.checkout.KeyboardLayout;
import app.finance.ui.FinanceUtils;
import app.resource.Resource;
import saving.callback.DepositWithdrawCallback;
import toolbar.ToolbarHelper;

/**
 * Deposit into or withdraw from a saving account: the amount on the number keyboard, whose
 * confirm key asks for the PIN; the PIN sends the transaction. Extras: "transactionType",
 * "limitAmountValue", "productId", "accountNo", "bankCode", "isLocked".
 */
@Route(path = "/finance/savingTransaction")
public class DepositWithDrawActivity extends DataBindingActivity<FinanceActivityDepositWithDrawBinding, DepositWithDrawViewModel> {
    public TransactionType transactionType;
    public String limitAmountValue;
    public String productId;
    public String accountNo;
    public String bankCode;
    public String isLocked;
    /** The analytics event logged when the amount is confirmed. */
    public String confirmEvent;
    public CustomKeyBroadPop keyboardPop;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_deposit_with_draw;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        transactionType = (TransactionType) intent.getSerializableExtra("transactionType");
        limitAmountValue = intent.getStringExtra("limitAmountValue");
        productId = intent.getStringExtra("productId");
        accountNo = intent.getStringExtra("accountNo");
        bankCode = intent.getStringExtra("bankCode");
        isLocked = intent.getStringExtra("isLocked");
        // Only DEPOSIT counts as a deposit; any other type, or a missing extra read as null, gives
        // the withdraw title and event.
        boolean deposit = transactionType == TransactionType.DEPOSIT;
        ToolbarHelper.setup(this, getString(deposit ? R.string.deposit : R.string.withdraw), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The event name is built from the mapped bank code and the type; for example, a code that
        // FinanceUtils maps to X gives MS_X_deposit_confirm_v1 for a deposit.
        confirmEvent = String.format("MS_%s_%s_confirm_v1", FinanceUtils.mapBankCode(bankCode), deposit ? "deposit" : "withdraw");
        binding.limitText.setText(limitAmountValue);

        // The keys are built with the localized confirm text as a label.
        keyboardPop = new CustomKeyBroadPop(this, new KeyboardLayout(4, KeyboardLayout.buildKeys(getString(R.string.confirm))));
        keyboardPop.keyListener = new ActivityListener(this);
        // The amount sent later is read from amountInput, the field this keyboard is attached to.
        keyboardPop.attach(this, binding.amountInput, true);
        viewModel.transactionResultLiveData.observe(this, new StateObserver(this, 3));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result intent on request code 100 with RESULT_OK sends anything; a cancelled PIN
        // screen sends nothing.
        if (data != null && requestCode == 100 && resultCode == RESULT_OK) {
            String pin = new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
            // The amount is sent as the raw text of the field.
            String amount = binding.amountInput.getText().toString();
            // A running request is cancelled before it is replaced, so only the newest request is
            // kept in the view model.
            if (viewModel.repository != null) {
                viewModel.repository.cancel();
            }
            viewModel.transactionResultLiveData.setValue(Resource.loading());
            viewModel.repository = new DepositWithDrawRepository(transactionType);
            viewModel.repository.addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
            // The PIN goes through the same FinanceUtils helper as in the overdraft requests, with
            // the pin version beside it.
            viewModel.repository.addParams("initiatorPin", FinanceUtils.getAppString(pin));
            viewModel.repository.addParams("pinVersion", FinanceUtils.getAppName());
            viewModel.repository.addParams("amount", amount);
            viewModel.repository.addParams("productId", productId);
            // accountNo is sent only when present; an empty or null extra leaves the key out of
            // the request.
            if (!TextUtils.isEmpty(accountNo)) {
                viewModel.repository.addParams("accountNo", accountNo);
            }
            viewModel.repository.sendRequest(new DepositWithdrawCallback(viewModel));
        }
    }
}
