/*
 * Holds the checkout state shared by the checkstand pages: the checkout response, the chosen funds
 * source, the coupon derived from that choice, and result streams for pay and transfer.
 * updateCheckout stores a new response and can select its default method; selectMethod and
 * updateSelectedCoupon keep the coupon consistent with the current method. pay sends one request
 * through the subclass's createPayRequest with a callback that posts checkoutResult, except in
 * BatchTransferViewModel, which goes to payBatch. Subclasses provide the transfer and pay requests
 * and may override the prepay, identify and coupon hooks.
 */
package com.huawei.module_checkout.checkstand.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.h;
import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.batchtransfer.BatchTransferViewModel;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.module_checkout.confirm.OdConfirmDisplay;

import app.common2.ConfigStore;
import app.resource.Resource;

import java.util.HashMap;
import java.util.List;

/**
 * 收银台
 */
public abstract class CheckStandViewModel extends BaseViewModel {
    /**
     * Replaced with the prepay id of each new response accepted by updateCheckout.
     */
    public        String                               prepayId;
    public        PaySceneEnum                         scene;
    /**
     * Read by getTradeType and getBankCode, which cast values to String; any other value type
     * there causes a ClassCastException.
     */
    public        HashMap                              extras;
    public final  MutableLiveData<CheckoutResp>        checkoutResp = new MutableLiveData<>();
    /**
     * Resolved once from the app's resources when the view model is constructed.
     */
    public        String                               sendText = Utils.getApp().getString(R.string.checkout_send);
    public final  MutableLiveData<FundsSourceInfoDisplay>    selectedMethod = new MutableLiveData<>();
    public final  MutableLiveData<CouponBean>          selectedCoupon   = new MutableLiveData<>();
    public final  MutableLiveData<CheckoutResp>        checkoutResult = new MutableLiveData<>();
    public final  MutableLiveData<OdConfirmDisplay>    confirmDisplay = new MutableLiveData<>();
    public final  MutableLiveData<CheckoutResp>        payResult      = new MutableLiveData<>();
    public final  MutableLiveData<TransferResp>        transferResult = new MutableLiveData<>();
    /**
     * These defaults hold only until the constructor replaces both values.
     */
    public final  MutableLiveData<Boolean>             fingerprintDisabled = new MutableLiveData<>(true);
    public final  MutableLiveData<Boolean>             fingerprintEnabled = new MutableLiveData<>(false);
    public final  MutableLiveData<Boolean>             selected = new MutableLiveData<>(false);

    public CheckStandViewModel() {
        // The config flag defaults to true when the key is absent.
        if (ConfigStore.getDefaultStore().getBoolean("FingerprintPay", true)) {
            h.d(2);
        }
        // Set to true unless both h.h() and h.j() return true.
        fingerprintDisabled.setValue(!(h.h() && h.j()));
        if (ConfigStore.getDefaultStore().getBoolean("FingerprintPay", true)) {
            h.d(2);
        }
        // Depends only on h.h(), so it can be true while fingerprintDisabled is also true.
        fingerprintEnabled.setValue(h.h());
    }

    public abstract LiveData<Resource<TransferResp>> requestTransfer(String dataStrategy);

    public abstract LiveData<Resource<CheckoutResp>> createPayRequest(FundsSourceInfoDisplay method);

    public void onPrepayUpdated(String prepayId) {

    }

    public void applyIdentifyResult(String identifyResult, boolean isRetry) {

    }

    /**
     * The base returns null rather than a LiveData, so anything calling it needs a subclass that
     * overrides it.
     */
    public LiveData<Resource<CheckoutResp>> applyCoupon(CouponBean couponBean) {
        return null;
    }

    /**
     * The trade type the caller gave in the checkout params, or null.
     */
    public final String getTradeType() {
        return extras == null ? null : (String) extras.get("tradeType");
    }

    /**
     * The bank code the caller gave in the checkout params, or null.
     */
    public final String getBankCode() {
        return extras == null ? null : (String) extras.get("bankCode");
    }

    public final String getSceneTag() {
        // Returns an empty string instead of null when no scene is set.
        return scene == null ? "" : scene.getReportTag();
    }

    public final void updateCheckout(CheckoutResp checkoutResp) {
        CheckoutResp oldCheckoutResp = this.checkoutResp.getValue();
        // Compares by reference. Passing the same object again does nothing, while a different
        // object with equal contents is processed. A null argument throws once a response is
        // already stored.
        if (oldCheckoutResp != checkoutResp) {
            FundsSourceInfoDisplay paymentMethodInfoDisplay = checkoutResp.getPaymentMethod();
            // For example, a response without a payment method clears the selection, a response
            // with one fills an empty selection, and a selection that already exists is kept.
            if (paymentMethodInfoDisplay == null) {
                selectedMethod.setValue(null);
            } else if (selectedMethod.getValue() == null) {
                selectMethod(paymentMethodInfoDisplay);
            }
            this.checkoutResp.setValue(checkoutResp);
            // Needed because selectMethod ran before the new response was stored, so the coupon it
            // derived came from the old response, or was null if there was none.
            updateSelectedCoupon();
            prepayId = checkoutResp.getPrepayId();
        }
    }

    public final void selectMethod(FundsSourceInfoDisplay method) {
        // Null is ignored, so clearing the method is done only by updateCheckout setting it
        // directly.
        if (method != null) {
            this.selectedMethod.setValue(method);
            updateSelectedCoupon();
        }
    }

    public final void updateSelectedCoupon() {
        FundsSourceInfoDisplay selectMethod = this.selectedMethod.getValue();
        if (selectMethod == null || checkoutResp.getValue() == null) {
            selectedCoupon.setValue(null);
            return;
        }
        List<String> schemeList = selectMethod.getOptimalCouponScheme();
        // A method with no scheme list, or an empty one, never carries a coupon.
        if (schemeList == null || schemeList.isEmpty()) {
            selectedCoupon.setValue(null);
            return;
        }
        // Only the first scheme id is looked up. With schemes [C2, C5] and user coupons [C1, C2],
        // C2 is chosen. If C2 were absent the result would be null, and C5 is not tried.
        String scheme = schemeList.get(0);
        List<CouponBean> discountScheme = checkoutResp.getValue().getUserCoupons();
        if (discountScheme != null && !discountScheme.isEmpty()) {
            for (CouponBean couponBean : discountScheme) {
                // TextUtils.equals returns true when both values are null, so a null scheme id
                // matches a coupon whose id is also null.
                if (TextUtils.equals(couponBean.getCouponId(), scheme)) {
                    selectedCoupon.setValue(couponBean);
                    return;
                }
            }
        }
        selectedCoupon.setValue(null);
    }

    public void payBatch(FundsSourceInfoDisplay fundsSourceInfoDisplay) {
    }

    /**
     * 拉起支付
     *
     * @param fundsSourceInfoDisplay 支付卡信息
     */
    public final void pay(FundsSourceInfoDisplay fundsSourceInfoDisplay) {
        // BatchTransferViewModel skips createPayRequest and the success callback and uses payBatch
        // instead, which does nothing in this base class.
        if (!(this instanceof BatchTransferViewModel)) {
            request(createPayRequest(fundsSourceInfoDisplay), new CheckoutSuccessCallback(this));
        } else {
            payBatch(fundsSourceInfoDisplay);
        }
    }
}
