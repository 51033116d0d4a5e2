/*
 * Runs the callback's success path against a check stand view model whose two request methods are
 * stubbed, then checks which objects end up in its live data.
 */
package app.checkout;

import static org.junit.Assert.assertSame;

import androidx.lifecycle.LiveData;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.resource.Resource;

/**
 * A coupon the user applied stays the chosen one after the check stand takes the new checkout,
 * although the new checkout alone would pick the method's best coupon (here: none).
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyCouponCallbackTest {
    @Test
    public void appliedCouponStaysChosen() {
        // Both overrides return null, so the test depends only on what the callback stores in the
        // view model.
        CheckStandViewModel viewModel = new CheckStandViewModel() {
            @Override
            public LiveData<Resource<TransferResp>> requestTransfer(String dataStrategy) {
                return null;
            }

            @Override
            public LiveData<Resource<CheckoutResp>> createPayRequest(FundsSourceInfoDisplay method) {
                return null;
            }
        };
        CouponBean coupon = new CouponBean();
        CheckoutResp resp = new CheckoutResp();

        new ApplyCouponCallback(viewModel, coupon).onSuccess(resp);

        // assertSame, not equals: the live data must hold the very response and coupon objects
        // passed in, and the checkout response must also be published as the pay result.
        assertSame(resp, viewModel.checkoutResp.getValue());
        assertSame(coupon, viewModel.selectedCoupon.getValue());
        assertSame(resp, viewModel.payResult.getValue());
    }
}
