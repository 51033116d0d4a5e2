/*
 * Callback interface that receives a Location and can be cancelled.
 */
package app.location;

import android.location.Location;

public interface LocationListener2 {
    void onLocation(Location location);

    void cancel();
}
