/*
 * Finds a starting point, either from the launching intent or from the device's last GPS fix, and
 * shows it as text. On confirm it returns that point to the caller and closes; back closes without
 * a result. selectedLatLng is the only state: onCreate sets it once and confirmLocation reads it,
 * so when neither source gives a point, confirm does nothing.
 */
package com.huawei.ethiopia.maplib.choose;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.ethiopia.maplib.R;

import java.util.Locale;

/**
 * Picks a location and returns it as "lat" and "lng" strings. Maps are a device service, so the
 * map is a plain view showing the point: the one passed in as initLat/initLng, else the device's
 * last known location.
 */
public class ChooseLocationActivity extends AppCompatActivity {
    /**
     * The request code that ChooseLocationFragment checks before reading the result, so the screen
     * must be started with this same code.
     */
    public static final int REQUEST_CODE = 100;
    public LatLng selectedLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_location);
        String initLat = getIntent().getStringExtra("initLat");
        String initLng = getIntent().getStringExtra("initLng");
        // Both extras must be present and non-empty, and each must parse as a double; otherwise
        // parseDouble throws NumberFormatException and the screen fails to open.
        if (!TextUtils.isEmpty(initLat) && !TextUtils.isEmpty(initLng)) {
            selectedLatLng = new LatLng(Double.parseDouble(initLat), Double.parseDouble(initLng));
        } else {
            // getLastKnownLocation throws SecurityException without the location permission. It
            // returns null when the GPS provider has no fix yet, and then the point stays unset.
            try {
                Location location = ((LocationManager) getSystemService(LOCATION_SERVICE))
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    selectedLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                }
            } catch (SecurityException e) {
                // The dialog only asks the user to grant the permission; the screen stays open
                // with no point.
                showTipsDialog(getString(R.string.please_enable_location_permission_in_settings));
            }
        }
        TextView mapView = findViewById(R.id.map_view);
        if (selectedLatLng != null) {
            // Locale.ENGLISH keeps the dot as the decimal mark in any device language; for
            // example, latitude 9.03 and longitude 38.74 show as "9.030000, 38.740000".
            mapView.setText(String.format(Locale.ENGLISH, "%.6f, %.6f", selectedLatLng.latitude, selectedLatLng.longitude));
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> confirmLocation());
    }

    /**
     * Returns the selected point to the caller; without one, nothing happens.
     */
    public void confirmLocation() {
        if (selectedLatLng == null) {
            return;
        }
        Intent intent = new Intent();
        // Six decimals, so the caller receives strings such as "9.030000", not doubles.
        intent.putExtra("lat", String.format(Locale.ENGLISH, "%.6f", selectedLatLng.latitude));
        intent.putExtra("lng", String.format(Locale.ENGLISH, "%.6f", selectedLatLng.longitude));
        setResult(RESULT_OK, intent);
        finish();
    }

    public void showTipsDialog(String content) {
        TipsDialog.Builder builder = new TipsDialog.Builder();
        builder.content = content;
        builder.positiveText = getString(R.string.confirm);
        builder.build().show(getSupportFragmentManager(), "tipsDialog");
    }
}
