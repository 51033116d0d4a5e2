/*
 * When dispatched, starts a version check and reads the start-page configuration from login JSON.
 * The check's answer reaches VersionCheckCallback, which posts a sticky update event when a
 * response arrives. The configuration goes to a UI-thread task run one second later. Modules are
 * ordered through Priorities, and this one's priority is fixed at 0.
 */
package app.startup;

import android.content.Context;

import app.lifecycle.Module;
import app.lifecycle.Priorities;
import app.network2.ApiClient;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.httplib.bean.StartPageAds;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.module_basic_ui.language.LanguageActivity;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class StartPageInitializer implements Module {
    @Override
    public void dispatch(Context context, String data) {
        // Returning here also skips parsing data, so the language screen may pass any string.
        if (context instanceof LanguageActivity) {
            return;
        }

        Scheduler scheduler = Schedulers.io();
        ApiClient.createApi().verifyVersion()
                .g(scheduler)
                .e(scheduler)
                .subscribe(new VersionCheckCallback());

        // The version request is already subscribed before this parse, so a parse failure does not
        // undo it.
        LoginResp loginResp = new Gson().fromJson(data, LoginResp.class);
        StartPageAds startPageConfig = loginResp.getStartPageConfig();
        ThreadUtils.runOnUiThreadDelayed(new androidx.constraintlayout.helper.widget.a(startPageConfig, 2), 1000L);
    }

    @Override
    public final int compareTo(Object o) {
        return Priorities.compareObjects(this, o);
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final void initialize() {}

    @Override
    public final int compareModule(Module other) {
        return Priorities.compareByPriority(this, other);
    }

    @Override
    public final void onLogout() {}
}
