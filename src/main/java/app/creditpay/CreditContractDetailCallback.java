/*
 * Sends the result of a contract-detail request into the view model's detailLiveData, wrapped as a
 * success or error Resource. The loading and completion hooks do nothing.
 */
package app.creditpay;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.od.viewmodel.CreditPayContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.CreditContractsInfo;

import request.RequestCallback;
import app.resource.Resource;

public final class CreditContractDetailCallback implements RequestCallback<CreditContractsInfo> {

    public final CreditPayContractDetailViewModel viewModel;

    public CreditContractDetailCallback(CreditPayContractDetailViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onLoading(CreditContractsInfo tag) {

    }

    @Override
    public void onSuccess(CreditContractsInfo resp) {
        // LiveData.setValue must run on the main thread, so this callback depends on being called
        // there.
        viewModel.detailLiveData.setValue(Resource.success(resp));
    }

    @Override
    public void onError(BaseException e) {
        viewModel.detailLiveData.setValue(Resource.error(e));
    }

    @Override
    public void onComplete() {

    }
}
