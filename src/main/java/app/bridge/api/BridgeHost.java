package app.bridge.api;

import android.app.Activity;

import org.json.JSONArray;

import app.engine.launch.SubPackageDownloadCallback;
import app.launch.AppLauncher;
import app.nativeapi.GarsarexSession;

/**
 * Host side of the bridge; as an EventListener it also receives JSON events through onEvent.
 */
public interface BridgeHost extends EventListener {
    void setPageHost(GarsarexSession session);

    /**
     * The app id, network type and path are plain strings, while the events arrive as a
     * JSONArray.
     */
    void dispatchEvent(String appId, String ns, String path, JSONArray events);

    void invokeCallback(ResultCallback callback, String appId, String currentVersion);

    void sendMessage(ResultCallback callback, String appId);

    ServiceStatus downloadFramework(String frameworkDir);

    ServiceStatus onDownload(String url, String saveDir);

    ServiceStatus onDownloadAndUnzip(String url, String saveDir);

    /** Copies the framework package bundled at url into saveDir. */
    void importFramework(String url, String saveDir);

    void openPage(AppLauncher launcher, String path, SubPackageDownloadCallback callback);

    /**
     * A view event of a legacy (XunMeng) page that the engine does not handle itself, with the
     * page's id and the event's parameters as JSON text; the host answers the page through
     * callback. A host that handles no such events leaves them unanswered.
     */
    default void handleViewEvent(String pageId, String event, String params, ResultCallback callback) {
    }

    void pause();

    /** Called before each network request a mini app makes; a host may count them. */
    default void onRequest() {
    }

    void resume();

    void release();

    void reload();

    void requestPermissions(Activity activity, String[] perms, PermissionCallback callback);

    String getHomeUrl();

    String getCurrentUrl();

    String getAppId();

    /** The host's instance id, which launchers fold into an app's start id; null when it has none. */
    default String getInstanceId() {
        return null;
    }

    String getLanguage();

    /** The signed-in user's id hash that the mini-app logs carry; null when the host gives none. */
    default String getUidHash() {
        return null;
    }

    /** The environment name the mini-app logs carry; null when the host gives none. */
    default String getEnv() {
        return null;
    }

    /** The area code of the device's location; null when the host gives none. */
    default String getAdcode() {
        return null;
    }

    /** Called before each download a mini app makes; a host may count them. */
    default void onPrepareDownload() {
    }

    /** Asks the host to refresh the value getToken gives; a host without a refresh hands over the one it has. */
    default void requestCachedValue(app.voice.ValueCallback callback) {
        callback.onValue(getToken());
    }

    String getToken();
}
