/*
 * Reports the QR code request to viewModel.qrCodeResult: a success Resource wraps the
 * GetQrCodeResp, an error Resource wraps the exception with null data, and loading and completion
 * events are ignored.
 */
package cash.deposit.callback;

import app.resource.Resource;
import request.RequestCallback;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;
import com.huawei.module_cash.deposit.viewmodel.DepositCashAgentViewModel;

public class DepositCashAgentCallback implements RequestCallback<GetQrCodeResp> {
    public final DepositCashAgentViewModel viewModel;

    public DepositCashAgentCallback(DepositCashAgentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(BaseException baseException) {
        viewModel.qrCodeResult.setValue(Resource.error(baseException, null));
    }

    @Override
    public void onLoading(GetQrCodeResp getQrCodeResp) {

    }

    @Override
    public void onSuccess(GetQrCodeResp getQrCodeResp) {
        viewModel.qrCodeResult.setValue(Resource.success(getQrCodeResp));
    }
}
