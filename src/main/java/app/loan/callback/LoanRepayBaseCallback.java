/*
 * Relays the outcome of a repayment request to repayResult on the repay view model, wrapping the
 * base response as success or the exception as error; the other callbacks are empty.
 */
package app.loan.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceLoanRepayViewModel;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import request.RequestCallback;
import app.resource.Resource;

/**
 * 还款回调
 *
 */
public final class LoanRepayBaseCallback implements RequestCallback {

    public final FinanceLoanRepayViewModel viewModel;

    public LoanRepayBaseCallback(FinanceLoanRepayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResp result = (BaseResp) data;
        // LoanStatementCallback also writes repayResult, so observers of this field may receive
        // either response type.
        viewModel.repayResult.setValue(Resource.success(result));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(BaseException error) {
        viewModel.repayResult.setValue(Resource.error(error));
    }

    @Override
    public void onLoading(Object data) {
    }
}
