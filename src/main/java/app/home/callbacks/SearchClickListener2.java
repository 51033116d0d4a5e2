/*
 * Opens the search page for type 0, tagging the route with a home-page report tag; every other
 * type does nothing on tap.
 */
package app.home.callbacks;

import android.view.View;

import app.home.helper.HomeBalanceCache;
import app.report.ReportTracker;
import app.route.RouteUtils;

/**
 * Handle search click.
 * <p>
 * type 0: HomeFragment - report click and open search page
 * other: do nothing
 */
public final class SearchClickListener2 implements View.OnClickListener {

    public final int type;

    public SearchClickListener2(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // The tracker report is skipped in special login mode, while the route below still
                // opens.
                if (!HomeBalanceCache.isSpecialLoginMode()) {
                    ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv1HomePg_search", new String[0]);
                }
                RouteUtils.route(null, "/mainModule/search?reportTag=Homepage_Search_Enter_V1",
                        null, null);
                break;
            default:
                break;
        }
    }
}
