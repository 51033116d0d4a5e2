/*
 * Reports the outcome of a visa PAN application on VisaPanViewModel.applyVisaResult: the response
 * wrapped in Resource.success, or the exception in Resource.error with a null second argument, so
 * one LiveData carries both outcomes.
 */
package app.home3;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.model.ApplyVisaPanResp;
import com.huawei.digitalpayment.customer.homev6.viewmodel.VisaPanViewModel;

import app.resource.Resource;

import request.RequestCallback;

public final class VisaPanApplyCallback implements RequestCallback {

    private final VisaPanViewModel viewModel;

    public VisaPanApplyCallback(VisaPanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoading(Object resultData) {
        // no op
    }

    @Override
    public final void onSuccess(Object resultData) {
        // A result of any other type fails this cast with ClassCastException before anything is
        // published.
        ApplyVisaPanResp applyVisaPanResp = (ApplyVisaPanResp) resultData;
        viewModel.applyVisaResult.setValue(Resource.success(applyVisaPanResp));
    }

    @Override
    public final void onError(BaseException e) {
        viewModel.applyVisaResult.setValue(Resource.error(e, null));
    }

    @Override
    public final void onComplete() {
        // no op
    }
}
