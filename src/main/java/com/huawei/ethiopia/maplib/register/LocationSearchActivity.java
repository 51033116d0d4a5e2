package com.huawei.ethiopia.maplib.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.bank.transfer.activity.MultiCaseObserver;
import com.huawei.ethiopia.maplib.R;
import com.huawei.ethiopia.maplib.databinding.ActivityLocationSearchBinding;
import com.huawei.ethiopia.maplib.model.AddressInfo;
import com.huawei.ethiopia.maplib.viewmodel.MapSearchViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.location2.LocationSearchWatcher;
import app.torlemex.ClickActionListener;
import app.torlemex.ClickDispatcher3;

/**
 * Searches an address as the user types (LocationSearchWatcher) and returns the picked one to the
 * map screen: "address", and "lat"/"lng" when the place's point is known.
 */
public class LocationSearchActivity extends DataBindingActivity<ActivityLocationSearchBinding, MapSearchViewModel> {
    public static final int DEFAULT_CODE = 0;

    public BaseQuickAdapter<AddressInfo, BaseViewHolder> locationAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_search;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(new ClickActionListener(this, 10));
        binding.clearButton.setOnClickListener(new ClickDispatcher3(this, 8));
        binding.searchEdit.addTextChangedListener(new LocationSearchWatcher(this));
        locationAdapter = new BaseQuickAdapter<AddressInfo, BaseViewHolder>(R.layout.maplib_item_location) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AddressInfo item) {
                holder.setText(R.id.tv_address, item.getAddress());
                if (item.getLatLng() != null) {
                    holder.setText(R.id.tv_lat_lng_value, item.getLatLng().latitude + "," + item.getLatLng().longitude);
                }
            }
        };
        locationAdapter.setOnItemClickListener((adapter, view, position) -> returnAddress(locationAdapter.getItem(position)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(locationAdapter);
        viewModel.locations.observe(this, new MultiCaseObserver(this, 8));
    }

    public void returnAddress(AddressInfo addressInfo) {
        Intent intent = new Intent();
        intent.putExtra("address", addressInfo.getAddress());
        if (addressInfo.getLatLng() != null) {
            intent.putExtra("lat", addressInfo.getLatLng().latitude);
            intent.putExtra("lng", addressInfo.getLatLng().longitude);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
