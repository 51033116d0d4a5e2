/*
 * Delivers the result of an image verification-code request to the LoginPresenter's view, which
 * must be a VerifyView.
 */
package app.login2;

import com.huawei.digitalpayment.customer.httplib.response.GetImageVerifyCodeResp;

import app.login3.VerifyView;
import app.network.CallbackObserver;
import garsarex.presenter.RequestView;

public class ImageVerifyCodeCallback extends CallbackObserver<GetImageVerifyCodeResp> {

    public final LoginPresenter presenter;

    public ImageVerifyCodeCallback(LoginPresenter presenter, RequestView view) {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        // The view is read from the presenter at callback time and skipped when null, so a
        // detached view gets no call; both paths follow this rule.
        RequestView view = presenter.view;
        if (view != null) {
            ((VerifyView) view).onFailure();
        }
    }

    @Override
    public void onData(GetImageVerifyCodeResp getImageVerifyCodeResp) {
        RequestView view = presenter.view;
        if (view != null) {
            ((VerifyView) view).onImageVerifyCodeLoaded(getImageVerifyCodeResp);
        }
    }
}
