package callback;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.pocket_money.resp.PocketMoneyInfoResp;
import com.huawei.kbz.pocket_money.viewmodel.SendPocketMoneyViewModel;

import app.resource.Resource;
import request.RequestCallback;

/**
 * The answer to the pocket money receive (the dialog's open button): its result goes to the view
 * model's pocketMoneyInfo, whose observer in the chat room hands it on; the caller set loading.
 */
public final class ReceivePocketMoneyCallback implements RequestCallback<PocketMoneyInfoResp> {
    public final SendPocketMoneyViewModel viewModel;

    public ReceivePocketMoneyCallback(SendPocketMoneyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoading(PocketMoneyInfoResp data) {
    }

    @Override
    public void onSuccess(PocketMoneyInfoResp data) {
        viewModel.pocketMoneyInfo.setValue(Resource.success(data));
    }

    @Override
    public void onError(BaseException e) {
        viewModel.pocketMoneyInfo.setValue(Resource.error(e));
    }

    @Override
    public void onComplete() {
    }
}
