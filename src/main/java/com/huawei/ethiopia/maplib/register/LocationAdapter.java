/*
 * Fills one item_location_search row for each AddressInfo in the search results.
 */
package com.huawei.ethiopia.maplib.register;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.gms.maps.model.LatLng;
import com.huawei.ethiopia.maplib.R;
import com.huawei.ethiopia.maplib.model.AddressInfo;

/**
 * The addresses found by the search: name, address and, once known, "latitude,longitude".
 */
public class LocationAdapter extends BaseQuickAdapter<AddressInfo, BaseViewHolder> {
    public LocationAdapter() {
        super(R.layout.item_location_search);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressInfo item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_address, item.getAddress());
        LatLng latLng = item.getLatLng();
        // The text is always set, as an empty string when the coordinates are unknown, so a reused
        // row loses the previous item's value. The doubles print in full, for example
        // "9.03,38.74".
        holder.setText(R.id.tv_lat_lng_value, latLng == null ? "" : latLng.latitude + "," + latLng.longitude);
    }
}
