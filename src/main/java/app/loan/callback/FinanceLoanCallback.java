/*
 * Handles the loan query reply for the apply-loan view model. A success is handed to
 * loadLoanContracts rather than published directly, while an error goes straight to loanResult.
 */
package app.loan.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import request.RequestCallback;
import app.resource.Resource;

public final class FinanceLoanCallback implements RequestCallback {

    public final FinanceApplyLoanViewModel viewModel;

    public FinanceLoanCallback(FinanceApplyLoanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        FinanceLoanResp result = (FinanceLoanResp) data;
        // Unlike the error path, this line does not set loanResult; what observers see on success
        // depends on loadLoanContracts.
        viewModel.loadLoanContracts(result);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(BaseException error) {
        viewModel.loanResult.setValue(Resource.error(error));
    }

    @Override
    public void onLoading(Object data) {
    }
}
