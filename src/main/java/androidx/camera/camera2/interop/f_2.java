package androidx.camera.camera2.interop;

import com.huawei.digitalpayment.customer.login_module.login.BiometricLoginActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginWay;
import com.huawei.digitalpayment.customer.viewlib.view.dialog.SelectDialog;

/**
 * The sign-in way picked in BiometricLoginActivity's "another option" dialog: PIN opens PIN
 * sign-in; face or fingerprint becomes the screen's way, whose observer shows that prompt.
 */
public final class f_2 implements SelectDialog.OnItemSelectedListener<LoginWay> {
    public final BiometricLoginActivity activity;

    public f_2(BiometricLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(LoginWay item) {
        activity.changeLoginWayDialog.dismiss();
        if (item == LoginWay.PIN) {
            activity.navigateToPinLogin();
        } else {
            activity.viewModel.loginWay.setValue(item);
        }
    }
}
