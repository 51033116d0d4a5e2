/*
 * Routes a network result to the presenter's view. Errors are wrapped in a BaseResp built from
 * null and the message, then passed to onResponse. Successful data is cast to BaseResp and passed
 * to onResult instead.
 */
package app.net.callback;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import app.network.CallbackObserver;
import garsarex.presenter.RequestView;

public final class RequestCallback extends CallbackObserver {
    public final RequestPresenter presenter;

    public RequestCallback(RequestPresenter presenter, RequestView view) {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public final void onErrorMessage(String errorMsg) {
        this.presenter.view.onResponse(new BaseResp(null, errorMsg));
    }

    @Override
    public final void onData(Object o) {
        BaseResp resp = (BaseResp) o;
        this.presenter.view.onResult(resp);
    }
}
