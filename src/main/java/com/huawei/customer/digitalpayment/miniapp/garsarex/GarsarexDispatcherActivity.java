/*
 * Loading screen that turns a scheme URL into a running mini app. onCreate parses the URL into a
 * page path and a query map. It then takes the app details from the garsarexInfo JSON extra, or
 * requests them from the loader. prepareApp launches the installed copy when its version matches,
 * otherwise it downloads the package on a background thread. The download reports through
 * onProgress, onSuccess and onFail, and onFail allows up to three download attempts. startMiniApp
 * opens the page and passes the query parameters.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.httplib.pic.GlideRequest;
import com.google.gson.Gson;
import com.huawei.astp.garsarex.model.CallbackInfo;
import com.huawei.astp.macle.ui.MaBaseActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.widget.MiniAppLoadingIconView;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.bridge.api.AppManager;
import app.bridge.api.Callback2;
import app.engine.launch.ErrorReportTask;
import app.launch.AppIdEncoder;
import app.launch.AppLauncher;
import miniapp.MiniAppCallback;
import miniapp.MiniAppManager;
import app.voice.ActivityRegistry;
import app.voice.ValueCache;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import request.MiniAppStartLog;
import request.MiniAppPackageDownloader;

/**
 * GarsarexActivity跳转
 */
@Route(path = "/garsarexModule/garsarexDispatcher")
public class GarsarexDispatcherActivity extends FragmentActivity implements MiniAppPackageDownloader.Listener, Callback2 {

    private static final String TAG = "GarsarexDispatcherActivity";

    @Autowired(name = "scheme_execute_key")
    String urlString;

    @Autowired(name = "garsarexInfo")
    String garsarexInfoJson;
    @Autowired(name = "trialApp")
    boolean trialApp;
    @Autowired(name = "version")
    String version;
    @Autowired(name = "sign")
    String sign;
    /**
     * Number of download attempts started by prepareApp; onFail stops retrying once it reaches 3.
     */
    public int retryCount;
    /**
     * Parsed scheme URL. It is null when the URL is empty or has no scheme, and then onCreate
     * finishes at once. Its host is the identifier passed to loadAppInfo.
     */
    public Uri uri;
    /**
     * Page inside the mini app, with the leading slash removed and the query plus a language
     * parameter appended.
     */
    public String pagePath;
    /**
     * All query parameters of the scheme URL; startMiniApp turns them into JSON launch extras.
     */
    public final HashMap<String, String> queryParams = new HashMap<>();
    public GarsarexAppInfo appInfo;
    public MiniAppLoadingIconView loadingIcon;
    public TextView appNameView;
    /**
     * Package size in bytes taken from the app info; onProgress divides by it.
     */
    public long fileSize = 0;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing zero for both animation resources turns off the enter transition.
        overridePendingTransition(0,0);

        // ARouter 注入 @Autowired注解的字段
        ARouter.getInstance();
        // This must run before urlString and the other injected fields are read below.
        ARouter.getInstance().inject(this);

        BarUtils.transparentStatusBar(getWindow());
        BarUtils.setStatusBarLightMode(this,true);
        setContentView(R.layout.mini_app_load_view);

        loadingIcon = findViewById(R.id.sdv_icon);
        appNameView = findViewById(R.id.tv_app_name);

        // 解析传进来的 scheme 中的 pagePath 和 query 参数
        if (!TextUtils.isEmpty(urlString)) {
            uri = Uri.parse(urlString);
            if (TextUtils.isEmpty(uri.getScheme())) {
                uri = null;
            } else {
                pagePath = uri.getPath();
                // Example: path /pages/index with query id=7 becomes pages/index, then
                // pages/index?id=7&language= followed by the current language code.
                if (pagePath != null && pagePath.startsWith("/")) {
                    pagePath = pagePath.substring(1);
                }

                // When the path is empty, pagePath stays empty and no language parameter is added.
                if (!TextUtils.isEmpty(pagePath)) {
                    String queryString = uri.getQuery();
                    if (!TextUtils.isEmpty(queryString)) {
                        pagePath = pagePath + "?" + queryString;
                    }

                    // 给小程序页面的链接添加语言参数
                    if (TextUtils.isEmpty(queryString)) {
                        pagePath += "?language=" + LanguageUtils.getInstance().getCurrentLang();
                    } else {
                        pagePath = pagePath + "&language=" + LanguageUtils.getInstance().getCurrentLang();
                    }
                }

                // 解析 scheme 所带参数并缓存
                Set<String> queryKeys = uri.getQueryParameterNames();
                // If a key repeats, only its first value is kept, because getQueryParameter
                // returns the first occurrence.
                if (queryKeys != null && !queryKeys.isEmpty()) {
                    for (String key : queryKeys) {
                        queryParams.put(key, uri.getQueryParameter(key));
                    }
                }
            }
        }

