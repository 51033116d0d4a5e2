package app.bridge.api;

import android.app.Activity;

import org.json.JSONArray;

import app.engine.launch.BackgroundUpdateCallback;
import app.engine.launch.CallbackRef;
import app.engine.launch.SubPackageDownloadCallback;
import app.launch.AppLauncher;
import app.nativeapi.GarsarexSession;

/**
 * Host side of the bridge; as an EventListener it also receives JSON events through onEvent.
 */
public interface BridgeHost extends EventListener {
    void setPageHost(GarsarexSession session);

    /**
     * Event data and the failure container are plain strings, while callback ids arrive as a
     * JSONArray.
     */
    void triggerEvent(String event, String data, String failContainer, JSONArray callbackId);

    void sendCallbackMessage(CallbackRef ref, String data, String failData);

    void sendBackgroundMessage(BackgroundUpdateCallback callback, String data);

    ServiceStatus getServiceStatus(String service);

    ServiceStatus getSetting(String service, String opt);

    ServiceStatus checkStatus(String service, String opt);

    void reLaunch(AppLauncher launcher, String url, SubPackageDownloadCallback callback);

    void pauseApp();

    void resumeApp();

    void releaseApp();

    void reload();

    void requestPermissions(Activity activity, String[] perms, PermissionCallback callback);

    String getHomeUrl();

    String getCurrentUrl();

    String getAppId();

    String getTitle();

    String getToken();
}
