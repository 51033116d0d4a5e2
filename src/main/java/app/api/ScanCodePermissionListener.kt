/*
 * Receives the camera permission result for `scanCode`. If PermissionUtil reports the permissions
 * granted, it launches the scanner from the owner's activity. Otherwise it logs the denial and
 * reports failure through `ScanCodeApi.onScanError`.
 */
package app.api

import android.util.Log
import app.bridge.api.PermissionCallback
import app.holder.PermissionUtil
import com.huawei.astp.garsarex.R

/**
 * 扫码相机权限申请结果回调
 */
class ScanCodePermissionListener(private val owner: ScanCodeApi.ScanPermissionCallback) : PermissionCallback {
    override fun onRequestPermissionsResult(resultPermissions: Array<String>, grantResults: IntArray) {
        PermissionUtil.checkGrantResults(owner.activity, resultPermissions, grantResults,
            owner.activity.getString(R.string.cameraPermission)).let {
            if (it) { // 已授权则直接启动扫码
                ScanCodeApi.launchScanner(owner.activity)
            } else {
                Log.e("[API:scanCode]","getCameraPermission fail")
                // The failure text is read through `ScanCodeApi.context`, so that shared context
                // must already be set when this result arrives.
                ScanCodeApi.onScanError("fail: ${ScanCodeApi.context.hostContainer.hostActivity.getString(R.string.scanCodePermissionDenied)}")
            }
        }
    }
}
