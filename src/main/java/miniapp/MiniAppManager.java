package miniapp;

import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity.GarsarexDispatcherCallback;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.GarsarexManage;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import app.route.RouteUtils;

/**
 * The mini-app management service the screens use: the GarsarexManage provider that ARouter
 * gives for that type, and a loader of one app's info over it.
 */
public final class MiniAppManager {
    private static MiniAppManager instance;

    public final GarsarexManage garsarexManage;
    public final Loader loader;

    private MiniAppManager() {
        garsarexManage = RouteUtils.createProvider(GarsarexManage.class);
        loader = new Loader(garsarexManage);
    }

    /** Created on first use, after ARouter has loaded its providers. */
    public static synchronized MiniAppManager getInstance() {
        if (instance == null) {
            instance = new MiniAppManager();
        }
        return instance;
    }

    /** Loads one app's details through the manage service and answers with onLoaded/onFailed. */
    public static final class Loader {
        private final GarsarexManage manage;

        Loader(GarsarexManage manage) {
            this.manage = manage;
        }

        public void loadAppInfo(MiniAppCallback callback, String mappId, String version, String sign,
                boolean trial) {
            manage.queryAppDetails(new GarsarexDispatcherCallback() {
                @Override
                public void onSuccess(GarsarexAppInfo appInfo) {
                    callback.onLoaded(appInfo);
                }

                @Override
                public void onFailure() {
                    callback.onFailed();
                }
            }, mappId, version, sign, trial);
        }

        /** Cancels the service's pending requests. */
        public void release() {
            manage.cancelRequests();
        }
    }
}
