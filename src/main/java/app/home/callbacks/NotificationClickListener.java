/*
 * Routes a tap to the notification page or to the main page, chosen by the type given at
 * construction; any value but 0 opens the main page.
 */
package app.home.callbacks;

import android.view.View;

import analytics.AnalyticsUtils;
import app.home.helper.HomeBalanceCache;
import app.report.ReportTracker;
import app.route.RouteUtils;

/**
 * Navigate to notification or main page.
 * <p>
 * type 0: HomeFragment - report click and open notification page
 * other: ApplyAtmVoucherSuccessActivity - open main page
 */
public final class NotificationClickListener implements View.OnClickListener {

    public final int type;

    public NotificationClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // In special login mode the click report is skipped, but the analytics event and
                // the navigation still happen.
                if (!HomeBalanceCache.isSpecialLoginMode()) {
                    // The event is sent with an empty argument array.
                    ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv1HomePg_notification", new String[0]);
                }
                AnalyticsUtils.logEvent("Notification_V1");
                RouteUtils.route(null, "/pushModule/notification", null, null);
                break;
            default:
                RouteUtils.route(null, "/mainModule/main", null, null);
                break;
        }
    }
}
