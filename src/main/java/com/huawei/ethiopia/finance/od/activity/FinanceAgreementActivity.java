/*
 * Shows the agreement page for activating a finance product and handles the PIN that comes back.
 * onCreate reads the product type, the lender and the URL from the intent. It loads the URL in a
 * WebView whose client comes from WebViewCallBackService, and wires the accept checkbox and the
 * Confirm button. The PIN arrives in onActivityResult, which calls
 * FinanceActiveViewModel.activate. A dispatcher handles the ViewModel's liveData.
 */
package com.huawei.ethiopia.finance.od.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.macle.ui.ClickDispatcher;
import com.huawei.digitalpayment.buyairtime.activity.ObserverDispatcher;
import com.huawei.ethiopia.component.service.WebViewCallBackService;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceAgreementBinding;
import com.huawei.ethiopia.finance.od.viewmodel.FinanceActiveViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.nio.charset.StandardCharsets;

import app.finance.listener.AgreementCheckListener;
import app.finance.ui.FinanceUtils;
import app.route.RouteUtils;
import toolbar.ToolbarHelper;

/**
 * The activation agreement of a finance product ("id": finance_overdraft, finance_saving or
 * finance_loan): the page at "protocolUrl" under "agreementTitle", the accept box and Confirm.
 * Confirm asks for the PIN (request code 100); the PIN activates the product.
 */
@Route(path = "/finance/financeAgreement")
public class FinanceAgreementActivity extends DataBindingActivity<FinanceActivityFinanceAgreementBinding, FinanceActiveViewModel> {
    public static final int DEFAULT_CODE = 0;

    /**
     * The product type, read from the "id" extra.
     */
    public String financeType;
    /**
     * Decides in onActivityResult whether a service type id goes along with the activation.
     */
    public String bankCode;
    public String fundsLenderId;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_finance_agreement;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        financeType = getIntent().getStringExtra("id");
        bankCode = getIntent().getStringExtra("bankCode");
        fundsLenderId = getIntent().getStringExtra("fundsLenderId");
        ToolbarHelper.setup(this, getIntent().getStringExtra("agreementTitle"), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The callback is set on the service before its client is taken, so the WebView loads with
        // that callback in place.
        WebViewCallBackService service = RouteUtils.createProvider(WebViewCallBackService.class);
        service.setAgreementCallback(new AgreementCallback());
        binding.webView.setWebViewClient(service.getWebViewClient());
        // The page's URL comes only from the "protocolUrl" extra.
        binding.webView.loadUrl(getIntent().getStringExtra("protocolUrl"));
        // The checkbox listener gets this activity, so it can react to the accept state.
        binding.cbAgreement.setOnCheckedChangeListener(new AgreementCheckListener(this, 0));
        binding.btnConfirm.setOnClickListener(new ClickDispatcher(this, 10));
        viewModel.liveData.observe(this, new ObserverDispatcher(this, 6));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 100 with RESULT_OK and a non-null intent. A cancelled PIN
        // entry or any other request is ignored.
        if (data != null && requestCode == 100 && resultCode == RESULT_OK) {
            // The PIN is returned as a byte array and is decoded as UTF-8.
            String pin = new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
            // The service type id is sent only when bankCode is exactly "valroVex". Any other
            // lender, or a null bankCode, sends null.
            viewModel.activate(pin, pin, "valroVex".equals(bankCode) ? FinanceUtils.getServiceTypeId() : null);
        }
    }

    /**
     * The client the agreement page loads with, set on the callback service.
     */
    public static class AgreementCallback extends WebViewClient {
    }
}
