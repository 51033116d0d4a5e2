package com.huawei.module_cash.withdrawcash;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.module_cash.R;

/**
 * Withdrawing cash at an ATM: the amount (typed or picked); Next pays the withdrawal in the common check stand.
 */
@Route(path = "/cashModule/inputmoney")
public class WithDrawCashInputMoneyActivity extends BaseTitleActivity {
    public final WithdrawHandler withdrawHandler = new WithdrawHandler();

    public EditText moneyInput;

    @Override
    public ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.cash_activity_input_next, null, false);
        moneyInput = view.findViewById(R.id.et_input);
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
}
