package app.home.callbacks;

import android.os.Bundle;
import android.view.View;

import app.report.ReportTracker;
import app.route.RouteUtils;

/**
 * Navigate to QR or request money pages.
 * <p>
 * type 0: MyFragment - report click and open my QR code page
 * other: RequestMoneySettingActivity - open the blacklist page
 */
public final class QrRequestMoneyClickListener implements View.OnClickListener {

    public final int type;

    public QrRequestMoneyClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // Unlike the home search and notification clicks, this report has no special login
                // mode check and carries the My_QR label.
                ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv1HomePg_specific_app", "My_QR");
                Bundle bundle = new Bundle();
                bundle.putString("qrType", "customerQR");
                RouteUtils.route(null, "/chat/my_qrcode", bundle, null);
                break;
            default:
                Bundle requestMoneyBundle = new Bundle();
                // BLACK selects the blacklist on a page serving both the blacklist and the
                // favourite list.
                requestMoneyBundle.putString("type", "BLACK");
                RouteUtils.route(null, "/requestMoneyModule/blackOrFavorList",
                        requestMoneyBundle, null);
                break;
        }
    }
}
