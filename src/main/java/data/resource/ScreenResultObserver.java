/*
 * Dispatches LiveData updates the same way as ActionResultObserver: the constructor's int picks
 * the case, and the target is cast to the class that case expects. Type 0 completes
 * NetworkBoundResource's cache-only path by wrapping each cached value as success. Types 1 and 4
 * and the default branch work through a Resource's loading, error and success states, while types
 * 2 and 3 hand off to static methods on their activities. Any type other than 0 through 4 falls to
 * the default, which expects a RequestMoneyDetailActivity.
 */
package data.resource;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.report.ReportTracker;
import app.resource.Resource;
import app.route.RouteUtils;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.module_checkout.htmlpay.activity.H5PayConfirmActivity;
import com.huawei.push.notification.NotificationRecordsActivity;
import com.huawei.qrcode.verify.VerifyPaymentActivity;
import com.huawei.qrcode.verify.VerifyPaymentResp;
import com.huawei.requestmoney.RequestMoneyDetailActivity;

import resource.ResourceHelper;

public final class ScreenResultObserver implements Observer {

    public final int type;
    public final Object target;

    public ScreenResultObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                NetworkBoundResource networkBoundResource = (NetworkBoundResource) this.target;
                // Used when shouldFetch returns false: the cached data is final, so it is reported
                // as success.
                networkBoundResource.setResult(Resource.success(obj));
                return;
            case 1:
                ApplyLoanFragment fragment = (ApplyLoanFragment) this.target;
                Resource resource = (Resource) obj;
                int i2 = ApplyLoanFragment.DEFAULT_VALUE;
                ResourceHelper.handleLoading(fragment, resource);
                if (resource.isError()) {
                    ResourceHelper.showError(resource);
                    return;
                }
                if (resource.isSuccess()) {
                    // Success tracks an apply click with the fragment's bank code and the
                    // product's ID and name, then routes to the apply-product screen without
                    // passing a context.
                    ProductInfo productInfo = (ProductInfo) resource.data;
                    ReportViewModel reportViewModel = ReportTracker.reportViewModel;
                    ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv2FinancePg_Lv2Prod_apply", fragment.bankCode, productInfo.getProductId(), productInfo.getProductName());
                    // Bundle(1) only sets the starting capacity, and the second entry still fits.
                    Bundle bundle = new Bundle(1);
                    bundle.putSerializable("productInfo", productInfo);
                    bundle.putString("bankCode", fragment.bankCode);
                    RouteUtils.route(null, "/finance/applyLoanProduct", bundle, null);
                    return;
                }
                return;
            case 2:
                // The value is cast to Resource here, and handlePayResult decides what each state
                // does.
                H5PayConfirmActivity.handlePayResult((H5PayConfirmActivity) this.target, (Resource) obj);
                return;
            case 3:
                // The emitted value is ignored, and each emission decrements once.
                NotificationRecordsActivity.decrementPushCount((NotificationRecordsActivity) this.target);
                return;
            case 4:
                VerifyPaymentActivity verifyPaymentActivity = (VerifyPaymentActivity) this.target;
                Resource resource2 = (Resource) obj;
                int i3 = VerifyPaymentActivity.DEFAULT_CODE;
                ResourceHelper.handleLoading(verifyPaymentActivity, resource2, true);
                // Loading ends after handleLoading; only an error or a success goes further.
                if (resource2.isLoading()) {
                    return;
                }
                if (resource2.isError()) {
                    ResourceHelper.showError(resource2);
                    return;
                }
                if (resource2.isSuccess()) {
                    // Success routes to the verify-payment result screen with the response as its
                    // only extra.
                    VerifyPaymentResp verifyPaymentResp = (VerifyPaymentResp) resource2.data;
                    Bundle bundle2 = new Bundle(1);
                    bundle2.putSerializable("verifyPaymentResp", verifyPaymentResp);
                    RouteUtils.route(verifyPaymentActivity, "/qrCodeModule/verifyPaymentResult", bundle2, null);
                    return;
                }
                return;
            default:
                RequestMoneyDetailActivity requestMoneyDetailActivity = (RequestMoneyDetailActivity) this.target;
                Resource resource3 = (Resource) obj;
                int i4 = RequestMoneyDetailActivity.DEFAULT_VALUE;
                ResourceHelper.handleLoading(requestMoneyDetailActivity, resource3, true);
                if (resource3.isLoading()) {
                    return;
                }
                if (resource3.isError()) {
                    ResourceHelper.showError(resource3);
                    return;
                } else {
                    if (resource3.isSuccess()) {
                        // Sets result code 17 with an empty Intent for the caller before
                        // finishing.
                        requestMoneyDetailActivity.setResult(17, new Intent());
                        requestMoneyDetailActivity.finish();
                        return;
                    }
                    return;
                }
        }
    }
}
