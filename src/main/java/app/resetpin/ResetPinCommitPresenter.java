/*
 * Presenter that holds the new PIN and its confirmation entered on the commit screen; it adds no
 * behaviour beyond its base presenter.
 */
package app.resetpin;

import garsarex.presenter.BasePresenter;

public final class ResetPinCommitPresenter extends BasePresenter<ResetPinCommitView> {
    public String confirmPin;
    public String pin;

    public ResetPinCommitPresenter(ResetPinCommitView resetPinCommitView) {
        super(resetPinCommitView);
    }
}