        if (uri == null) {
            finish();
            return;
        }

        // If parsing fails, or showAppInfo or prepareApp throws, the exception is swallowed and
        // the details are requested from the loader instead.
        if (!TextUtils.isEmpty(garsarexInfoJson)) {
            try {
                Gson gson = new Gson();
                appInfo = gson.fromJson(garsarexInfoJson, GarsarexAppInfo.class);
                showAppInfo();
                prepareApp();
                return;
            } catch (Exception ignored) {
            }
        }

        requestAppInfo();
    }

    /**
     * Fills the loading screen from appInfo. It stores the package size, shows the name, and loads
     * the logo with a default icon as placeholder. Empty fields leave the layout's own content
     * unchanged.
     */
    public final void showAppInfo() {
        if (appInfo == null) return;

        if (appInfo.getPackageInfo() != null){
            fileSize = appInfo.getPackageInfo().getFileSize();
        }

        if (!TextUtils.isEmpty(appInfo.getMappName())) {
            appNameView.setText(appInfo.getMappName());
        }

        if (!TextUtils.isEmpty(appInfo.getMappLogo())) {
            ((GlideRequest) com.bumptech.glide.Glide.with(this)
                    .load(appInfo.getMappLogo())
                    .placeholder(R.mipmap.mini_app_loading_default_icon))
                    .into(loadingIcon);
        }
    }

    /**
     * Asks the loader for app details keyed by the URL host, along with the version, sign and
     * trial flag. On success, progress moves to 20, the requested version fills in a missing one,
     * and prepareApp runs. On failure the screen closes.
     */
    public final void requestAppInfo() {
        String host = uri.getHost();
        loadingIcon.setProgress(0);
        MiniAppManager.getInstance().loader.loadAppInfo(new MiniAppCallback() {
            @Override
            public final void onFailed() {
                finish();
            }

            @Override
            public final void onLoaded(GarsarexAppInfo info) {
                loadingIcon.setProgress(20);
                info.setVersion(info.getVersion() == null ? version : info.getVersion());
                appInfo = info;
                showAppInfo();
                MiniAppStartLog.onAppInfoLoaded(appInfo.getMappId(), appInfo.getVersion());
                prepareApp();
            }
        }, host, version, sign, trialApp);
    }

    public final void prepareApp() {
        String mappId = appInfo.getMappId();
        AppIdEncoder encoder = AppIdEncoder.instance;

        boolean isAppExist;
        if (encoder.isDownloaded(mappId)) {
            String installedVersion = encoder.encode(mappId);
            AppLauncher launcher = null;
            if (installedVersion != null) {
                // 优先使用已缓存的实例
                Class<?> activityClass = ActivityRegistry.findActivityClass(mappId);
                if (activityClass != null) {
                    launcher = (AppLauncher) ValueCache.cache.get(activityClass.getName());
                }
                if (launcher == null) {
                    launcher = new AppLauncher(mappId, installedVersion, "TODO", false, "TODO", "", "", "");
                }
            }
            // The installed copy counts as current only when a launcher exists and its
            // appInstanceId equals the app info version. Any mismatch leads to a fresh download.
            isAppExist = launcher != null && TextUtils.equals(launcher.appInstanceId, appInfo.getVersion());
        } else {
            isAppExist = false;
        }

        if(isAppExist){
            startMiniApp();
        }else{
            // The count rises before each download starts, so the third failed download ends the
            // retries.
            retryCount++;
            MiniAppPackageDownloader callback = new MiniAppPackageDownloader();
            String miniAppUrl = appInfo.getPackageInfo().getFilePath();
            File filesDir = Utils.getApp().getFilesDir();
            // File.separator = "/"
            String miniAppPath = (Build.VERSION.SDK_INT >= 26 ? filesDir.toPath().toString() : filesDir.getPath()) +
                    "/mini_apps_disk" +
                    File.separator +
                    appInfo.getMappId() +
                    File.separator +
                    appInfo.getVersion();
            // Rejects an app id or version that resolves outside mini_apps_disk, for example one
            // containing ../ segments.
            if (!isInsideDir(new File(filesDir, "mini_apps_disk"), miniAppPath)) {
                ChatLogger.logErrorWithTag(TAG, "invalid mini app path");
                finish();
                return;
            }
            // The download runs off the main thread, and this activity receives its progress and
            // result callbacks.
            new Thread(new ErrorReportTask(callback, miniAppUrl, miniAppPath, this)).start();
        }
    }

    /**
     * Canonical paths resolve .. segments and symbolic links. The trailing separator stops a
     * sibling such as mini_apps_disk2 from matching. An IOException counts as outside.
     */
    private static boolean isInsideDir(File baseDir, String path) {
        try {
            String basePath = baseDir.getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final void onFail(Object response) {
        CallbackInfo result = (CallbackInfo) response;
        ChatLogger.logDebugWithTag(TAG, "onFail: " + GsonUtils.toJson(result));

        // 关闭 GarsarexActivity
        Activity currentActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (currentActivity instanceof MaBaseActivity) {
            currentActivity.finish();
        }
        AppManager.deleteApp(this, appInfo.getMappId());

        if(retryCount >= 3){
            ChatLogger.logErrorWithTag(TAG, "start app failed: ");
            finish();
        }else{
            prepareApp();
        }
    }

    @Override
    public final void onSuccess() {
        if (!isDestroyed() && loadingIcon != null) {
            if (appInfo != null) {
                MiniAppStartLog.onDownloadSuccess(appInfo.getMappId(), appInfo.getVersion());
            }
            startMiniApp();
        }
    }

    @Override
    public final void onSuccess(Object response) {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the loader used by requestAppInfo.
        MiniAppManager.getInstance().loader.release();
    }

    /**
     * Builds a launcher that uses the version as both the app version and the instance id, which
     * prepareApp later compares. It installs the framework and opens pagePath with the launch
     * extras.
     */
    public final void startMiniApp() {
        String mappId = appInfo.getMappId();
        String mappVersion = appInfo.getVersion();
        String instanceId = appInfo.getVersion();
        String mappName = appInfo.getMappName();
        AppLauncher launcher = new AppLauncher(mappId, mappVersion, instanceId, false, mappName, "", "", "");
        launcher.installFramework();
        loadingIcon.setProgress(100);

        if (TextUtils.isEmpty(pagePath)) {
            pagePath = "";
        }
        try {
            // Example: query id=7 gives {"id":"7"}, and the two puts below add showHomeButton and
            // showRating, both false.
            org.json.JSONObject obj = new org.json.JSONObject(GsonUtils.toJson(queryParams));
            // hide Home Button on top right
            obj.put("showHomeButton", false);
            // hide or show top right rating button
            obj.put("showRating", false);

            launcher.openPage(this, pagePath, obj, this);
            ChatLogger.logDebugWithTag(TAG, "startMiniApp: app.startWithPage " + appInfo.getMappName());
        } catch (org.json.JSONException e) {
            ChatLogger.logDebug(e.getMessage());
        }
    }

    @Override
    public final void onProgress(long progress) {
        // Maps downloaded bytes onto 20 to 80 on the progress bar: the download fills 60 points
        // after the 20 reached when the app info loads. Example: 500 of 1000 bytes gives round(0.5
        // × 0.6 × 100) = 30, shown as 50.
        if (isDestroyed() || loadingIcon == null) return;
        try {
            int currentProgress = (int) Math.round(progress / (double) fileSize * 0.6 * 100);
            loadingIcon.setProgress(currentProgress + 20);
        } catch (Exception e) {
            ChatLogger.logError(e.toString());
        }
    }

    /**
     * Answer of a GarsarexManage app-details query: the app's info, or a failure with no details.
     */
    public interface GarsarexDispatcherCallback extends app.miniapp.MiniAppCallback {
    }
}
