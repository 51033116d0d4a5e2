/*
 * Handles home shortcut clicks by shortcutType. A value of 0 opens the QR scan route directly, 1
 * reports a scan click and then opens the same route, and any other value opens the upgrade-level
 * route.
 */
package app.listener;

import android.view.View;

import app.home.helper.HomeBalanceCache;
import app.report.ReportTracker;
import app.route.RouteUtils;

public final class ShortcutClickListener implements View.OnClickListener {
    public final int shortcutType;

    public ShortcutClickListener(int shortcutType) {
        this.shortcutType = shortcutType;
    }

    @Override
    public void onClick(View v) {
        switch (shortcutType) {
            case 0:
                // RouteUtils.route is called with a null first argument and no bundle.
                RouteUtils.route(null, "/qrCodeModule/scan", null, null);
                break;
            case 1:
                reportScan();
                break;
            default:
                RouteUtils.route(null, "/loginModule/upgradeLevel", null, null);
                break;
        }
    }

    private void reportScan() {
        //report scan event when not in special login mode
        if (!HomeBalanceCache.isSpecialLoginMode()) {
            // The event is skipped in special login mode, but the scan route below still runs in
            // both cases.
            ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv1HomePg_scan", new String[0]);
        }
        RouteUtils.route(null, "/qrCodeModule/scan", null, null);
    }
}
