/*
 * Continues a getLocation call once the scope authorization answers. On success it checks the fine
 * and coarse location permissions and either goes straight to GetLocationApi.requestLocation or
 * asks the web view's event handler to request them, with LocationPermissionCallback resuming the
 * flow. On failure it fails the callback with an error message.
 */
package app.api

import android.Manifest
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.Callback2
import app.bridge.api.ResultCallback
import app.holder.PermissionUtil
import app.nativeapi.NativeApiContext
import org.json.JSONObject

class LocationAuthCallback(
    contextN: NativeApiContext,
    private val params: JSONObject,
    private val callback: ResultCallback,
) : Callback2 {

    /**
     * The NativeApiContext is kept as an ApiContext so the host activity and web view can be
     * reached.
     */
    private val context: ApiContext = contextN

    override fun onSuccess(o: Any) {
        o as JSONObject
        val activity = context.hostContainer.hostActivity
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (PermissionUtil.hasPermissions(activity, permissions)) {
            GetLocationApi.requestLocation(activity, params, callback)
        } else {
            context.webView.eventHandler.requestPermissions(
                activity,
                permissions,
                LocationPermissionCallback(activity, callback, params)
            )
        }
    }

    override fun onFail(o: Any) {
        o as JSONObject
        Log.e("[API:getLocation]", "getLocation permission auth fail")
        val res = JSONObject().put("errMsg", "getLocation permission auth fail")
        callback.fail(res)
    }
}
