/*
 * Feeds the outcome of a repayment-contract request into the view model's contractResult, wrapping
 * either the response or the exception in a Resource; loading and completion do nothing.
 */
package app.repayment;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.repayment.resp.ContractResp;
import com.huawei.ethiopia.finance.repayment.viewmodel.FinanceRepaymentViewModel;

import app.resource.Resource;

import request.RequestCallback;

public final class RepaymentContractCallback implements RequestCallback {

    public final FinanceRepaymentViewModel model;

    public RepaymentContractCallback(final FinanceRepaymentViewModel model) {
        this.model = model;
    }

    @Override
    public void onLoading(Object tag) {

    }

    @Override
    public void onSuccess(final Object resultBean) {
        // The cast expects a ContractResp, and any other result type throws here before
        // contractResult is touched.
        ContractResp result = (ContractResp) resultBean;
        this.model.contractResult.setValue(Resource.success(result));
    }

    @Override
    public void onError(final BaseException exception) {
        this.model.contractResult.setValue(Resource.error(exception));
    }

    @Override
    public void onComplete() {
    }
}
