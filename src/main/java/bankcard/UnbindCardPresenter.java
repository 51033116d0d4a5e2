/*
 * Presenter holding the BaseRespCallback view that UnbindCardCallback notifies when an unlink
 * request ends.
 */
package bankcard;

import garsarex.presenter.BasePresenter;
import app.bank.view.BaseRespCallback;

public final class UnbindCardPresenter extends BasePresenter<BaseRespCallback> {

    public UnbindCardPresenter(BaseRespCallback view) {
        super(view);
    }

}
