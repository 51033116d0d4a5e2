/*
 * Observer for submitting an upgrade: any successful response tells the presenter's view through
 * onRequestSuccess, and error messages are only logged.
 */
package upgrade;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.network.CallbackObserver;

import garsarex.presenter.RequestView;

public final class UpgradeSubmitCallback extends CallbackObserver {

    public final UpgradePresenter presenter;

    public UpgradeSubmitCallback(UpgradePresenter presenter, final RequestView callback) {
        super(callback, true);
        this.presenter = presenter;
    }

    @Override
    public final void onErrorMessage(String message) {
        ChatLogger.logInfoWithTag("testerrror", message);
    }

    @Override
    public final void onData(Object data) {
        // The body is cast to BaseResp but none of its fields are read.
        BaseResp resp = (BaseResp) data;
        this.presenter.view.onRequestSuccess();
    }
}
