/*
 * Inflates the layout without a parent and wraps its root in a ViewBinding lambda. initView sets
 * the title, the version text and the two click handlers, and initData does nothing. The presenter
 * reports a version check through onVersionVerified, which copies the response into an UpdateBean
 * and passes it to UpdateManager. Errors and messages from the presenter are dropped without being
 * shown.
 */
package com.huawei.module_basic_ui.about;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ScreenClickRouter;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateBean;
import com.huawei.digitalpayment.customer.httplib.response.BellaLorResp;
import com.huawei.module_basic_ui.R;

import app.bellalor.BellaLorView;
import app.bellalor.BellaLorPresenter;
import app.route.RoutePath;
import app.torlemex.ClickDispatcher2;
import app.update2.UpdateManager;
import app.common2.AppVersion;

/**
 * About page (route /basicUiModule/about): the app's version, a check for a newer one, and seven
 * quick taps on the logo for the developer options.
 */
@RoutePath("about")
@Route(path = "/basicUiModule/about")
public class AboutActivity extends BaseMvpActivity<BellaLorPresenter> implements BellaLorView {
    /** Time of the last logo tap and the run of quick taps so far. */
    public long lastClickTime;
    /**
     * Both fields start at zero in each new activity, and nothing here saves them if the activity
     * is recreated.
     */
    public int clickCount;

    @Override
    public ViewBinding inflateContentBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // getRoot on this binding returns the view inflated above.
        return () -> root;
    }

    @Override
    public BellaLorPresenter createPresenter() {
        return new BellaLorPresenter<>(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleRes(R.string.about);
        ((TextView) findViewById(R.id.about_version)).setText("v" + AppVersion.getShortVersionName());
        findViewById(R.id.about_logo).setOnClickListener(new ScreenClickRouter(this, 13));
        findViewById(R.id.about_check_update).setOnClickListener(new ClickDispatcher2(this, 15));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onVersionVerified(boolean force, BellaLorResp resp) {
        // A null response leaves the page as it is and shows no update prompt.
        if (resp == null) {
            return;
        }
        UpdateBean bean = new UpdateBean();
        bean.setUpdateMode(resp.getUpdateMode());
        bean.setDescription(resp.getDescription());
        bean.setDownloadUrl(resp.getDownloadUrl());
        bean.setLatestVersion(resp.getLatestVersion());
        // checkUpdate always gets true as its third argument, whatever value force had.
        UpdateManager.checkUpdate(this, bean, true);
    }

    @Override
    public void showError(String errMsg) {
    }

    @Override
    public void showMessage(String msg) {
    }
}
