/*
 * Reports a generic request status to statusResult on the apply-loan view model, wrapping the base
 * response as success or the exception as error; completion and loading are empty.
 */
package app.loan.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import request.RequestCallback;
import app.resource.Resource;

public final class FinanceBaseResponseCallback implements RequestCallback {

    public final FinanceApplyLoanViewModel viewModel;

    public FinanceBaseResponseCallback(FinanceApplyLoanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        // A reply that is not a BaseResp makes this cast throw, and statusResult is then left
        // unchanged.
        BaseResp result = (BaseResp) data;
        viewModel.statusResult.setValue(Resource.success(result));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(BaseException error) {
        viewModel.statusResult.setValue(Resource.error(error));
    }

    @Override
    public void onLoading(Object data) {
    }
}
