package app.api

import android.app.Activity
import app.bridge.api.PermissionCallback
import app.holder.ChooseImageUtil
import app.holder.PermissionUtil
import com.huawei.astp.garsarex.R

/**
 * 相册权限请求回调
 */
class AlbumPermissionCallback(private val activity: Activity, private val count: Int) : PermissionCallback {
    /**
     * On grant this opens the image picker with ChooseImageHandler's picked-images callback as the receiver. On denial the
     * failure goes to ChooseImageHandler, with text from the host activity of its context.
     */
    override fun onRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        if (
            PermissionUtil.checkGrantResults(
                activity,
                permissions,
                grantResults,
                activity.getString(R.string.storagePermission)
            )
        ) { // 获取相册内容
            ChooseImageUtil.chooseImages(
                activity,
                true,
                count,
                ChooseImageHandler.PickedImagesCallback
            )
        } else { // 相册权限被禁止
            val errorMsg = ChooseImageHandler.context.hostContainer.hostActivity
                .getString(R.string.albumPermissionDenied)
            ChooseImageHandler.reportFailure(errorMsg)
        }
    }
}
