/*
 * Adapts a RequestCallback for GarsarexAppInfo to the dispatcher activity's callback. A success
 * passes the app info on unchanged, an error only calls onFailure, and loading and completion do
 * nothing.
 */
package garsarex.dispatch;

import com.huawei.common.exception.BaseException;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import request.RequestCallback;
import app.miniapp.MiniAppCallback;

public final class GarsarexDispatcherCallback implements RequestCallback<GarsarexAppInfo> {

    public final MiniAppCallback listener;

    /**
     * The field is typed as MiniAppCallback, but both handlers cast it back to this parameter's
     * type. Any other listener would throw ClassCastException.
     */
    public GarsarexDispatcherCallback(GarsarexDispatcherActivity.GarsarexDispatcherCallback garsarexDispatcherCallback) {
        this.listener = garsarexDispatcherCallback;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        // The message is fetched and discarded. onFailure takes no arguments, so the listener
        // learns only that the request failed.
        baseException.getMessage();
        ((GarsarexDispatcherActivity.GarsarexDispatcherCallback) this.listener).onFailure();
    }

    @Override
    public final void onLoading(GarsarexAppInfo garsarexAppInfo) {
    }

    @Override
    public final void onSuccess(GarsarexAppInfo garsarexAppInfo) {
        ((GarsarexDispatcherActivity.GarsarexDispatcherCallback) this.listener).onSuccess(garsarexAppInfo);
    }
}
