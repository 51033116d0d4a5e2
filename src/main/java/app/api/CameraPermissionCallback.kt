/*
 * Handles the result of a camera permission request: when PermissionUtil.checkGrantResults accepts
 * the results, the camera is launched from the given activity; otherwise a denial message is
 * passed to ChooseImageHandler.reportFailure.
 */
package app.api

import android.app.Activity
import app.bridge.api.PermissionCallback
import app.holder.ChooseImageUtil
import app.holder.PermissionUtil
import com.huawei.astp.garsarex.R

/**
 * 调用相机权限请求回调
 */
class CameraPermissionCallback(private val activity: Activity) : PermissionCallback {
    override fun onRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        if (
            PermissionUtil.checkGrantResults(
                activity,
                permissions,
                grantResults,
                activity.getString(R.string.cameraPermission)
            )
        ) { // 打开相机
            ChooseImageUtil.launchCamera(activity)
        } else { // 相机权限被禁止
            // The denial text comes from the host activity of ChooseImageHandler's context, not
            // from the activity passed in here.
            val errorMsg = ChooseImageHandler.context.hostContainer.hostActivity
                .getString(R.string.cameraPermissionDenied)
            ChooseImageHandler.reportFailure(errorMsg)
        }
    }
}
