/*
 * Manages a single Google MapView that it adds to the activity's garsarex_base container and
 * drives from the page's JSON parameters. insertMap tears down any earlier map, creates and
 * resumes the new view, and the GoogleMap becomes usable only when getMapAsync calls back.
 * updateMap repositions and recentres the view, while the marker and camera calls need that
 * GoogleMap. removeMap clears mapView, googleMap and markers together, so each insert starts with
 * an empty marker set.
 */
package com.huawei.astp.garsarex.ui.map;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.huawei.astp.macle.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.FutureTask;

import app.bridge.api.ResultCallback;
import app.holder.DensityUtil;
import app.listeners.MultiCallbackListener;

/**
 * The native Google map a mini-app page places over its web view: one map at a time, positioned
 * in dp like the camera ("position": left, top, width, height), centred on "latitude"/"longitude"
 * at zoom "scale", with markers by id.
 */
public class MaGoogleMap implements MapInterface {
    private final Activity activity;
    private MapView mapView;
    private GoogleMap googleMap;
    /**
     * Holds the markers now on the map, keyed by the page's marker id, so that addMarkers can
     * replace them and removeMarkers can find them.
     */
    private final Map<String, Marker> markers = new HashMap<>();

    public MaGoogleMap(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void insertMap(JSONObject params, ResultCallback callback) {
        // The null callback makes removeMap drop the old view without answering, so only this
        // insert's callback gets a reply.
        removeMap(params, null);
        mapView = new MapView(activity);
        // The view expects its host's lifecycle calls to be forwarded to it; these bring it to the
        // resumed state before it is shown.
        mapView.onCreate(null);
        mapView.onResume();
        ((ViewGroup) activity.findViewById(R.id.garsarex_base)).addView(mapView, new RelativeLayout.LayoutParams(-1, -1));
        // place runs after addView because it reads the layout params the parent assigned; with no
        // "position" the map stays match-parent.
        place(params);
        // googleMap stays null until this callback, so addMarkers and moveToLocation fail before
        // it runs, and the caller gets its answer only after the camera is set.
        mapView.getMapAsync(map -> {
            googleMap = map;
            map.setOnCameraChangeListener(new MultiCallbackListener(this, 0));
            moveCamera(params);
            callback.success(new JSONObject());
        });
    }

    @Override
    public void removeMap(JSONObject params, ResultCallback callback) {
        if (mapView != null) {
            ViewGroup parent = (ViewGroup) mapView.getParent();
            if (parent != null) {
                parent.removeView(mapView);
            }
            mapView.onDestroy();
            mapView = null;
            googleMap = null;
            markers.clear();
        }
        if (callback != null) {
            callback.success(new JSONObject());
        }
    }

    @Override
    public void updateMap(JSONObject params, ResultCallback callback) {
        // Only the view is required here; if the GoogleMap is not ready yet, moveCamera skips
        // without a word and the call still succeeds.
        if (mapView == null) {
            callback.fail();
            return;
        }
        place(params);
        moveCamera(params);
        callback.success(new JSONObject());
    }

    /** "markers": [{id, latitude, longitude, title}]; a marker with a known id is replaced. */
    @Override
    public void addMarkers(JSONObject params, ResultCallback callback) {
        if (googleMap == null) {
            callback.fail();
            return;
        }
        JSONArray list = params.optJSONArray("markers");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item == null) {
                continue;
            }
            // An item without "id" gets the empty string, so all such markers replace one another.
            String id = item.optString("id");
            // The old marker comes off the map before the new one is added, which keeps one marker
            // per id.
            Marker old = markers.remove(id);
            if (old != null) {
                old.remove();
            }
            MarkerOptions options = new MarkerOptions()
                    .position(new LatLng(item.optDouble("latitude"), item.optDouble("longitude")))
                    .title(item.optString("title", null));
            markers.put(id, googleMap.addMarker(options));
        }
        callback.success(new JSONObject());
    }

    @Override
    public void moveToLocation(JSONObject params, ResultCallback callback) {
        // Both coordinates are required; unlike moveCamera, this move is animated and keeps the
        // current zoom.
        if (googleMap == null || !params.has("latitude") || !params.has("longitude")) {
            callback.fail();
            return;
        }
        LatLng target = new LatLng(params.optDouble("latitude"), params.optDouble("longitude"));
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(target));
        callback.success(new JSONObject());
    }

    /** "markerIds": the ids of the markers to take off the map. */
    @Override
    public void removeMarkers(JSONObject params, ResultCallback callback) {
        // Works even before the map exists; ids that are not in markers are skipped, and the call
        // always reports success.
        JSONArray ids = params.optJSONArray("markerIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            Marker marker = markers.remove(ids.optString(i));
            if (marker != null) {
                marker.remove();
            }
        }
        callback.success(new JSONObject());
    }

    private void place(JSONObject params) {
        JSONObject position = params.optJSONObject("position");
        if (position == null || mapView == null) {
            return;
        }
        // Each value is in dp and is converted to pixels; a missing "width" or "height" becomes 0
        // and collapses that side.
        mapView.setX(DensityUtil.INSTANCE.dpToPx(activity, (float) position.optDouble("left", 0)));
        mapView.setY(DensityUtil.INSTANCE.dpToPx(activity, (float) position.optDouble("top", 0)));
        ViewGroup.LayoutParams layoutParams = mapView.getLayoutParams();
        layoutParams.width = DensityUtil.INSTANCE.dpToPx(activity, (float) position.optDouble("width", 0));
        layoutParams.height = DensityUtil.INSTANCE.dpToPx(activity, (float) position.optDouble("height", 0));
        mapView.setLayoutParams(layoutParams);
    }

    private void moveCamera(JSONObject params) {
        if (googleMap == null || !params.has("latitude") || !params.has("longitude")) {
            return;
        }
        LatLng center = new LatLng(params.optDouble("latitude"), params.optDouble("longitude"));
        // Without "scale" the zoom is 16, e.g. {latitude: 30, longitude: 120} centres the map
        // there at zoom 16.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, (float) params.optDouble("scale", 16)));
    }

    /** Runs a map task handed to the main thread. */
    public static void runFutureTask(FutureTask task) {
        task.run();
    }

    /** Logs where the user moved the map's camera. */
    public static void handleCameraChange(MaGoogleMap map, CameraPosition position) {
        Log.d("MaGoogleMap", "camera moved to " + position.target + ", zoom " + position.zoom);
    }
}
