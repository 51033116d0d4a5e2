package clicks;

import android.os.Bundle;
import android.view.View;

import com.huawei.digitalpayment.customer.homev6.activity.MyVisaPanActivity;

import app.route.RouteUtils;

/**
 * type 2: the "my Visa PAN" row, which asks for the PIN to query the PAN (answer on request 1002).
 */
public final class ActivityClickHandler implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ActivityClickHandler(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 2) {
            MyVisaPanActivity activity = (MyVisaPanActivity) target;
            Bundle bundle = new Bundle(1);
            bundle.putInt("type", 2);
            RouteUtils.routeWithParams(activity, "/mainModule/pinVisaPan", bundle, null, 0, 1002);
        }
    }
}
