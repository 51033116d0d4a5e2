/*
 * Presenter bound to an UpgradeView; both upgrade callbacks reach that view through it.
 */
package upgrade;

import garsarex.presenter.BasePresenter;

/**
 * 升级presenter
 */
public final class UpgradePresenter extends BasePresenter<UpgradeView> {

    public UpgradePresenter(final UpgradeView callback) {
        super(callback);
    }
}
