/*
 * A second adapter for the Garsarex app-info request, with the same body as
 * GarsarexDispatcherCallback, so either can be passed where a RequestCallback<GarsarexAppInfo> is
 * expected.
 */
package garsarex.dispatch;

import com.huawei.common.exception.BaseException;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import request.RequestCallback;
import app.miniapp.MiniAppCallback;

/**
 * Same forwarding as GarsarexDispatcherCallback: success and error reach the activity callback, and
 * loading and completion are ignored.
 */
public final class GarsarexDispatcherCallbackAlt implements RequestCallback<GarsarexAppInfo> {

    /**
     * Declared as MiniAppCallback but cast back to the activity's callback type in each handler;
     * the constructor's parameter type is what keeps that cast valid.
     */
    public final MiniAppCallback listener;

    public GarsarexDispatcherCallbackAlt(GarsarexDispatcherActivity.GarsarexDispatcherCallback garsarexDispatcherCallback) {
        this.listener = garsarexDispatcherCallback;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        // Error details are dropped, and onFailure carries no exception.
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
