package location;

import android.content.DialogInterface;

/**
 * "Cancel" on the location-off dialog: the page hears that location is off.
 */
public final class LocationCancelListener implements DialogInterface.OnClickListener {
    public final LocationTracker tracker;

    public LocationCancelListener(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        tracker.sendResult("GPSDisable");
    }
}
