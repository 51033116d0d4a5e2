/*
 * Handles the SMS verification reply during registration. It saves the returned token, then stores
 * the field validation configs as JSON under "registerrexp" in the default ConfigStore. Only then
 * does it report login success to the view, which accepts this response as a LoginResp. Error
 * messages go to showErrorMessage.
 */
package register;

import app.common2.ConfigStore;

import app.network.CallbackObserver;

import app.session.BusinessTokenManager;

import com.huawei.digitalpayment.customer.httplib.response.RegisterVerifySmsResp;

import garsarex.presenter.RequestView;

public final class RegisterVerifySmsCallback extends CallbackObserver {
    public final RegisterPresenter presenter;

    public RegisterVerifySmsCallback(RegisterPresenter presenter, RequestView view) {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public void onErrorMessage(String msg) {
        presenter.view.showErrorMessage(msg);
    }

    @Override
    public void onData(Object data) {
        RegisterVerifySmsResp resp = (RegisterVerifySmsResp) data;
        BusinessTokenManager businessTokenManager = BusinessTokenManager.INSTANCE;
        String token = resp.getToken();
        businessTokenManager.setBusinessToken(token);
        ConfigStore.getDefaultStore();
        ConfigStore.putJson(resp.getFieldValidateConfigs(), "registerrexp");
        presenter.view.onLoginSuccess(resp);
    }
}
