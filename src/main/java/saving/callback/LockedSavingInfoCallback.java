/*
 * Routes the locked savings account info, or the request error, into
 * LockedSavingAccountDetailViewModel.accountInfoLiveData as a success or error Resource.
 */
package saving.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.TimeSavingAccountInfo;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingAccountDetailViewModel;

import app.resource.Resource;

import request.RequestCallback;

public final class LockedSavingInfoCallback implements RequestCallback<TimeSavingAccountInfo> {

    public final LockedSavingAccountDetailViewModel viewModel;

    public LockedSavingInfoCallback(LockedSavingAccountDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The loading and completion signals are not used.
     */
    @Override
    public final void onLoading(TimeSavingAccountInfo data1) {

    }

    @Override
    public final void onSuccess(TimeSavingAccountInfo data) {
        // The account info is published as received, including when it is null.
        viewModel.accountInfoLiveData.setValue(Resource.success(data));
    }

    @Override
    public final void onError(BaseException exception) {
        viewModel.accountInfoLiveData.setValue(Resource.error(exception));
    }

    @Override
    public final void onComplete() {

    }
}
