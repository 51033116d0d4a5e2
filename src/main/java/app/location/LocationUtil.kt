/*
 * Runs one-shot location requests for a caller and broadcasts their start and end to Observers.
 * startLocation posts "start location", stores the caller's LocationListener2, lets getLocation
 * register the shared locationListener on GNSS, best-fine or network providers, and arms a
 * TimeoutRunnable. The first fix or the timeout ends the request; each path posts "end location".
 * All state lives in this singleton, so a new startLocation call replaces the previous callback
 * and timeout.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.core.content.PermissionChecker
import java.util.Observable
import java.util.Observer

object LocationUtil : Observable() {
    const val tag = "[LocationUtil]"

    /**
     * Only decides the return value of the provider methods; the cached fix itself is never passed
     * to resultCallback.
     */
    private var lastLocation: Location? = null

    /**
     * Set by startLocation before any provider is registered; onLocationChanged reads it and would
     * fail if it was never set.
     */
    lateinit var resultCallback : LocationListener2
    /**
     * Uses the looper of the thread that first touches LocationUtil, so timeouts run on that
     * thread, which must have a Looper.
     */
    private val handler = Handler()
    lateinit var locationManager: LocationManager

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            Log.d(tag, "onLocationChanged: $location")

            // Cancel the pending timeout and unregister, so only the first fix reaches
            // resultCallback and cancel is not reported after it.
            handler.removeCallbacks(runnable)
            postLocationState("end location")
            resultCallback.onLocation(location)
            locationManager.removeUpdates(this)

        }

        override fun onProviderEnabled(provider: String) {
            Log.d(tag, "onProviderEnabled: $provider")
        }

        override fun onProviderDisabled(provider: String) {
            Log.d(tag, "onProviderDisabled: $provider")
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            Log.d(tag, "onStatusChanged: $provider, $status")
        }
    }


    /**
     * Used both as the timeout delay in startLocation and as the minimum update interval for the
     * GNSS, network and all-provider requests.
     */
    private const val timeoutMillis = 5000L
    private lateinit var runnable : TimeoutRunnable

    /**
     * Returns true only when a cached GPS fix exists, whichever provider getBestProvider picked;
     * time is the minimum update interval, not a timeout.
     */
    fun getHighAccuracyLocation(time: Long, activity: Activity) : Boolean? {
        Log.d(tag, "getHighAccuracyLocation begin")
        if (PermissionChecker.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            Log.e(tag, "getHighAccuracyLocation has no permission")
            return false
        }
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_FINE
        val provider = locationManager.getBestProvider(criteria, true)
        // The passive provider only relays fixes requested by others, so it counts as no provider.
        if (provider == null || TextUtils.equals(provider, LocationManager.PASSIVE_PROVIDER)) {
            Log.e(tag, "getHighAccuracyLocation no Best Provider")
            return false
        }

        locationManager.requestLocationUpdates(provider, time, 0f, locationListener)
        lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (lastLocation == null) {
            return false
        }
        return true
    }

    /**
     * Registers GPS only when it is enabled, and returns true only if a cached GPS fix already
     * exists.
     */
    fun getGNSSLocation(activity: Activity) : Boolean? {
        Log.d(tag, "getGNSSLocation begin")
        if (PermissionChecker.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            Log.e(tag, "getGNSSLocation has no permission")
            return false
        }
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                timeoutMillis, 0f, locationListener
            )
            lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (lastLocation == null) {
                return false
            }
            return true
        } else {
            Log.e(tag, "getGNSSLocation GPS_PROVIDER not enable")
            return false
        }
    }

    /**
     * No permission check: a SecurityException from these requests reaches getLocation's catch,
     * which returns false.
     */
    @SuppressLint("MissingPermission")
    fun getNetworkLocation(activity: Activity): Boolean? {
        Log.d(tag, "getNetworkLocation begin")
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // request for all providers and get a last known location
        locationManager.allProviders.forEach {provider ->
            locationManager.requestLocationUpdates(provider, timeoutMillis, 0f, locationListener)
            // Returns at the first provider with a cached fix; providers registered before it stay
            // on the shared listener until a fix or the timeout removes them.
            lastLocation = locationManager.getLastKnownLocation(provider)
            if (lastLocation != null) {
                Log.d(tag, "getNetworkLocation lastKnownLocation in all providers: $lastLocation")
                return true
            }
        }
        // if still no result, try for network
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                timeoutMillis, 0f, locationListener
            )
            lastLocation =
                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (lastLocation == null) {
                return false
            }
            return true
        }
        return false
    }


    /**
     * With neither flag only network is tried; otherwise GNSS, then the best fine provider if
     * isHighAccuracy, then network, stopping at the first true. Example: isGNSS=false,
     * isHighAccuracy=true, GPS off: GNSS gives false, the best-provider request runs with
     * highAccuracyExpireTime as interval, and without a cached GPS fix network follows.
     * Registrations from failed steps stay active and can still deliver the fix.
     */
    fun getLocation(activity: Activity, isGNSS: Boolean, isHighAccuracy: Boolean, highAccuracyExpireTime: Long): Boolean? {
        try {
            Log.d(tag, "getLocation: isGNSS = $isGNSS, isHighAccuracy = $isHighAccuracy, highAccuracyExpireTime = $highAccuracyExpireTime,")
            if (!isGNSS && !isHighAccuracy) {
                return getNetworkLocation(activity)
            }

            if (getGNSSLocation(activity) == true) {
                return true
            }

            if (isHighAccuracy && getHighAccuracyLocation(highAccuracyExpireTime, activity) == true) {
                return true
            }
            return getNetworkLocation(activity)
        } catch (e: Exception) {
            Log.e(tag, "Get Location Failed.")
            return false
        }
    }

    /**
     * resultCallback is stored before any listener is registered and the timeout is armed last. A
     * false result gets one retry whose result is ignored; the timeout is armed either way.
     */
    fun startLocation(activity: Activity, isGNSS: Boolean, isHighAccuracy: Boolean, highAccuracyExpireTime: Long, respond2AppLocationListener: LocationListener2) {
        postLocationState("start location")
        resultCallback = respond2AppLocationListener

        if (getLocation(activity, isGNSS, isHighAccuracy, highAccuracyExpireTime) == false) {
            // fail once, retry
            getLocation(activity, isGNSS, isHighAccuracy, highAccuracyExpireTime)
        }
        // Unless a fix arrives within 5000 ms, the listener is cancelled and observers get "end location".
        if (::runnable.isInitialized) {
            // Drops a timeout left from an earlier call, so only the newest request's timeout is
            // pending.
            handler.removeCallbacks(runnable)
        }
        runnable = TimeoutRunnable(respond2AppLocationListener,3)
        handler.postDelayed(runnable, timeoutMillis)
    }




    /**
     * Calls cancel on the listener captured when the timeout was armed, not on the current
     * resultCallback; calledValue is only logged.
     */
    private class TimeoutRunnable(listener: LocationListener2, calledValue: Int): Runnable{
        var listener: LocationListener2
        var calledValue: Int
        init {
            this.listener = listener
            this.calledValue = calledValue
        }

        override fun run() {
            Log.d(tag, "TimeoutRunnable: $calledValue ")
            locationManager.removeUpdates(locationListener)
            listener.cancel()
            // notify Observer about the locating end
            postLocationState("end location")
        }
    }

    /**
     * setChanged must come first, since Observable notifies nobody unless marked changed; both
     * steps stay paired inside the posted block.
     */
    fun postLocationState(message:String) {
        // observers are notified on the main thread
        Handler(Looper.getMainLooper()).post {
            setChanged()
            notifyObservers(message)
        }
    }
    /** The posted step of postLocationState: observers get the message on the main thread. */
    fun notifyLocationState(message: String) {
        setChanged()
        notifyObservers(message)
    }

    /**
     * Observable ignores an observer already added and throws NullPointerException for null before
     * the log line runs.
     */
    override fun addObserver(o: Observer?) {
        super.addObserver(o)
        Log.d("addObserver:","create a new observer")
    }
    override fun deleteObserver(o: Observer?){
        super.deleteObserver(o)
        Log.d("deleteObserver","delete a observer")
    }

}
