/*
 * Sends the result of a credit-pay contracts request into the view model's contractsLiveData,
 * wrapped as a success or error Resource. The loading and completion hooks do nothing.
 */
package app.creditpay;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.od.viewmodel.FinanceCreditPayViewModel;
import com.huawei.ethiopia.finance.resp.CreditPayContractsListResp;

import request.RequestCallback;
import app.resource.Resource;

public final class CreditPayContractsCallback implements RequestCallback<CreditPayContractsListResp> {

    public final FinanceCreditPayViewModel viewModel;

    public CreditPayContractsCallback(FinanceCreditPayViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onLoading(CreditPayContractsListResp tag) {

    }

    @Override
    public void onSuccess(CreditPayContractsListResp resp) {
        // setValue requires the main thread, so the request layer must call this callback on it.
        viewModel.contractsLiveData.setValue(Resource.success(resp));
    }

    @Override
    public void onError(BaseException e) {
        viewModel.contractsLiveData.setValue(Resource.error(e));
    }

    @Override
    public void onComplete() {

    }
}
