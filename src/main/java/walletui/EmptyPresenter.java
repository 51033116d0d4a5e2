/*
 * Presenter that adds nothing beyond binding an EmptyView.
 */
package walletui;

import garsarex.presenter.BasePresenter;

public final class EmptyPresenter extends BasePresenter<EmptyView> {
    public EmptyPresenter(EmptyView emptyView) {
        super(emptyView);
    }
}
