/*
 * Answers the "getLocation" bridge call. The handle entry first runs a "scope.location"
 * authorization through AppManager, with LocationAuthCallback as the listener, which after the
 * permission checks calls requestLocation. When the caller sets useFetchData, requestLocation can
 * reuse a preloaded result from the launcher's preloader. Otherwise it starts a fresh fix through
 * LocationUtil, whose listener converts the Location with buildLocationJson and ends the location
 * state before answering the callback.
 */
package app.api

import android.app.Activity
import android.location.Location
import android.util.Log
import app.bridge.api.ApiHandler
import app.bridge.api.ApiContext
import app.bridge.api.AppManager
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.launch.AppLauncher
import app.location.LocationListener2
import app.location.LocationUtil
import app.nativeapi.NativeApiContext
import app.voice.ValueCache
import org.json.JSONObject
import java.util.Locale

@HandlerName("getLocation")
object GetLocationApi : ApiHandler {

    fun requestLocation(activity: Activity, params: JSONObject, callback: ResultCallback) {
        // 尝试获取预加载结果
        val launcher = ValueCache.cache[activity.javaClass.name] as AppLauncher?
        val engine = launcher?.engine
        if (params.optBoolean(
                "useFetchData",
            ) && engine != null
        ) {
            val preloadManager = engine.preloader
            // While the preloader is still locating, the callback is stored on it and no new
            // location request is started here.
            if (preloadManager.isLocating) {
                preloadManager.locationCallback = callback
                return
            }
            val fetchedData = preloadManager.locationResult
            // An empty preloaded result falls through to a fresh location request below.
            if (fetchedData.length() != 0) {
                callback.success(fetchedData)
                return
            }
        }

        Log.i("[API:getLocation]", "input: $params")
        try {
            val type = if (params.has("type")) {
                params.getString("type")
            } else {
                "wgs84"
            }
            if (params.has("altitude")) {
                params.getString("altitude")
            }

            // 是否高精度
            val isHighAccuracy =
                if (params.has("isHighAccuracy")) params.getBoolean("isHighAccuracy") else false
            val highAccuracyExpireTime = if (params.has("highAccuracyExpireTime")) {
                // 下限为 3000ms
                params.getLong("highAccuracyExpireTime").coerceAtLeast(3000)
            } else {
                3000L
            }

            val listener = object : LocationListener2 {
                override fun onLocation(location: Location) {
                    val res = buildLocationJson(location)
                    Log.i("[API:getLocation]", "success, output: $res")
                    LocationUtil.postLocationState("end location")
                    callback.success(res)
                }

                override fun cancel() {
                    Log.e("[API:getLocation]", "fail")
                    LocationUtil.postLocationState("end location")
                    callback.fail()
                }
            }

            // The second argument is true only when type is exactly "wgs84", which is also the
            // default when type is absent.
            LocationUtil.startLocation(
                activity,
                "wgs84" == type,
                isHighAccuracy,
                highAccuracyExpireTime,
                listener
            )
        } catch (e: Exception) {
            Log.e("[API:getLocation]", "fail")
            callback.fail()
        }
    }

    /**
     * Latitude, longitude and altitude are written as six-decimal strings using Locale.US, so the
     * decimal separator is always a dot. Accuracy is reported both as accuracy and as
     * horizontalAccuracy, and verticalAccuracy is fixed at 0.
     */
    fun buildLocationJson(location: Location): JSONObject {
        val res = JSONObject()
        res.put("latitude", String.format(Locale.US, "%.6f", location.latitude))
        res.put("longitude", String.format(Locale.US, "%.6f", location.longitude))
        res.put("speed", location.speed)
        res.put("accuracy", location.accuracy)
        res.put("altitude", String.format(Locale.US, "%.6f", location.altitude))
        res.put("verticalAccuracy", 0)
        res.put("horizontalAccuracy", location.accuracy)
        return res
    }

    /**
     * Entry point for the call: locating starts only after the "scope.location" authorization
     * reports back to LocationAuthCallback.
     */
    override fun handle(contextN: NativeApiContext, params: JSONObject, callback: ResultCallback) {
        AppManager.invokeOnScope(
            contextN.garsarexGui.hostActivity,
            LocationAuthCallback(contextN, params, callback),
            "scope.location"
        )
    }

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
    }
}
