/*
 * Handles the result of registering with KYC: on success the returned token becomes the business
 * token and the view is told of the registration; on error the message is only logged and the view
 * gets no call.
 */
package app.kyc.callback;

import app.network.CallbackObserver;
import app.session.BusinessTokenManager;
import com.huawei.digitalpayment.customer.httplib.response.AsyncRegisterWithKycResp;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import garsarex.presenter.RequestView;

public final class RegisterKycCallback extends CallbackObserver {
    public final RegisterKycPresenter presenter;

    @Override
    public final void onData(Object data_) {
        AsyncRegisterWithKycResp resp = (AsyncRegisterWithKycResp) data_;
        BusinessTokenManager bm = BusinessTokenManager.INSTANCE;
        // The token is stored before the view is notified, so the view's handler already sees it.
        bm.setBusinessToken(resp.getToken());
        RegisterKycView view = presenter.view;
        view.onRegisterSuccess(resp);
    }

    public RegisterKycCallback(RegisterKycPresenter presenter_, RequestView requestView) {
        super(requestView, true);
        presenter = presenter_;
    }

    @Override
    public final void onErrorMessage(String message) {
        ChatLogger.logInfoWithTag("testerrror",message);
    }
}
