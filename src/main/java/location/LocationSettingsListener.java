package location;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * "Settings" on the location-off dialog: opens the system location settings.
 */
public final class LocationSettingsListener implements DialogInterface.OnClickListener {
    public final LocationTracker tracker;

    public LocationSettingsListener(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        tracker.activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
