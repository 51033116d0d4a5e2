/*
 * Handles the page's request to stop location tracking. It unregisters the shared LocationTracker
 * from its LocationManager and reports "CloseLocation" through the tracker.
 */
package app.webview.jsbridge;

import location.LocationTracker;

import org.json.JSONObject;

import webview.jsbridge.JsBridgeHandler;

/**
 * 关闭定位
 */
public final class CloseLocationHandler extends JsBridgeHandler {
    public final LocationTracker tracker;

    public CloseLocationHandler(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final String getEventName() {
        return "js_fun_closeLocation";
    }

    @Override
    public final void onMessage(JSONObject object) {
        // While no manager exists yet, the call does nothing: no updates are removed and no result
        // is sent.
        if (tracker.locationManager != null) {
            tracker.locationManager.removeUpdates(tracker);
            tracker.sendResult("CloseLocation");
        }
    }
}
