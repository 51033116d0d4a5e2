/*
 * Routes a repository request's outcome for the airtime amounts into the view model's
 * amountListData, as a success or an error Resource. Loading data and the end signal are ignored,
 * so observers see only the fresh answer or its failure.
 */
package requests;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.buyairtime.resp.BuyAirtimeAmountListResp;
import com.huawei.digitalpayment.buyairtime.viewmodel.BuyAirTimeViewModel;

import app.resource.Resource;
import request.RequestCallback;

/**
 * Publishes the airtime amounts (the repository hands on the page data) to amountListData.
 */
public final class AmountListCallback implements RequestCallback<BuyAirtimeAmountListResp.BuyAirtimeAmountResp> {
    public final BuyAirTimeViewModel viewModel;

    public AmountListCallback(BuyAirTimeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Cached data offered while loading is dropped; the amounts appear only once fresh data
     * arrives.
     */
    @Override
    public void onLoading(BuyAirtimeAmountListResp.BuyAirtimeAmountResp data) {
    }

    @Override
    public void onSuccess(BuyAirtimeAmountListResp.BuyAirtimeAmountResp data) {
        viewModel.amountListData.setValue(Resource.success(data));
    }

    @Override
    public void onError(BaseException e) {
        viewModel.amountListData.setValue(Resource.error(e));
    }

    @Override
    public void onComplete() {
    }
}
