package com.huawei.digitalpayment.fuel.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.digitalpayment.buyairtime.activity.ObserverDispatcher;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeBean;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentQrCodeViewModel;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityFuelPaymentQrCodeBinding;

import app.engine.launch.ViewClickDispatcher;
import app.fuel.listener.QrCodeErrorObserver;
import app.payment.ApplyQrCodeTask;
import app.common2.ConfigStore;
import app.ui.listener.SwitchingObserver;
import fuel.payment.callback.ApplyQrCodeCallback;
import toolbar.ToolbarHelper;

/**
 * The QR code a fuel station scans to take a payment (extra "qrCodeBean": amount, vehicle and
 * business type). A code is applied for, enabled for this payment and then shown; the amount can
 * be changed, which starts again from the first code.
 */
@Route(path = "/topUpModule/fuelPaymentQrCode")
public class FuelPaymentQrCodeActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    public ActivityFuelPaymentQrCodeBinding binding;

    public FuelPaymentQrCodeViewModel viewModel;

    /** The payment the code is for; the shown code's id and text are set on it. */
    public FuelPaymentQrCodeBean qrCodeBean;

    /** The applied code now shown. */
    public FuelPaymentQrCodeEntity qrCodeEntity;

    /** The status queries of this screen are tagged with its business type. */
    public String paymentScene;

    /** Index of the shown code among the applied ones. */
    public int selectedIndex;

    public SetAmountPop customAmountPop;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFuelPaymentQrCodeBinding.bind(getLayoutInflater().inflate(R.layout.activity_fuel_payment_qr_code, null, false));
        setContentView(binding.getRoot());
        ToolbarHelper.setup(this, getString(R.string.pay), com.huawei.payment.mvvm.R.layout.common_toolbar);
        qrCodeBean = (FuelPaymentQrCodeBean) getIntent().getSerializableExtra("qrCodeBean");
        paymentScene = qrCodeBean.getBusinessType();
        viewModel = new ViewModelProvider(this).get(FuelPaymentQrCodeViewModel.class);
        viewModel.amount = qrCodeBean.getAmount();
        binding.amountText.setText(qrCodeBean.getAmount());
        binding.tvEditAmount.setOnClickListener(new ViewClickDispatcher(this, 5));

        viewModel.loading.observe(this, new app.fuel.listener.ObserverDispatcher(this, 0));
        viewModel.error.observe(this, new QrCodeErrorObserver());
        viewModel.currentQrCodeData.observe(this, new ObserverDispatcher(this, 2));
        viewModel.qrCodeStatusData.observe(this, new SwitchingObserver(this, 4));

        viewModel.request(new ApplyQrCodeTask(viewModel.repository).result, new ApplyQrCodeCallback(viewModel, ConfigStore.getDefaultStore().getString("recent_login_phone_number")));
    }

    public final void dismissLoading() {
        DialogManager.dismissLoading(getSupportFragmentManager());
    }
}
