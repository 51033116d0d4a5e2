/*
 * Starts location tracking for a page. onMessage requires a "functionCallBackName", stores an
 * OpenLocationTask as the pending permission callback and posts a PermissionRequestTask to the UI
 * thread to ask for fine location. onPageShow stops updates and reports "CloseLocation" in the
 * same way as the close handler.
 */
package app.webview.jsbridge;

import android.Manifest;
import android.text.TextUtils;

import location.LocationTracker;

import com.huawei.webview.WebViewActivity;

import org.json.JSONObject;

import webview.jsbridge.JsBridgeHandler;
import webview.jsbridge.PermissionRequestTask;

/**
 * 获取位置
 */
public final class OpenLocationHandler extends JsBridgeHandler {
    public final LocationTracker tracker;

    public OpenLocationHandler(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final String getEventName() {
        return "js_fun_openLocation";
    }

    @Override
    public final void onMessage(JSONObject object) {
        String callbackName = object.optString("functionCallBackName");
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        // 请求GPS权限
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
        };
        // permissionCallback is an inherited field that each request replaces, so only the latest
        // request's task is kept.
        permissionCallback = new OpenLocationTask(this, callbackName, object);
        ((WebViewActivity) host).runOnUiThread(new PermissionRequestTask(this, permissions, permissionCallback));
    }

    /**
     * 关闭定位并回调CloseLocation
     */
    @Override
    public final void onPageShow() {
        if (tracker.locationManager != null) {
            tracker.locationManager.removeUpdates(tracker);
            tracker.sendResult("CloseLocation");
        }
    }
}
