/*
 * One picked place, carried between screens as a Serializable intent extra.
 */
package com.huawei.ethiopia.maplib.model;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

/**
 * A place the user picked: its name and address from the search, its place id, and its
 * coordinates once known.
 */
public class AddressInfo implements Serializable {
    private String placeId;
    private String name;
    private String address;
    /**
     * Kept as boxed Doubles so that null means the coordinates are not yet known; a search result
     * arrives with both null.
     */
    private Double latitude;
    private Double longitude;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * A point needs both parts; each call builds a fresh LatLng, and setLatLng(null) clears both
     * parts.
     */
    public LatLng getLatLng() {
        return latitude == null || longitude == null ? null : new LatLng(latitude, longitude);
    }

    public void setLatLng(LatLng latLng) {
        latitude = latLng == null ? null : latLng.latitude;
        longitude = latLng == null ? null : latLng.longitude;
    }
}
