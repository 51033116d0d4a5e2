/*
 * Works like VisaPanApplyCallback but for the visa query: the QueryVisaResp goes to
 * queryVisaResult as Resource.success, and a failure goes there as Resource.error with a null
 * second argument.
 */
package app.home3;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.model.QueryVisaResp;
import com.huawei.digitalpayment.customer.homev6.viewmodel.VisaPanViewModel;

import app.resource.Resource;

import request.RequestCallback;

public final class VisaPanQueryCallback implements RequestCallback {

    private final VisaPanViewModel viewModel;

    public VisaPanQueryCallback(VisaPanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoading(Object resultData) {
        // no op
    }

    @Override
    public final void onSuccess(Object resultData) {
        QueryVisaResp queryVisaResp = (QueryVisaResp) resultData;
        // Success and failure share this one field, so each request's outcome replaces the
        // previous one.
        viewModel.queryVisaResult.setValue(Resource.success(queryVisaResp));
    }

    @Override
    public final void onError(BaseException e) {
        viewModel.queryVisaResult.setValue(Resource.error(e, null));
    }

    @Override
    public final void onComplete() {
        // no op
    }
}
