/*
 * Presenter with no logic of its own, binding a CheckNumberView to the base.
 */
package walletui;

import garsarex.presenter.BasePresenter;

public final class CheckNumberPresenter extends BasePresenter<CheckNumberView> {
    public CheckNumberPresenter(CheckNumberView checkNumberView) {
        super(checkNumberView);
    }
}
