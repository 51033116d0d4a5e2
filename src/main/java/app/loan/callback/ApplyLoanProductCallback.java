/*
 * Publishes the outcome of a loan product application to applyResult on its view model, with the
 * base response as success or the exception as error; completion and loading are empty.
 */
package app.loan.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.ApplyLoanProductViewModel;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import request.RequestCallback;
import app.resource.Resource;

/**
 * 申请贷款产品回调
 *
 */
public final class ApplyLoanProductCallback implements RequestCallback {

    public final ApplyLoanProductViewModel viewModel;

    public ApplyLoanProductCallback(ApplyLoanProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        // Only the generic base response is expected here, so no loan-specific fields are read
        // before it is published.
        BaseResp result = (BaseResp) data;
        viewModel.applyResult.setValue(Resource.success(result));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(BaseException error) {
        viewModel.applyResult.setValue(Resource.error(error));
    }

    @Override
    public void onLoading(Object data) {
    }
}
