/*
 * Routes an upload result to the presenter's view: data is cast to UploadResp and shown, while an
 * error shows null and drops the message text.
 */
package profile.upload;

import app.network.CallbackObserver;
import com.huawei.digitalpayment.customer.httplib.response.UploadResp;
import garsarex.presenter.RequestView;

public final class UploadCallback extends CallbackObserver {
    public final ProfilePresenter presenter;

    public UploadCallback(ProfilePresenter presenter, RequestView v) {
        super(v, true);
        this.presenter = presenter;
    }

    @Override
    public void
    onData(Object data) {
        UploadResp resp = (UploadResp) data;
        presenter.view.showUploadResult(resp);
    }

    @Override
    public void
    onErrorMessage(String message) {
        presenter.view.showUploadResult(null);
    }
}
