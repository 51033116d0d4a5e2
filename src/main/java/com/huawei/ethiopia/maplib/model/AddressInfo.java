package com.huawei.ethiopia.maplib.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place the user picks: its text, its place id (when it came from a search) and its point.
 */
public class AddressInfo {
    private String placeId;
    private String address;
    private LatLng latLng;

    public AddressInfo(String placeId, String address) {
        this.placeId = placeId;
        this.address = address;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
