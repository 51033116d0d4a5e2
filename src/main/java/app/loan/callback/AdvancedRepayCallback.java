/*
 * Passes an advanced repayment reply to the contract detail view model's advancedRepayResult,
 * wrapping the response as success or the exception as error; completion and loading events do
 * nothing.
 */
package app.loan.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.ContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.AdvancedRepayResp;
import request.RequestCallback;
import app.resource.Resource;

public final class AdvancedRepayCallback implements RequestCallback {

    public final ContractDetailViewModel viewModel;

    public AdvancedRepayCallback(ContractDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the reply is an AdvancedRepayResp; any other type throws
        // ClassCastException before advancedRepayResult changes.
        AdvancedRepayResp result = (AdvancedRepayResp) data;
        viewModel.advancedRepayResult.setValue(Resource.success(result));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(BaseException error) {
        viewModel.advancedRepayResult.setValue(Resource.error(error));
    }

    @Override
    public void onLoading(Object data) {
    }
}
