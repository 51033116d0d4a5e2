/*
 * Drives a two-tab screen whose mode lives in merchantInputStep, which selectTab sets and the
 * click handlers built in onCreate share. onCreate wires the tabs, the amount keyboard, the
 * recent-merchant list and the observers, then fires refreshEvent so the view model reads the
 * stored recent merchants. The voucher path comes back through onActivityResult, which turns the
 * returned PIN bytes into an encrypted PIN and sends the voucher request. The outcome of that
 * request is posted into voucherViewModel.applyResult, which the activity observes.
 * MerchantScanCallback writes a scanned short code into the merchant id field.
 */
package com.huawei.digitalpayment.payformerchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.checkout.KeyboardLayout;
import app.listeners.ClickRouter;
import app.listeners.MultiCallbackListener;
import app.resource.Resource;
import app.torlemex.ClickDispatcher3;
import app.ui.listener.SwitchingObserver;

import cash.deposit.callback.ApplyDepositVoucherCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.digitalpayment.customer.httplib.response.ScanQrResp;
import com.huawei.digitalpayment.payformerchant.adapter.RecentMerchantAdapter;
import com.huawei.digitalpayment.payformerchant.viewmodel.PayForMerchantViewModel;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityPayForMerchantBinding;
import com.huawei.module_cash.deposit.repository.ApplyDepositVoucherRepository;
import com.huawei.module_cash.deposit.viewmodel.ApplyDepositVoucherViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.fuel.listener.ObserverDispatcher;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import request.RequestCallback;
import security.SecurityConfig;
import toolbar.ToolbarHelper;
import ui.payment.callbacks.ActivityChangeObserver;
import ui.payment.callbacks.KeyboardFocusListener;
import ui.payment.callbacks.MerchantAmountWatcher;

/**
 * Pay a merchant by its merchant (till) id, operator id and amount, or apply for a cash voucher.
 * The tab decides which: on the merchant tab Next checks the merchant and opens checkout; on the
 * voucher tab it asks for the PIN (request code 11) and applies for the voucher.
 */
@Route(path = "/topUpModule/payForMerchant")
public class PayForMerchantActivity extends DataBindingActivity<ActivityPayForMerchantBinding, PayForMerchantViewModel> {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_CODE = 0;
    public static final int defaultCode = 0;

    /** true on the pay-for-merchant tab, false on the apply-voucher tab. */
    public boolean merchantInputStep = true;

    /**
     * Number pad popup bound to the amount field in onCreate; onBackPressed closes it before
     * leaving the screen.
     */
    public CustomKeyBroadPop keyboardPop;

    public RecentMerchantAdapter merchantAdapter;

    /** Passed on to checkout when the screen was opened with one. */
    public String operationNumber;

