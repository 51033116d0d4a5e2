/*
 * Passes the result of a location request to a PreloadManager. Both outcomes clear isLocating,
 * notify the optional locationCallback, log and post "end location". Only success keeps the built
 * location JSON in locationResult.
 */
package app.fetchdata

import android.location.Location
import android.util.Log
import app.api.GetLocationApi
import app.location.LocationListener2
import app.location.LocationUtil
import com.huawei.astp.macle.preload.PreloadManager

class PreloadLocationCallback(val preloadManager: PreloadManager) : LocationListener2 {

    override fun onLocation(loc: Location) {
        val locationData = GetLocationApi.buildLocationJson(loc)
        preloadManager.isLocating = false
        // The callback runs before locationResult is assigned, so it cannot see the new value
        // through the manager.
        preloadManager.locationCallback?.success(locationData)
        preloadManager.locationResult = locationData
        Log.d("PreloadManager", "getLocation:success")
        LocationUtil.postLocationState("end location")
    }

    override fun cancel() {
        preloadManager.isLocating = false
        preloadManager.locationCallback?.fail()
        Log.d("PreloadManager", "getLocation:fail")
        LocationUtil.postLocationState("end location")
    }
}
