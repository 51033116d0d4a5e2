package listener;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;

import app.route.RouteUtils;

/**
 * type 1: the register screen's "already registered" dialog, whose confirm opens sign-in.
 */
public final class ActivityActionListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ActivityActionListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 1) {
            CodeOfRegisterActivity activity = (CodeOfRegisterActivity) target;
            RouteUtils.route(activity, "/loginModule/login", null, null);
            activity.finish();
        }
    }
}
