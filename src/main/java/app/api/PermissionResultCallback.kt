/*
 * Continues a save-image-to-album call once the storage permission request returns. It keeps the
 * activity, context, params and callback from the original call. When
 * PermissionUtil.checkGrantResults accepts the results, it hands the same params and callback to
 * SaveImageToAlbumApi.saveToAlbum; otherwise it logs and fails with an albumPermissionDenied
 * message.
 */
package app.api

import android.app.Activity
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.PermissionCallback
import app.bridge.api.ResultCallback
import app.holder.PermissionUtil
import com.huawei.astp.garsarex.R
import org.json.JSONObject

private const val TAG = "SaveImageToPhotosAlbum"

class PermissionResultCallback(private val activity: Activity,
                               private val context: ApiContext,
                               private val params: JSONObject,
                               private val callback: ResultCallback): PermissionCallback {
    override fun onRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        if (PermissionUtil.checkGrantResults(activity, permissions, grantResults,
                        activity.getString(R.string.storagePermission))) {
            SaveImageToAlbumApi.saveToAlbum(context, params, callback)
        } else {
            Log.e(TAG, "getAlbumPermission fail")
            callback.fail(JSONObject().put("errMsg",
                    "saveImageToPhotosAlbum: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.albumPermissionDenied)}"))
        }
    }

}
