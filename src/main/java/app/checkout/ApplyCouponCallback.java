package app.checkout;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

/**
 * A coupon applied to the checkout: the check stand shows the checkout the server answered with
 * the coupon kept as the chosen one, and the pages waiting on payResult get it.
 */
public final class ApplyCouponCallback extends BaseViewModel.SuperCallback {
    public final CheckStandViewModel viewModel;
    public final CouponBean coupon;

    public ApplyCouponCallback(CheckStandViewModel viewModel, CouponBean coupon) {
        // the callback base is an inner class of BaseViewModel and needs its enclosing instance
        viewModel.super();
        this.viewModel = viewModel;
        this.coupon = coupon;
    }

    @Override
    public void onSuccess(Object data) {
        CheckoutResp resp = (CheckoutResp) data;
        super.onSuccess(resp);
        viewModel.updateCheckout(resp);
        // updateCheckout picks the method's best coupon; the one the user chose stays chosen
        viewModel.selectedCoupon.setValue(coupon);
        viewModel.payResult.setValue(resp);
    }
}
