package callback;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.pocket_money.resp.PocketMoneyInfoResp;
import com.huawei.kbz.pocket_money.viewmodel.SendPocketMoneyViewModel;

import app.resource.Resource;
import request.RequestCallback;

/**
 * The answer to the pocket money detail query (a tap on the message card): its result goes to the view
 * model's pocketMoneyInfoRefresh, whose observer in the chat room hands it on; the caller set loading.
 */
public final class QueryPocketMoneyDetailCallback implements RequestCallback<PocketMoneyInfoResp> {
    public final SendPocketMoneyViewModel viewModel;

    public QueryPocketMoneyDetailCallback(SendPocketMoneyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoading(PocketMoneyInfoResp data) {
    }

    @Override
    public void onSuccess(PocketMoneyInfoResp data) {
        viewModel.pocketMoneyInfoRefresh.setValue(Resource.success(data));
    }

    @Override
    public void onError(BaseException e) {
        viewModel.pocketMoneyInfoRefresh.setValue(Resource.error(e));
    }

    @Override
    public void onComplete() {
    }
}
