/*
 * Launches a mini app from a scheme URL passed to this transparent activity. onCreate fills the
 * fields from intent extras, turns urlString into miniAppUrl with a language parameter and an
 * optional linkPath, and picks downloadUrl from AppConfig, or from a bundled asset for one stored
 * version. It then shows a loading dialog and calls startMiniApp, which runs a download task on an
 * IO thread. Results arrive through the MiniAppCallback methods: onSuccess finishes the activity,
 * and onFail deletes the app and retries until three attempts have been made.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.camera.video.a0_2;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.astp.garsarex.model.CallbackInfo;
import com.huawei.astp.macle.ui.MaBaseActivity;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.topup.view.PayLoadingDialog;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.bridge.api.AppManager;
import bridge.MiniAppCallback;

import config.AppConfig;


import tracking.MiniAppVersionLog;

import app.common2.ConfigStore;
import app.common2.TextFormatter;

import java.util.HashMap;
import java.util.Locale;

@Route(path = "/garsarexModule/easierDispatcher")
public class EasierDispatcherActivity extends BaseActivity implements MiniAppCallback {

    @Autowired(name = "scheme_execute_key")
    String urlString;
    /**
     * Used as the app tag for the download task, the version report and AppManager.deleteApp.
     */
    public final String sourceTag = "easier";
    public final String instanceKey = "easierInstance";
    /**
     * Counts startMiniApp calls, and onFail compares it with 3 to decide between retrying and
     * finishing.
     */
    public int attemptCount = 0;
    public String miniAppUrl = null;
    public String downloadUrl = null;
    public String downloadVersion = null;

    @Autowired(name = "funcName")
    String funcName = "";

    @Autowired(name = "icon")
    String icon = "";

    @Autowired(name = "linkPath")
    String linkPath = "";

    /**
     * Each call increments attemptCount before it builds the task, so the first launch from
     * onCreate is attempt 1.
     */
    public final void startMiniApp() {
        this.attemptCount++;
        String tag = this.sourceTag;
        String instanceKey = this.instanceKey;
        String str = this.downloadVersion;
        String str2 = this.funcName;
        String str3 = this.icon;
        String str4 = this.downloadUrl;
        String str5 = this.miniAppUrl;
        int defaultValue = DispatcherConstants.DEFAULT_VALUE;
        if (str2 == null) {
            str2 = "";
        }
        // The icon extra is treated as a resource name and looked up first as a mipmap, then as a
        // drawable, in this package. getIdentifier returns 0 when neither exists, and the default
        // logo is then left as it was.
        if (!TextUtils.isEmpty(str3)) {
            Resources R = getResources();
            int resId = R.getIdentifier(str3, "mipmap", getPackageName());
            if (resId <= 0) {
                resId = R.getIdentifier(str3, "drawable", getPackageName());
            }
            if (resId > 0) {
                AppManager.getCurrentInstance().config.setMiniAppDefaultLogo(resId);
            }
        }
        MiniAppDownloadTask downloadTask = new MiniAppDownloadTask(this, this, tag, str, str2, instanceKey, str4, str5, str3);
        // The task runs on an IO thread from ThreadUtils, so onCreate returns without waiting for
        // the download.
        ThreadUtils.executeByIo(downloadTask);
    }

    @Override // com.huawei.digitalpayment.customer.baselib.base.BaseActivity
    public final ViewBinding inflateBinding() {
        return null;
    }

    @Override // com.huawei.digitalpayment.customer.baselib.base.BaseActivity
    public final void initView() {
    }

    @Override // com.huawei.digitalpayment.customer.baselib.base.BaseActivity
    public final void initData() {
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.huawei.digitalpayment.customer.baselib.R.layout.layout_transparent);
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(getWindow());
        ARouter.getInstance();
        // Must run before the urlString check, because this injection is what fills the @Autowired
        // fields from the intent extras.
        ARouter.getInstance().inject(this);
        // Falls back to "0" when nothing is stored. The value selects the asset override below and
        // is also reported and handed to the download task.
        String version = ConfigStore.getDefaultStore().getStringWithDefault("easierDownloadVersion", "0");
        this.downloadVersion = version;
        if (TextUtils.isEmpty(this.urlString)) {
            finish();
            return;
        }
        // Strip scheme and authority from the url and append the current language as a query parameter
        String urlString = this.urlString;
        Uri uri;
        String nativeSchemeUrl;
        if (!TextUtils.isEmpty(urlString) && (uri = Uri.parse(urlString)) != null && !TextUtils.isEmpty(uri.getScheme())
                && !TextUtils.isEmpty(uri.getAuthority())) {
            String authority = uri.getAuthority();
            int authorityIndex = urlString.indexOf(authority);
            String path = urlString.substring(authority.length() + authorityIndex);
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            StringBuilder builder;
            String languageParam;
            if (TextUtils.isEmpty(uri.getQuery())) {
                builder = a0_2.b(path);
                languageParam = "?language=";
            } else {
                builder = a0_2.b(path);
                languageParam = "&language=";
            }
            nativeSchemeUrl = builder.append(languageParam).append(LanguageUtils.getInstance().getCurrentLang()).toString();
        } else {
            nativeSchemeUrl = null;
        }
        this.miniAppUrl = nativeSchemeUrl;
        // A URL missing a scheme or authority, such as "page/index", leaves miniAppUrl null and
        // closes the activity before any dialog is shown.
        if (nativeSchemeUrl == null) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(this.linkPath)) {
            HashMap<String, String> paramMaps = new HashMap<>();
            // linkPath is URI-encoded and passed under the key linkPath to
            // TextFormatter.buildQuery, and the returned string replaces miniAppUrl.
            paramMaps.put("linkPath", Uri.encode(this.linkPath));
            this.miniAppUrl = TextFormatter.buildQuery(this.miniAppUrl, paramMaps);
        }
        PayLoadingDialog payLoadingDialog = new PayLoadingDialog();
        String fragmentTag = "payLoadingDialog";
        payLoadingDialog.show(getSupportFragmentManager(), fragmentTag);
        boolean isBeta = getPackageName().contains(".easier.demo");
        this.downloadUrl = isBeta ? AppConfig.getDownloadUrl() : AppConfig.getDownloadUrl();
        String currentVersion = this.downloadVersion;
        if (!TextUtils.isEmpty(AppConfig.environment)) {
            AppConfig.environment.toLowerCase(Locale.ROOT).contains("prod");
        }
        // Only the stored version "1.0.2" swaps downloadUrl for a zip inside the APK assets. It
        // uses the production zip when AppConfig.environment contains "prod" in any letter case,
        // such as "PROD", and the UAT zip otherwise.
        if (TextUtils.equals(currentVersion, "1.0.2")) {
            boolean isProd = !TextUtils.isEmpty(AppConfig.environment) && AppConfig.environment.toLowerCase(Locale.ROOT).contains("prod");
            this.downloadUrl = isProd ? "file:///android_asset/customerapp.zip" : "file:///android_asset/uat/customerapp_uat_20230704.zip";
        }
        ChatLogger.logDebugWithTag("Easier", "onCreate: downloadUrl: " + this.downloadUrl);
        MiniAppVersionLog.reportVersion(this.sourceTag, this.downloadVersion);
        startMiniApp();
    }

    @Override // bridge.MiniAppCallback
    public final void onSuccess(Object param) {
        // The payload is cast to CallbackInfo only to log it as JSON, and any success ends this
        // dispatcher activity.
        CallbackInfo cb = (CallbackInfo) param;
        ChatLogger.logDebugWithTag("EasierDispatcherActivity", "onSuccess: " + GsonUtils.toJson(cb));
        finish();
    }

    @Override // bridge.MiniAppCallback
    public final void onFail(Object param) {
        CallbackInfo failedCallback = (CallbackInfo) param;
        ChatLogger.logDebugWithTag("EasierDispatcherActivity", "onFail: " + GsonUtils.toJson(failedCallback));
        // Any MaBaseActivity on top is closed before the app is deleted and started again.
        Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (topActivity instanceof MaBaseActivity) {
            topActivity.finish();
        }
        AppManager.deleteApp(this, this.sourceTag);
        // With three attempts allowed, onCreate makes attempt 1 and failures after attempts 1 and
        // 2 retry. A failure after attempt 3 logs an error and finishes.
        if (this.attemptCount >= 3) {
            ChatLogger.logErrorWithTag("EasierDispatcherActivity", "start app failed: ");
            finish();
        } else {
            startMiniApp();
        }
    }
}
