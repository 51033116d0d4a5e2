/*
 * Hands the result of a version check to the presenter's view, passing the force flag through
 * unchanged. The view is reached through holder.view, which must be a BellaLorView or the cast
 * throws.
 */
package app.bellalor;

import com.huawei.digitalpayment.customer.httplib.response.BellaLorResp;

import app.network.CallbackObserver;
import garsarex.presenter.RequestView;

public final class BellaLorCallback extends CallbackObserver {
    public final boolean force;
    public final BellaLorPresenter holder;

    public BellaLorCallback(BellaLorPresenter holder, RequestView requestView, boolean showLoading, boolean force) {
        super(requestView, showLoading);
        this.holder = holder;
        this.force = force;
    }

    @Override
    public final void onData(Object data) {
        BellaLorResp resp = (BellaLorResp) data;
        ((BellaLorView) holder.view).onVersionVerified(force, resp);
    }

    /**
     * A failed request still reaches the view, with a null response, so onVersionVerified must
     * read null as failure.
     */
    @Override
    public final void onErrorMessage(String msg) {
        ((BellaLorView) holder.view).onVersionVerified(force, null);
    }
}
