/*
 * Observer for the SMS code request, tagged "sendSmsCode" for the CallbackObserver base. Success
 * calls onSmsSent on the presenter's view, and an error calls onSmsError without passing the
 * message on.
 */
package app.verification;

import app.network.CallbackObserver;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import garsarex.presenter.RequestView;

/**
 * {@link SmsPresenter}
 */
public final class SendSmsCodeCallback extends CallbackObserver {

    public final SmsPresenter presenter;

    public SendSmsCodeCallback(SmsPresenter presenter, RequestView view) {
        super(view, true, "sendSmsCode");
        this.presenter = presenter;
    }

    @Override
    public final void onErrorMessage(String resp) {
        presenter.view.onSmsError();
    }

    @Override
    public final void onData(Object data) {
        BaseResp baseResp = (BaseResp) data;
        presenter.view.onSmsSent();
    }

}
