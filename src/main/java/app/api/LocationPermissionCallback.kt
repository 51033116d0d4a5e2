/*
 * Receives the outcome of the location permission request started by LocationAuthCallback. When
 * PermissionUtil accepts the grant results, it resumes GetLocationApi.requestLocation with the
 * original params and callback; otherwise it fails the callback.
 */
package app.api

import android.app.Activity
import android.util.Log
import app.bridge.api.PermissionCallback
import app.bridge.api.ResultCallback
import app.holder.PermissionUtil
import org.json.JSONObject

class LocationPermissionCallback(
    val activity: Activity,
    val callback: ResultCallback,
    val params: JSONObject,
) : PermissionCallback {
    override fun onRequestPermissionsResult(resultPermissions: Array<String>, grantResults: IntArray) {
        // The localized locationPermission string is passed to PermissionUtil together with the
        // results.
        if (PermissionUtil.verifyGrantResults(
                activity, resultPermissions, grantResults, activity.getString(
                    com.huawei.astp.garsarex.R.string.locationPermission
                )
            )
        ) {
            GetLocationApi.requestLocation(
                activity, params, callback
            )
        } else {
            Log.e("[API:getLocation]", "getLocationPermission fail")
            callback.fail(JSONObject().put("errMsg", "getLocationPermission fail"))
        }
    }
}
