/*
 * Stores a fetched RecentTransfersResp in viewModel.recentTransfers and sets recentTransfersStatus
 * to SUCCESS. The error path sets the same status but leaves recentTransfers untouched, and
 * loading and completion do nothing.
 */
package checkout.transfer.callback;

import request.RequestCallback;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.data.Status;
import com.huawei.digitalpayment.customer.httplib.response.RecentTransfersResp;
import com.huawei.module_checkout.p2ptransfer.viewmodel.SendMoneyInputPhoneViewModel;

public class RecentTransfersCallback implements RequestCallback<RecentTransfersResp> {

    public final SendMoneyInputPhoneViewModel viewModel;

    public RecentTransfersCallback(SendMoneyInputPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(BaseException baseException) {
        viewModel.recentTransfersStatus.setValue(Status.SUCCESS);
    }

    @Override
    public void onLoading(RecentTransfersResp recentTransfersResp) {

    }

    @Override
    public void onSuccess(RecentTransfersResp recentTransfersResp) {
        // The list is stored before the status changes, so it is already in place when the status
        // is set.
        viewModel.recentTransfers.setValue(recentTransfersResp);
        viewModel.recentTransfersStatus.setValue(Status.SUCCESS);
    }
}
