package handlers;

import android.view.View;

import app.route.RouteUtils;

/**
 * The home screen's top icons; case 0 is the nearby icon, which opens the nearby agents.
 */
public final class IconClickListener implements View.OnClickListener {
    public final int caseNo;

    public IconClickListener(int caseNo) {
        this.caseNo = caseNo;
    }

    @Override
    public void onClick(View v) {
        if (caseNo == 0) {
            RouteUtils.route(null, "/cashModule/depositCashAgent", null, null);
        }
    }
}
