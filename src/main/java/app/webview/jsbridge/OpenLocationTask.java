/*
 * Runs once location permission is granted and turns the page's open-location request into tracker
 * state and a result. onGranted copies the showOpenDialog flag and the callback name onto the
 * shared LocationTracker, checks the permission again and picks the best enabled provider for fine
 * accuracy. It then prompts the user to enable location, reports "GPSDisable", or starts updates
 * and reports "OpenSuccess" through tracker.sendResult. Each request overwrites the tracker's
 * shared fields.
 */
package app.webview.jsbridge;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import location.LocationCancelListener;
import location.LocationSettingsListener;
import location.LocationTracker;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.webview.R;
import com.huawei.webview.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

import webview.jsbridge.JsBridgeHandler;

public final class OpenLocationTask implements JsBridgeHandler.PermissionCallback {
    public final OpenLocationHandler handler;
    public final String callbackName;
    public final JSONObject params;

    public OpenLocationTask(OpenLocationHandler owner, String callbackName, JSONObject params) {
        this.handler = owner;
        this.callbackName = callbackName;
        this.params = params;
    }

    @Override
    public final void onGranted() {
        LocationTracker tracker = handler.tracker;
        // A params object and a non-empty callback name are both required, and otherwise the grant
        // has no effect.
        if (params != null) {
            if (!TextUtils.isEmpty(callbackName)) {
                // 未配置或配置为非"false"时，定位服务关闭时弹框提示
                String showOpenDialog;
                try {
                    if (params.has("showOpenDialog")) {
                        showOpenDialog = params.getString("showOpenDialog");
                    } else {
                        showOpenDialog = null;
                    }
                } catch (JSONException e) {
                    ChatLogger.logDebugWithTag(LocationTracker.TAG, e.toString());
                    showOpenDialog = null;
                }
                // Only the exact string "false" turns the prompt off; a missing key, "true" or a
                // parse error all leave it on.
                tracker.showOpenDialog = !TextUtils.equals(showOpenDialog, "false");
                tracker.callbackName = callbackName;
                WebViewActivity activity = tracker.activity;
                // If fine location is still not granted, both fine and coarse location are
                // requested with request code 66, and this call ends without sending a result.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION}, 66);
                } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    // The manager is created once and kept on the tracker, and the close paths
                    // later use it to remove updates.
                    if (tracker.locationManager == null) {
                        tracker.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                    }
                    Criteria criteria = new Criteria();
                    criteria.setAccuracy(Criteria.ACCURACY_FINE);
                    String bestProvider = tracker.locationManager.getBestProvider(criteria, true);
                    // The passive provider only receives fixes that other requests produce, so it
                    // counts as no provider at all.
                    if (TextUtils.equals(bestProvider, LocationManager.PASSIVE_PROVIDER)) {
                        bestProvider = "";
                    }
                    String result;
                    if (TextUtils.isEmpty(bestProvider)) {
                        // When the prompt is enabled, no result is sent here; the dialog's
                        // Settings and Cancel buttons hand the tracker to LocationSettingsListener
                        // and LocationCancelListener.
                        if (tracker.showOpenDialog) {
                            new AlertDialog.Builder(activity)
                                    .setMessage("\"Please turn on the Location service to continue the process\"")
                                    .setCancelable(false).setPositiveButton(R.string.setting, new LocationSettingsListener(tracker))
                                    .setNegativeButton(R.string.cancel, new LocationCancelListener(tracker)).create().show();
                            return;
                        }
                        result = "GPSDisable";
                    } else {
                        // For an enabled provider, its last fix is used at once and updates are
                        // requested every 5000 ms with no minimum distance, with the tracker as
                        // the listener.
                        if (tracker.locationManager.isProviderEnabled(bestProvider)) {
                            tracker.location = tracker.locationManager.getLastKnownLocation(bestProvider);
                            tracker.locationManager.requestLocationUpdates(bestProvider, 5000L, 0.0F, tracker);
                        } else {
                            tracker.location = tracker.findLastKnownLocation();
                        }
                        // A provider may have no cached fix, so findLastKnownLocation is tried,
                        // and "OpenSuccess" is still reported if location stays null.
                        if (tracker.location == null) {
                            tracker.location = tracker.findLastKnownLocation();
                        }
                        result = "OpenSuccess";
                    }
                    tracker.sendResult(result);
                }
            }
        }
    }
}
