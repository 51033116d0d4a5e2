package location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.webview.WebViewActivity;

import java.util.HashMap;

/**
 * Location state of one web page: the location manager it listens on, the last location, and the
 * page's callback that each result ("OpenSuccess", "GPSDisable", "CloseLocation") is sent to with
 * the coordinates known so far.
 */
public final class LocationTracker implements LocationListener {
    public static final String TAG = "LocationTracker";

    public final WebViewActivity activity;
    public LocationManager locationManager;
    public Location location;
    public String callbackName;
    public boolean showOpenDialog = true;

    public LocationTracker(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        this.location = location;
    }

    /** The newest last-known location over all providers, or null. */
    public Location findLastKnownLocation() {
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (best == null || last.getTime() > best.getTime())) {
                best = last;
            }
        }
        return best;
    }

    public void sendResult(String result) {
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("result", result);
        if (location != null) {
            params.put("latitude", location.getLatitude());
            params.put("longitude", location.getLongitude());
        }
        String json = new Gson().toJson(params).replace("\\", "\\\\").replace("'", "\\'");
        activity.evaluateJavascript(String.format("javascript:%s('%s');", callbackName, json), null);
    }
}
