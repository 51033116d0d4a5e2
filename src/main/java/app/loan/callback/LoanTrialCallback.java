/*
 * Passes a loan trial calculation reply to preValidationResult on the product application view
 * model, with success carrying the trial response and error carrying the exception; completion and
 * loading do nothing.
 */
package app.loan.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.ApplyLoanProductViewModel;
import com.huawei.ethiopia.finance.resp.LoanTrialResp;
import request.RequestCallback;
import app.resource.Resource;

/**
 * 贷款试算回调
 *
 */
public final class LoanTrialCallback implements RequestCallback {

    public final ApplyLoanProductViewModel viewModel;

    public LoanTrialCallback(ApplyLoanProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        LoanTrialResp result = (LoanTrialResp) data;
        // The trial result shares its view model with ApplyLoanProductCallback but uses a separate
        // field, so a trial reply never overwrites applyResult.
        viewModel.preValidationResult.setValue(Resource.success(result));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(BaseException error) {
        viewModel.preValidationResult.setValue(Resource.error(error));
    }

    @Override
    public void onLoading(Object data) {
    }
}
