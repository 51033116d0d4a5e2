/*
 * Hosts a map view built in code, a marker for the chosen point, and a text view for its address.
 * Three things carry the choice: selectedLatLng, addressInfo and the shown text. moveTo updates
 * all three from a point, while a search result may replace the address and name the current
 * point. googleMap and marker stay null until the map is ready, so a move made earlier only
 * changes the stored point and the address. The map view needs each lifecycle call passed on,
 * which the overrides below do.
 */
package com.huawei.ethiopia.maplib.register;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.s_2;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.huawei.astp.garsarex.ui.ActionClickRouter;
import com.huawei.astp.macle.ui.ClickDispatcher;
import com.huawei.ethiopia.maplib.R;
import com.huawei.ethiopia.maplib.model.AddressInfo;

import java.util.Locale;

import app.listeners.ClickRouter;
import app.listeners.MultiCallbackListener;
import app.location2.MapLocationPermissionCallback;
import toast.ToastUtils2;

/**
 * Picks the user's address on a map: a tap on the map (MultiCallbackListener) or an address from
 * the search (LocationSearchActivity, request 1001) moves the marker; confirm (ActionClickRouter
 * 13) posts the address and closes the screen.
 */
public class MapLocationFragment extends Fragment {
    public static final int DEFAULT_CODE = 0;

    public MapView mapView;
    public GoogleMap googleMap;
    public Marker marker;
    public LatLng selectedLatLng;
    public AddressInfo addressInfo;
    public TextView addressView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_map_location, container, false);
        addressView = root.findViewById(R.id.tv_address);
        mapView = new MapView(requireContext());
        // MapView needs the saved state in its own onCreate, and adding it at index 0 puts the map
        // beneath the container's other children.
        mapView.onCreate(savedInstanceState);
        ((FrameLayout) root.findViewById(R.id.map_container)).addView(mapView, 0);
        mapView.getMapAsync(map -> {
            googleMap = map;
            // A point chosen before the map was ready is used; otherwise the marker starts at 0,
            // 0.
            LatLng start = selectedLatLng != null ? selectedLatLng : new LatLng(0, 0);
            marker = map.addMarker(new MarkerOptions().position(start));
            map.setOnMapClickListener(new MultiCallbackListener(this, 0));
        });
        // Clicks on the search bar, confirm and my-location go through ClickRouter,
        // ActionClickRouter and ClickDispatcher, each given this fragment and code 13.
        root.findViewById(R.id.search_bar).setOnClickListener(new ClickRouter(this, 13));
        root.findViewById(R.id.btn_confirm).setOnClickListener(new ActionClickRouter(this, 13));
        root.findViewById(R.id.iv_my_location).setOnClickListener(new ClickDispatcher(this, 13));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map view pauses before the fragment does, the reverse of the order in onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map view belongs to the fragment's view, so it is destroyed with it; the next
        // onCreateView builds a new one.
        mapView.onDestroy();
        super.onDestroyView();
    }

    /** Asks for the location permission; MapLocationPermissionCallback then moves to the device. */
    public void refreshLocation() {
        s_2 request = new s_2(Manifest.permission.ACCESS_FINE_LOCATION);
        request.c = new MapLocationPermissionCallback(this);
        request.e();
    }

    /** With the permission, the marker moves to the device's last known location. */
    public static void onPermissionResult(MapLocationFragment fragment) {
        // Without the permission nothing happens here; telling the user is left to
        // onPermissionDenied.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }
        try {
            // Only the GPS provider is read; with no fix yet it returns null and the marker stays
            // where it is.
            Location location = ((LocationManager) fragment.requireContext().getSystemService(Context.LOCATION_SERVICE))
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                fragment.moveTo(new LatLng(location.getLatitude(), location.getLongitude()));
            }
        } catch (SecurityException e) {
            // getLastKnownLocation throws this when the permission is missing; onPermissionDenied
            // checks again and then shows the toast.
            fragment.onPermissionDenied();
        }
    }

    /** Without the permission, the user is told to turn it on in the settings. */
    public void onPermissionDenied() {
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.please_enable_location_permission_in_settings));
        }
    }

    /** The picked point becomes the address, shown as its coordinates until the search names it. */
    public void updateAddress() {
        addressInfo = new AddressInfo();
        addressInfo.setLatLng(selectedLatLng);
        // selectedLatLng must be set before this runs; for example, 9.03, 38.74 becomes "9.030000,
        // 38.740000" as the name, the address and the shown text.
        String text = String.format(Locale.ENGLISH, "%.6f, %.6f", selectedLatLng.latitude, selectedLatLng.longitude);
        addressInfo.setName(text);
        addressInfo.setAddress(text);
        addressView.setText(text);
    }

    public void moveTo(LatLng latLng) {
        selectedLatLng = latLng;
        if (marker != null) {
            marker.setPosition(latLng);
        }
        if (googleMap != null) {
            // Zoom 15 is applied on every move, so any zoom the user chose is reset.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
        }
        // Runs even before the map is ready, so the address always follows the stored point.
        updateAddress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the search screen's result is read: request 1001 with RESULT_OK and data.
        if (requestCode != 1001 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        AddressInfo picked = (AddressInfo) data.getSerializableExtra("addressInfo");
        if (picked == null) {
            return;
        }
        // An address without coordinates names the point already picked.
        if (picked.getLatLng() != null) {
            // moveTo first writes the coordinate text as the address; the picked address replaces
            // it a few lines below.
            moveTo(picked.getLatLng());
        } else if (selectedLatLng != null) {
            // A search result has no coordinates, so it takes the current point: a result picked
            // after a tap at 9.03, 38.74 keeps its own address text with those coordinates.
            picked.setLatLng(selectedLatLng);
        } else {
            return;
        }
        addressInfo = picked;
        // The shown text becomes the search address, replacing the coordinate text.
        addressView.setText(picked.getAddress());
    }
}
