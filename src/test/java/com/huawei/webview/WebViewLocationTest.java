/*
 * Grants both location permissions, enables GPS in the shadow LocationManager and gives it a last
 * known fix. It then posts js_fun_openLocation through a JsBridge and reads the last script the
 * web view evaluated. That script must be a call to the named callback carrying OpenSuccess and
 * the fix's latitude.
 */
package com.huawei.webview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A page that opens location gets "OpenSuccess" and the last known coordinates through its
 * callback.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewLocationTest {
    @Test
    public void openLocationAnswersWithTheLastKnownPlace() {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions, the enabled provider and the fix are all set before the activity is built,
        // so the request finds them in place.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location place = new Location(LocationManager.GPS_PROVIDER);
        place.setLatitude(9.03);
        place.setLongitude(38.74);
        place.setTime(1000L);
        // This fix is what the answer's latitude of 9.03 comes from.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, place);

        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        activity.new JsBridge().postMessage("js_fun_openLocation", "{\"functionCallBackName\":\"onLoc\"}");

        // Read right after postMessage with no looper idle in between, so the answer must already
        // have been evaluated by then.
        String script = shadowOf(activity.webView).getLastEvaluatedJavascript();
        // The script is passed as the failure message so a mismatch prints what the page received.
        assertTrue(script, script.startsWith("javascript:onLoc('"));
        assertTrue(script, script.contains("\"result\":\"OpenSuccess\""));
        assertTrue(script, script.contains("\"latitude\":9.03"));
    }
}
