/*
 * View contract for upgrade: shows a check result and learns of a successful submission.
 */
package upgrade;

import com.huawei.digitalpayment.customer.httplib.response.UpgradeRep;

import garsarex.presenter.RequestView;

/**
 * 升级
 */
public interface UpgradeView extends RequestView {

    void showUpgrade(UpgradeRep upgradeRep);

    void onRequestSuccess();
}
