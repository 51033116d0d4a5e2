/*
 * Feeds the contracts list reply into contractsResult on its view model, with success carrying the
 * list response and error carrying the exception; the other two callbacks do nothing.
 */
package app.loan.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceMyTelebirrTelaViewModel;
import com.huawei.ethiopia.finance.resp.ContractsListResp;
import request.RequestCallback;
import app.resource.Resource;

/**
 * 合约列表回调
 *
 */
public final class ContractsListCallback implements RequestCallback {

    public final FinanceMyTelebirrTelaViewModel viewModel;

    public ContractsListCallback(FinanceMyTelebirrTelaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        ContractsListResp result = (ContractsListResp) data;
        // The reply is not null-checked, so a null response is wrapped as a success exactly as it
        // stands.
        viewModel.contractsResult.setValue(Resource.success(result));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(BaseException error) {
        viewModel.contractsResult.setValue(Resource.error(error));
    }

    @Override
    public void onLoading(Object data) {
    }
}
