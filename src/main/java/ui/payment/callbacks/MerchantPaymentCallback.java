/*
 * Handles the outcome of a merchant payment started from PayForMerchantActivity. On success it
 * saves the merchant's id, operator id and public name through a background task on the view
 * model. It then routes to the common success page with the transfer response and closes the
 * activity. Failure, checkout-required and cancel outcomes do nothing, so the activity stays open
 * in those cases.
 */
package ui.payment.callbacks;

import android.os.Bundle;

import app.route.RouteUtils;

import checkout.launcher.CheckoutNavigator.PaymentCallback;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.payformerchant.bean.MerchantInfo;
import com.huawei.requestmoney.bean.MerchantInfoResp;
import com.huawei.digitalpayment.payformerchant.viewmodel.PayForMerchantViewModel;
import com.huawei.digitalpayment.topup.R;

import merchant.SaveMerchantInfoTask;

public final class MerchantPaymentCallback implements PaymentCallback {
    public final PayForMerchantActivity activity;
    public final String merchantId;
    public final String operatorId;
    /**
     * Only its public name is read, when the MerchantInfo to save is built.
     */
    public final MerchantInfoResp merchantInfoResp;


    public MerchantPaymentCallback(PayForMerchantActivity activity, String merchantId, String operatorId, MerchantInfoResp merchantInfoResp) {
        this.activity = activity;
        this.merchantId = merchantId;
        this.operatorId = operatorId;
        this.merchantInfoResp = merchantInfoResp;
    }

    @Override
    public final void onSuccess(Object o) {
        // The result must be a TransferResp; any other type throws ClassCastException before
        // anything is saved.
        TransferResp transferResp = (TransferResp) o;
        MerchantInfo merchantInfo = new MerchantInfo();
        merchantInfo.setMerchantId(merchantId);
        merchantInfo.setOperatorId(operatorId);
        merchantInfo.setPublicName(merchantInfoResp.getPublicName());
        int requestCode = PayForMerchantActivity.DEFAULT_VALUE;
        PayForMerchantViewModel payForMerchantViewModel = activity.viewModel;
        payForMerchantViewModel.getClass();
        // The save runs on an IO thread through ThreadUtils, so it does not block the UI thread
        // and may still be running when the activity finishes below.
        ThreadUtils.executeByIo(new SaveMerchantInfoTask(payForMerchantViewModel, merchantInfo));
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", activity.getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", transferResp);
        RouteUtils.route(null, "/basicUiModule/commonSuccess", bundle, null);
        activity.finish();
    }

    @Override
    public final void onFailure(int i, String s) {
    }

    @Override
    public final void onCheckoutRequired(CheckoutResp checkoutResp) {
    }

    @Override
    public final void onCancel() {
    }
}
