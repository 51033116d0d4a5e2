/*
 * After the base callback's success handling, the verification response is stored in
 * viewModel.verifyNumberResult.
 */
package checkout.transfer.callback;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;
import com.huawei.module_checkout.p2ptransfer.viewmodel.SendMoneyInputPhoneViewModel;

public class VerifyNumberCallback extends BaseViewModel.SuperCallback<VerifyNumberResp> {

    public final SendMoneyInputPhoneViewModel viewModel;

    public VerifyNumberCallback(SendMoneyInputPhoneViewModel viewModel) {
        // The qualified super call binds this inner SuperCallback to the view model as its
        // enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(VerifyNumberResp verifyNumberResp) {
        super.onSuccess(verifyNumberResp);
        viewModel.verifyNumberResult.setValue(verifyNumberResp);
    }
}
