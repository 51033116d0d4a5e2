/*
 * Observer for a request whose body is not read. Any data means success and calls onResetSuccess
 * on the presenter's view, while an error message goes to showResetError.
 */
package register;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import app.network.CallbackObserver;

import garsarex.presenter.RequestView;

public final class SimpleResultCallback extends CallbackObserver {
    public final SimpleResultPresenter presenter;

    public SimpleResultCallback(SimpleResultPresenter presenter, RequestView view) {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public void onErrorMessage(String msg) {
        presenter.view.showResetError(msg);
    }

    @Override
    public void onData(Object data) {
        BaseResp response = (BaseResp) data;
        presenter.view.onResetSuccess();
    }
}
