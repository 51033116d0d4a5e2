/*
 * Shows a fuel payment summary before confirmation, using a FuelPaymentQrCodeInfo taken from the
 * launching intent. onCreate reads that object, shows its amount next to the app currency, and
 * fills a DisplayAdapter list with its display rows. It also attaches listeners from the shared
 * payment code to the next button and to the view model's checkout result. The binding and
 * viewModel fields are used only after super.onCreate returns.
 */
package com.huawei.digitalpayment.fuel.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import config.AppConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.bank.transfer.activity.SecondaryClickListener;
import com.huawei.common.display.DisplayAdapter;
import com.huawei.common.display.DisplayItem;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeInfo;
import com.huawei.digitalpayment.fuel.viewmodel.PreFuelPaymentViewModel;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityFuelPaymentBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import data.resource.ActionResultObserver;

import toolbar.ToolbarHelper;

/**
 * ARouter registers the activity under this path, so other modules open it by this string rather
 * than by class.
 */
@Route(path = "/topUpModule/fuelWithoutSubsidy")
public class FuelPaymentActivity
        extends DataBindingActivity<ActivityFuelPaymentBinding, PreFuelPaymentViewModel> {
    public static final int DEFAULT_VALUE = 0;
    public FuelPaymentQrCodeInfo paymentInfo;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_fuel_payment;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.payment),
                com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The caller must store the payment info under this exact key; without it paymentInfo is
        // null and the getAmount call below throws NullPointerException.
        paymentInfo = (FuelPaymentQrCodeInfo) getIntent().getSerializableExtra("fuelPaymentQrCodeInfo");
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<DisplayItem, BaseViewHolder> adapter = new DisplayAdapter();
        binding.recyclerview.setAdapter(adapter);
        binding.btnNext.setOnClickListener(new SecondaryClickListener(this, 7));
        binding.tvCurrency.setText(AppConfig.instance.getCurrency());
        binding.tvReceiveNum.setText(paymentInfo.getAmount());
        // The rows are built by the payment info itself, with this activity as context, and
        // replace whatever the adapter held before.
        adapter.setNewData(paymentInfo.getDisplayItem(this));
        viewModel.checkoutResult.observe(this, new ActionResultObserver(this, 3));
    }
}
