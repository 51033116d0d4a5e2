/*
 * Delivers the result of a deposit or withdrawal request to
 * DepositWithDrawViewModel.transactionResultLiveData as a success or error Resource.
 */
package saving.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.SavingTransactionResult;
import com.huawei.ethiopia.finance.saving.viewmodel.DepositWithDrawViewModel;

import app.resource.Resource;

import request.RequestCallback;

public final class DepositWithdrawCallback implements RequestCallback<SavingTransactionResult> {

    public final DepositWithDrawViewModel viewModel;

    public DepositWithdrawCallback(DepositWithDrawViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The loading and completion callbacks are no-ops, and unlike most sibling callbacks these
     * methods are not final.
     */
    @Override
    public void onLoading(SavingTransactionResult savingTransactionResult) {

    }

    @Override
    public void onSuccess(SavingTransactionResult data) {
        // The SavingTransactionResult is forwarded as received, with no checks.
        viewModel.transactionResultLiveData.setValue(Resource.success(data));
    }

    @Override
    public void onError(BaseException exception) {
        viewModel.transactionResultLiveData.setValue(Resource.error(exception));
    }

    @Override
    public void onComplete() {

    }
}
