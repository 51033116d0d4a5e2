/*
 * Presenter with no logic of its own, binding a VerifyNumberView to the base.
 */
package walletui;

import garsarex.presenter.BasePresenter;

public final class VerifyNumberPresenter extends BasePresenter<VerifyNumberView> {
    public VerifyNumberPresenter(VerifyNumberView verifyNumberView) {
        super(verifyNumberView);
    }
}