    /**
     * Created in onCreate from this activity's ViewModelProvider, so it is scoped to this screen;
     * onActivityResult posts the voucher request state into its applyResult.
     */
    public ApplyDepositVoucherViewModel voucherViewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pay_for_merchant;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.pay_to_merchant), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Null when the screen was opened without the extra.
        operationNumber = getIntent().getStringExtra("operationNumber");

        binding.tvPayForMerchant.setOnClickListener(v -> selectTab(true));
        binding.tvApplyVoucher.setOnClickListener(v -> selectTab(false));
        // The screen opens on the merchant tab, so merchantInputStep and the visible views agree
        // from the start.
        selectTab(true);

        binding.inputMerchantId.setOnIconListener(new androidx.navigation.c_2(this, 7));
        binding.btnNext.setOnClickListener(new ClickDispatcher3(this, 6));
        binding.ivDelete.setOnClickListener(new ClickRouter(this, 9));

        keyboardPop = new CustomKeyBroadPop(this, new KeyboardLayout(4, KeyboardLayout.buildKeys(getString(R.string.ok))));
        keyboardPop.attach(this, binding.inputSetAmount.getEditText(), false);
        binding.inputSetAmount.getEditText().addTextChangedListener(new MerchantAmountWatcher(this));
        // focusChangeListeners may still be null on a fresh view, so the list is created before
        // the keyboard focus listener is added.
        if (binding.inputSetAmount.focusChangeListeners == null) {
            binding.inputSetAmount.focusChangeListeners = new ArrayList<>();
        }
        binding.inputSetAmount.focusChangeListeners.add(new KeyboardFocusListener(this));

        merchantAdapter = new RecentMerchantAdapter();
        merchantAdapter.itemClickListener = new MultiCallbackListener(this, 0);
        binding.recentRv.setLayoutManager(new LinearLayoutManager(this));
        binding.recentRv.setAdapter(merchantAdapter);

        viewModel.state.observe(this, new ObserverDispatcher(this, 1));
        viewModel.recentMerchants.observe(this, new SwitchingObserver(this, 5));
        voucherViewModel = new ViewModelProvider(this).get(ApplyDepositVoucherViewModel.class);
        voucherViewModel.applyResult.observe(this, new ActivityChangeObserver(this, 0));
        // Setting refreshEvent, even to null, makes recentMerchants (a map over it) read the
        // stored list for the signed-in number; its observer is registered above, so the list
        // reaches it.
        viewModel.refreshEvent.setValue(null);
    }

    /**
     * Shows the merchant inputs and the recent merchants on the merchant tab, and hides them on the
     * voucher tab.
     */
    public final void selectTab(boolean merchantTab) {
        // Kept in step with the visible tab so other code can ask which tab is showing.
        merchantInputStep = merchantTab;
        // The underlines use INVISIBLE so they keep their space and the tab row does not shift,
        // while the content blocks use GONE and free theirs; selectTab(false) shows
        // applyVoucherLine and removes payForMerchantRL and nestedSl.
        binding.payForMerchantLine.setVisibility(merchantTab ? View.VISIBLE : View.INVISIBLE);
        binding.applyVoucherLine.setVisibility(merchantTab ? View.INVISIBLE : View.VISIBLE);
        binding.payForMerchantRL.setVisibility(merchantTab ? View.VISIBLE : View.GONE);
        binding.nestedSl.setVisibility(merchantTab ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The PIN of the voucher tab (ClickDispatcher3 opens the PIN screen with request code 11).
        if (requestCode != 11 || resultCode != Activity.RESULT_OK || data == null) {
            // Cancelled, foreign or empty results end here and send no request.
            return;
        }
        byte[] pin = data.getByteArrayExtra("pin");
        // A result without the pin extra is ignored, so no loading state is posted.
        if (pin == null) {
            return;
        }
        // Loading is posted before the request starts so the observer can show progress at once;
        // ApplyDepositVoucherCallback is handed the same view model.
        voucherViewModel.applyResult.setValue(Resource.loading(null));
        // The PIN bytes are read as UTF-8 text and passed through SecurityConfig.encryptPin before
        // they go into the repository.
        new ApplyDepositVoucherRepository(SecurityConfig.encryptPin(new String(pin, StandardCharsets.UTF_8)))
                .sendRequest(new ApplyDepositVoucherCallback(voucherViewModel));
    }

    @Override
    public void onBackPressed() {
        // A first Back only hides the number pad; a second one leaves the screen.
        if (keyboardPop.isShowing()) {
            keyboardPop.hide();
            return;
        }
        super.onBackPressed();
    }

    /**
     * A merchant QR code scanned for this screen: its short code fills the merchant id.
     */
    public static final class MerchantScanCallback implements RequestCallback<ScanQrResp> {
        public final PayForMerchantActivity activity;

        public MerchantScanCallback(PayForMerchantActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoading(ScanQrResp data) {
        }

        @Override
        public void onSuccess(ScanQrResp resp) {
            // If the scan carries no shortCode parameter, the merchant id field keeps its text.
            String shortCode = resp.getParams().get("shortCode");
            if (shortCode != null) {
                activity.binding.inputMerchantId.getEditText().setText(shortCode);
            }
        }

        /**
         * Scan errors are ignored and leave the field as it was.
         */
        @Override
        public void onError(BaseException e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
