/*
 * Forwards a request's outcome into IdentifyPinViewModel.resultLiveData: a JsonObject payload as
 * Resource.success, a failure as Resource.error. Loading and completion events are ignored.
 */
package app.pin;

import com.google.gson.JsonObject;
import com.huawei.bank.link.viewmodel.IdentifyPinViewModel;
import com.huawei.common.exception.BaseException;

import app.resource.Resource;
import request.RequestCallback;

public final class PinViewModelCallback implements RequestCallback {
    public final IdentifyPinViewModel viewModel;

    public PinViewModelCallback(IdentifyPinViewModel identifyPinViewModel) {
        this.viewModel = identifyPinViewModel;
    }

    @Override
    public final void onLoading(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast throws if the request delivers anything other than a JsonObject.
        JsonObject jsonObject = (JsonObject) obj;
        // LiveData.setValue must run on the main thread, so the request layer has to deliver this
        // callback there.
        this.viewModel.resultLiveData.setValue(Resource.success(jsonObject));
    }

    @Override
    public final void onError(BaseException baseException) {
        this.viewModel.resultLiveData.setValue(Resource.error(baseException));
    }

    @Override
    public final void onComplete() {
    }
}
