/*
 * Relays a loan statement reply to the repay view model, publishing the statement as success or
 * the exception as error; completion and loading do nothing.
 */
package app.loan.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceLoanRepayViewModel;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;
import request.RequestCallback;
import app.resource.Resource;

/**
 * 贷款账单
 *
 */
public final class LoanStatementCallback implements RequestCallback {

    public final FinanceLoanRepayViewModel viewModel;

    public LoanStatementCallback(FinanceLoanRepayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        LoanStatementResp result = (LoanStatementResp) data;
        // The statement goes into repayResult, the same field LoanRepayBaseCallback fills with a
        // base response, so observers see whichever reply arrived last.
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
