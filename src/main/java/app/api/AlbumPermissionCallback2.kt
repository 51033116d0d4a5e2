/*
 * Answers an album permission request: success opens the image chooser for count images when the
 * media permissions are granted, and otherwise requests them again; failure reports through
 * ChooseImageHandler.
 */
package app.api

import android.app.Activity
import app.bridge.api.Callback2
import app.holder.ChooseImageUtil
import app.holder.PermissionUtil
import org.json.JSONObject

class AlbumPermissionCallback2 constructor(
    val activity: Activity,
    val count: Int
) : Callback2 {

    override fun onFail(json: Any?) {
        val o = json as JSONObject

        ChooseImageHandler.reportFailure("album permission auth failed.")

    }

    override fun onSuccess(json: Any?) {
        val o = json as JSONObject

        val permissionList = PermissionUtil.getMediaPermissions()
        // When this check fails, the new request goes through the webview's event handler with
        // AlbumPermissionCallback, not with this class.
        if (PermissionUtil.hasPermissions(activity, permissionList)) {
            ChooseImageUtil.chooseImages(
                activity,
                true,
                count,
                ChooseImageHandler.PickedImagesCallback
            )
        } else {
            val context = ChooseImageHandler.context
            context.webView.eventHandler.requestPermissions(
                activity,
                PermissionUtil.getMediaPermissions(),
                AlbumPermissionCallback(activity, count)
            )
        }
    }
}
