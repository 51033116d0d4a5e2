package app.home.callbacks;

import android.view.View;

import app.route.RouteUtils;

/**
 * Handle search and upgrade click navigations.
 * <p>
 * type 0: MyFragment - open search page
 * other: CheckStandFragment - open upgrade level page
 */
public final class SearchUpgradeClickListener implements View.OnClickListener {

    public final int type;

    public SearchUpgradeClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // This report tag differs from the one the home search sends. Any type other than
                // 0 opens the upgrade page.
                RouteUtils.route(null, "/mainModule/search?reportTag=Life_Search_Enter_V1", null, null);
                break;
            default:
                RouteUtils.route(null, "/loginModule/upgradeLevel", null, null);
                break;
        }
    }
}
