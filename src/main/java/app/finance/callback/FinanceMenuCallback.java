/*
 * Request callback that publishes the finance menu response, or the request error, as a Resource
 * on the model's financeMenuInfoLiveData; loading and completion events are ignored.
 */
package app.finance.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuResp;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketModel;

import request.RequestCallback;
import app.resource.Resource;

public final class FinanceMenuCallback implements RequestCallback {
    public final FinanceMarketModel model;

    public FinanceMenuCallback(FinanceMarketModel model) {
        this.model = model;
    }

    @Override
    public final void onLoading(Object t) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(Object t2) {
        final FinanceMenuResp resp = (FinanceMenuResp) t2;
        // Success and error share this field, so observers tell them apart by the Resource status.
        this.model.financeMenuInfoLiveData.setValue(Resource.success(resp));
    }

    @Override
    public final void onError(BaseException e) {
        this.model.financeMenuInfoLiveData.setValue(Resource.error(e));
    }
}
