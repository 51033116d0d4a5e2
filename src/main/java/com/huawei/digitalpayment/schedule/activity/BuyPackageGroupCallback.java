/*
 * Holds the package-select activity as the target for the package group adapter's selection
 * callback; no callback method is declared here.
 */
package com.huawei.digitalpayment.schedule.activity;

import com.huawei.digitalpayment.topup.adapter.BuyPackageGroupAdapter;

public final class BuyPackageGroupCallback implements BuyPackageGroupAdapter.OnPackageSelectListener {
    public final AutomaticBuyPackageSelectPageActivity activity;

    public BuyPackageGroupCallback(AutomaticBuyPackageSelectPageActivity automaticBuyPackageSelectPageActivity) {
        this.activity = automaticBuyPackageSelectPageActivity;
    }
}
