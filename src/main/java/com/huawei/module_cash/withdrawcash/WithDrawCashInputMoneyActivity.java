/*
 * Collects the withdrawal amount and hands the rest to its WithdrawHandler. Next goes through
 * ClickDispatcher3 case 17, and the PIN that comes back is passed to withdrawHandler.apply with
 * this activity, from which the handler reads the amount field and the operationNumber extra.
 */
package com.huawei.module_cash.withdrawcash;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.module_cash.R;

/**
 * Withdrawing cash at an ATM: the amount (typed or picked); Next applies for the ATM voucher with the PIN.
 */
@Route(path = "/cashModule/inputmoney")
public class WithDrawCashInputMoneyActivity extends BaseTitleActivity {
    /**
     * WithdrawHandler has no fields of its own; it reads moneyInput and the intent from the
     * activity each time.
     */
    public final WithdrawHandler withdrawHandler = new WithdrawHandler();

    public EditText moneyInput;

    @Override
    public ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.cash_activity_input_next, null, false);
        moneyInput = view.findViewById(R.id.et_input);
        // The decimal flag allows amounts such as 12.50; there is no signed flag, so a minus sign
        // cannot be typed.
        moneyInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ((TextView) view.findViewById(R.id.tv_label)).setText(getString(R.string.withdraw_amount));
        view.findViewById(R.id.btn_next).setOnClickListener(new app.torlemex.ClickDispatcher3(this, 17));
        return () -> view;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getString(R.string.withdraw));
    }

    @Override
    public void initData() {
    }

    /** The PIN screen's answer (request code 1000). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the PIN screen is cancelled, so the pin is read only from an Intent
        // that is present.
        byte[] pin = data == null ? null : data.getByteArrayExtra("pin");
        // All three must hold; otherwise the screen stays as it was and nothing is sent.
        if (requestCode == 1000 && resultCode == RESULT_OK && pin != null) {
            withdrawHandler.apply(this, pin);
        }
    }
}
