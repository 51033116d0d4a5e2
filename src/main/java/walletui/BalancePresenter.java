/*
 * Presenter that only binds a BalanceView to the base presenter.
 */
package walletui;

import garsarex.presenter.BasePresenter;

public final class BalancePresenter extends BasePresenter<BalanceView> {
    public BalancePresenter(BalanceView balanceView) {
        super(balanceView);
    }
}
