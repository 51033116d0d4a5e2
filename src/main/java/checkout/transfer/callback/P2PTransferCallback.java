/*
 * After the base callback handles a successful checkout, the response is passed to the view
 * model's handleCheckoutResp.
 */
package checkout.transfer.callback;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.module_checkout.p2ptransfer.viewmodel.P2PTransferViewModel;

public class P2PTransferCallback extends BaseViewModel.SuperCallback<CheckoutResp> {

    public final P2PTransferViewModel viewModel;

    public P2PTransferCallback(P2PTransferViewModel viewModel) {
        // SuperCallback is an inner class, so the view model is its enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(CheckoutResp checkoutResp) {
        super.onSuccess(checkoutResp);
        viewModel.handleCheckoutResp(checkoutResp);
    }
}
