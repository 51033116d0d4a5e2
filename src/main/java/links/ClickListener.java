package links;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import app.common2.ConfigStore;
import app.route.RouteUtils;

/** Opens a link the app keeps, chosen by the case number given at construction. */
public final class ClickListener implements View.OnClickListener {
    public final int caseNo;

    public ClickListener(int caseNo) {
        this.caseNo = caseNo;
    }

    @Override
    public void onClick(View view) {
        switch (caseNo) {
            case 1:
                // Sign-in screen: the newest terms and conditions, as the config check stored them.
                RouteUtils.route(ActivityUtils.getActivityByContext(view.getContext()), ConfigStore.getDefaultStore().getString("TERMS_URL"), null, null);
                return;
            default:
                throw new IllegalArgumentException("case " + caseNo);
        }
    }
}
