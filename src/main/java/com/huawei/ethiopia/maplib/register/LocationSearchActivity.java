/*
 * Runs the address search screen: typed text drives the search through LocationSearchWatcher,
 * MapSearchViewModel publishes the addresses found, and LocationAdapter lists them. The view model
 * comes from ViewModelProvider, so its results outlive a configuration change. Tapping a row ends
 * the screen with RESULT_OK.
 */
package com.huawei.ethiopia.maplib.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.bank.transfer.activity.MultiCaseObserver;
import com.huawei.ethiopia.maplib.databinding.ActivityLocationSearchBinding;
import com.huawei.ethiopia.maplib.viewmodel.MapSearchViewModel;

import app.location2.LocationSearchWatcher;
import app.torlemex.ClickActionListener;
import app.torlemex.ClickDispatcher3;

/**
 * Searches an address as the user types (LocationSearchWatcher); a picked address goes back to
 * the map (extra "addressInfo").
 */
public class LocationSearchActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    public ActivityLocationSearchBinding binding;
    public MapSearchViewModel viewModel;
    public LocationAdapter locationAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocationSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(MapSearchViewModel.class);
        locationAdapter = new LocationAdapter();
        binding.locationList.setLayoutManager(new LinearLayoutManager(this));
        binding.locationList.setAdapter(locationAdapter);
        locationAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent data = new Intent();
            // The whole AddressInfo is sent as a Serializable; from a search it has a place id and
            // a name but no coordinates.
            data.putExtra("addressInfo", locationAdapter.getItem(position));
            setResult(RESULT_OK, data);
            finish();
        });
        // Back and clear clicks go through ClickActionListener and ClickDispatcher3, each given
        // this activity and the codes 10 and 8.
        binding.ivBack.setOnClickListener(new ClickActionListener(this, 10));
        binding.clearButton.setOnClickListener(new ClickDispatcher3(this, 8));
        binding.searchEdit.addTextChangedListener(new LocationSearchWatcher(this));
        // Bound to this activity's lifecycle, the observer gets updates only while the screen is
        // started and is removed when the screen is destroyed.
        viewModel.locations.observe(this, new MultiCaseObserver(this, 8));
    }
}
