package com.huawei.digitalpayment.paybill.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.astp.garsarex.ui.ActionClickRouter;
import com.huawei.digitalpayment.paybill.adapter.PayBillItemAdapter;
import com.huawei.digitalpayment.paybill.resp.PayBillResp;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityBillDetailsBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.listeners.ClickRouter;
import config.AppConfig;
import toolbar.ToolbarHelper;

/**
 * The open bills of a phone number or account code (extras "PayBillResp", "phoneNumber",
 * "accountCode"): the whole amount is paid, or, with the second option, the amount typed.
 */
public class BillDetailsActivity extends DataBindingActivity<ActivityBillDetailsBinding, ViewModel> {
    public static final int DEFAULT_CODE = 0;

    public PayBillResp billDetail;

    public String msisdn;

    public String accountCode;

    /** true while the total of the bills is paid, false when the typed amount is. */
    public boolean amountFixed = true;

    /** The second option (another amount) is chosen. */
    public Boolean secondOptionSelected = Boolean.FALSE;

    public PayBillItemAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bill_details;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.pay_bill), com.huawei.payment.mvvm.R.layout.common_toolbar);
        billDetail = (PayBillResp) getIntent().getSerializableExtra("PayBillResp");
        msisdn = getIntent().getStringExtra("phoneNumber");
        accountCode = getIntent().getStringExtra("accountCode");

        binding.tvTotalBillAmount.setText(billDetail.getTotalMoney() + AppConfig.instance.getCurrency());
        adapter = new PayBillItemAdapter();
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
        adapter.submitList(billDetail.getBillList());

        binding.ivForTotal.setOnClickListener(new ClickRouter(this, 8));
        binding.ivForOther.setOnClickListener(v -> {
            secondOptionSelected = Boolean.TRUE;
            refreshAmount();
            binding.ivForTotal.setImageResource(R.mipmap.standard_checkbox_unselected);
            binding.ivForOther.setImageResource(R.mipmap.standard_checkbox_selected);
        });
        binding.btnNext.setOnClickListener(new ActionClickRouter(this, 9));
        refreshAmount();
    }

    /**
     * The total is paid unless the second option is chosen; its amount field shows only then.
     */
    public final void refreshAmount() {
        amountFixed = !secondOptionSelected;
        binding.inputAmount.setVisibility(amountFixed ? View.GONE : View.VISIBLE);
    }
}
