package ui.click;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity;

public final class ChooseLocationClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {

        int code = ChooseLocationActivity.REQUEST_CODE;
        // Every click opens the app's settings page, where location can be allowed.
        AppUtils.launchAppDetailsSettings();
    }
}
