/*
 * Presenter typed to a BaseRespCallback view. It adds nothing to BasePresenter, and
 * RequestCallback reads its view field to deliver results.
 */
package app.net.callback;

import app.callback.BaseRespCallback;
import garsarex.presenter.BasePresenter;

public final class RequestPresenter extends BasePresenter<BaseRespCallback> {
    public RequestPresenter(BaseRespCallback baseRespCallback) {
        super(baseRespCallback);
    }
}
