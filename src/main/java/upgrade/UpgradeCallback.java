/*
 * Observer for the upgrade check: the UpgradeRep it receives goes to the presenter's view through
 * showUpgrade, and error messages are only logged.
 */
package upgrade;

import com.huawei.digitalpayment.customer.httplib.response.UpgradeRep;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.network.CallbackObserver;

import garsarex.presenter.RequestView;

/**
 * 升级检查回调
 */
public final class UpgradeCallback extends CallbackObserver {

    public final UpgradePresenter presenter;

    public UpgradeCallback(UpgradePresenter presenter, RequestView callback) {
        super(callback, true);
        this.presenter = presenter;
    }

    @Override
    public final void onErrorMessage(String message) {
        ChatLogger.logInfoWithTag("testerrror", message);
    }

    @Override
    public final void onData(Object data) {

        // Throws ClassCastException if the response is not an UpgradeRep.
        UpgradeRep upgradeRep = (UpgradeRep) data;

        this.presenter.view.showUpgrade(upgradeRep);
    }
}
