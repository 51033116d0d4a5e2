/*
 * Reports the outcome of a sensitive-operation request to the AuthPresenter's view, tagged with
 * the operation name given at construction.
 */
package bankcard;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import app.network.CallbackObserver;
import garsarex.presenter.RequestView;

public final class SensitiveOpCallback extends CallbackObserver {

    public final AuthPresenter presenter;
    public final String operationName;

    public SensitiveOpCallback(AuthPresenter presenter, RequestView view, String operationName) {
        super(view, true, "authSensitiveOperation");
        this.presenter = presenter;
        this.operationName = operationName;
    }

    /**
     * Failure yields a null response, so the view tells success from failure by null, while
     * operationName says which request finished.
     */
    @Override
    public final void onErrorMessage(String errorMessage) {
        presenter.view.onResult(null, operationName);
    }

    @Override
    public final void onData(Object resp) {
        BaseResp baseResp = (BaseResp) resp;
        presenter.view.onResult(baseResp, operationName);
    }
}
