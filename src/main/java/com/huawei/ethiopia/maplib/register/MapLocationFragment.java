package com.huawei.ethiopia.maplib.register;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.s_2;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.huawei.astp.garsarex.ui.ActionClickRouter;
import com.huawei.astp.macle.ui.ClickDispatcher;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.ethiopia.maplib.R;
import com.huawei.ethiopia.maplib.model.AddressInfo;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.listeners.ClickRouter;
import app.listeners.MultiCallbackListener;
import app.location2.MapLocationPermissionCallback;

/**
 * Picks the address on a map: the device's location to start with, a tap on the map, or a place
 * from LocationSearchActivity. Confirm (ActionClickRouter 13) posts addressInfo and closes the
 * host screen.
 */
public class MapLocationFragment extends Fragment {
    public static final int DEFAULT_CODE = 0;

    public GoogleMap googleMap;
    public Marker marker;
    public LatLng selectedLatLng;
    public AddressInfo addressInfo;
    public TextView addressView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_location, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addressView = view.findViewById(R.id.tv_address);
        view.findViewById(R.id.tv_search).setOnClickListener(new ClickRouter(this, 13));
        view.findViewById(R.id.iv_my_location).setOnClickListener(new ClickDispatcher(this, 13));
        view.findViewById(R.id.tv_confirm).setOnClickListener(new ActionClickRouter(this, 13));
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.map_container, mapFragment).commitNow();
        mapFragment.getMapAsync(map -> {
            googleMap = map;
            map.setOnMapClickListener(new MultiCallbackListener(this, 0));
            if (selectedLatLng != null) {
                showPoint();
            }
        });
        s_2 permissionRequest = new s_2(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionRequest.c = new MapLocationPermissionCallback(this);
        permissionRequest.e();
    }

    /** After the permission answer, whichever it is: the location is read if it may be. */
    public static void onPermissionResult(MapLocationFragment fragment) {
        fragment.refreshLocation();
    }

    public void onPermissionDenied() {
        TipsDialog.Builder builder = new TipsDialog.Builder();
        builder.content = getString(R.string.please_enable_location_permission_in_settings);
        builder.positiveText = getString(R.string.confirm);
        builder.build().show(getChildFragmentManager(), "tipsDialog");
    }

    /** Moves the pick to the device's last known location; nothing when none is known or allowed. */
    public void refreshLocation() {
        Location location;
        try {
            location = ((LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE))
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            return;
        }
        if (location == null) {
            return;
        }
        selectedLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        showPoint();
        updateAddress();
    }

    private void showPoint() {
        if (googleMap == null) {
            return;
        }
        if (marker == null) {
            marker = googleMap.addMarker(new MarkerOptions().position(selectedLatLng));
        } else {
            marker.setPosition(selectedLatLng);
        }
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 15.0F));
    }

    /** The address of the picked point: the geocoder's first line, else the point itself. */
    public void updateAddress() {
        String text = String.format(Locale.ENGLISH, "%.6f,%.6f", selectedLatLng.latitude, selectedLatLng.longitude);
        try {
            List<Address> addresses = new Geocoder(requireContext()).getFromLocation(selectedLatLng.latitude, selectedLatLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                text = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            // no geocoder answer: the point stands for the address
        }
        addressInfo = new AddressInfo(null, text);
        addressInfo.setLatLng(selectedLatLng);
        addressView.setText(text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1001 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (data.hasExtra("lat")) {
            selectedLatLng = new LatLng(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0));
            showPoint();
        }
        if (selectedLatLng != null) {
            addressInfo = new AddressInfo(null, data.getStringExtra("address"));
            addressInfo.setLatLng(selectedLatLng);
            addressView.setText(addressInfo.getAddress());
        }
    }
}
