/*
 * Checks the camera permission when this callback succeeds, and opens the camera right away if it
 * is already granted. Otherwise it asks the web view's event handler to request it, with a
 * CameraPermissionCallback. A failed callback reports a chooseImage failure.
 */
package app.api

import android.Manifest
import android.app.Activity
import app.bridge.api.Callback2
import app.holder.ChooseImageUtil
import app.holder.PermissionUtil
import org.json.JSONObject

class CameraPermissionCallback2(private val activity: Activity) : Callback2 {
    override fun onSuccess(data: Any) {
        data as JSONObject
        val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
        if (PermissionUtil.hasPermissions(activity, cameraPermissions)) {
            ChooseImageUtil.launchCamera(activity)
        } else {
            // ChooseImageHandler.context is lateinit and only set inside
            // ChooseImageHandler.execute, so this path needs that call to have happened first.
            ChooseImageHandler.context.webView.eventHandler.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA),
                CameraPermissionCallback(activity)
            )
        }
    }

    override fun onFail(data: Any) {
        data as JSONObject
        ChooseImageHandler.reportFailure("camera permission auth failed.")
    }
}
