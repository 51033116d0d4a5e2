/*
 * Reports the login-type query to the presenter's view as a RegisterView. Data goes to
 * showLoginType and an error to showLoginTypeError. Both paths first check the view for null, so
 * nothing is called when the presenter has no view.
 */
package register;

import app.network.CallbackObserver;

import com.huawei.digitalpayment.customer.httplib.response.QueryLoginTypeForRegisterResp;

import garsarex.presenter.RequestView;

public final class QueryLoginTypeCallback extends CallbackObserver {
    public final RegisterPresenter presenter;

    public QueryLoginTypeCallback(RegisterPresenter presenter, RequestView view) {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        QueryLoginTypeForRegisterResp resp = (QueryLoginTypeForRegisterResp) data;
        final RequestView view = presenter.view;
        if (view != null) {
            ((RegisterView) view).showLoginType(resp);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        final RequestView view = presenter.view;
        if (view != null) {
            ((RegisterView) view).showLoginTypeError();
        }
    }
}
