/*
 * Saves a local image from the mini-app into the device photo album. `execute` asks for the
 * `scope.photoAlbums` scope. AlbumPermissionCallback then checks the media runtime permissions,
 * requesting them when missing, before `saveToAlbum` runs. `saveToAlbum` resolves the path against
 * the current page, re-encodes the image into a new MediaStore entry under DCIM/CAMERA, and on
 * Android Q and later clears the pending flag. Each failure path calls `fail` once and returns.
 */
package app.api

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.AppManager
import app.bridge.api.Callback2
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.holder.PermissionUtil
import app.launch.AppLauncher
import app.voice.ValueCache
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import org.json.JSONObject
import java.io.File

@HandlerName("saveImageToPhotosAlbum")
object SaveImageToAlbumApi : ApiHandler {
    fun saveToAlbum(context: ApiContext, param: JSONObject, callback: ResultCallback) {
        val ret = JSONObject()

        val activity = context.hostContainer.hostActivity
        val executeFailed = activity.getString(R.string.executeFailed)
        // This uses the same ValueCache lookup as GetSmallAppInfoApi, keyed by the host activity's
        // class name.
        val launcher = ValueCache.cache[activity::class.java.name] as AppLauncher?
        if (launcher == null)
            ret.put("errMsg", "saveImageToPhotosAlbum: $executeFailed").also { json ->
                callback.fail(
                    json
                )
            }
        if (launcher == null) return

        // 取出webView
        if (context.hostContainer.frameLayout.childCount <= 0) {
            ret.put("errMsg", "saveImageToPhotosAlbum: $executeFailed").also { json ->
                callback.fail(
                    json
                )
            }
            return
        }
        val frameLayout = context.hostContainer.frameLayout
        // The last child of the frame layout is taken as the current page. The cast throws if that
        // child is not a BasePage.
        val child = frameLayout.getChildAt(frameLayout.childCount - 1)
        val webView = child as BasePage
        // For example, a disk path "/d" and page path "pages/index" give "/d/app/pages/index".
        // Relative file paths are resolved against this directory.
        val webviewDir = "${launcher.getDiskPath()}/app/${webView.getPagePath()}"

        // A missing key gives null, while a present key is read with `optString`. Both null and
        // empty values are rejected just below.
        var filePath: String? = if (param.has("filePath")) param.optString("filePath") else null

        if (filePath.isNullOrEmpty()) {
            ret.put(
                "errMsg",
                "saveImageToPhotosAlbum: $executeFailed, ${activity.getString(R.string.filePathEmpty)}"
            ).also { json ->
                callback.fail(
                    json
                )
            }
            filePath = null
        } else if (filePath.startsWith("http")) {
            ret.put(
                "errMsg",
                "saveImageToPhotosAlbum: $executeFailed, ${activity.getString(R.string.filePathError)}"
            ).also { json ->
                callback.fail(
                    json
                )
            }
            filePath = null
        }
        if (filePath == null) return

        val app = launcher.engine
        if (app == null) {
            ret.put("errMsg", "saveImageToPhotosAlbum: $executeFailed").also { json ->
                callback.fail(
                    json
                )
            }
        }
        if (app == null) return

        val originSrc = app.appInfo.resolvePath(filePath, webviewDir)

        // 判断图片是否存在于本地
        val file = File(originSrc)
        val fileExists = if (!file.exists()) {
            ret.put(
                "errMsg",
                "saveImageToPhotosAlbum: $executeFailed, ${activity.getString(R.string.fileNotExist)}"
            ).also { json ->
                callback.fail(
                    json
                )
            }
            false
        } else
            true
        if (!fileExists) return

        val res = JSONObject()

        // 保存图片到相册
        val bitmap = BitmapFactory.decodeFile(originSrc)
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(originSrc, options)

        // Takes the text after the last slash as the display name, so "/x/y/pic.png" becomes
        // "pic.png".
        val fileName = originSrc.substring(originSrc.lastIndexOf("/") + 1)
        val relPath = "${Environment.DIRECTORY_DCIM}/CAMERA"

        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, options.outMimeType)
            // RELATIVE_PATH and IS_PENDING only exist from Q onward. Marking the entry pending
            // keeps it hidden until the bytes are written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, relPath)
                put(MediaStore.Images.Media.IS_PENDING, true)
            }
        }
        val resolver = activity.contentResolver
        // A null insert result reports failure. The run block yields null, so the elvis chain then
        // returns.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: run {
                ret.put("errMsg", "saveImageToPhotosAlbum: $executeFailed").also { json ->
                    callback.fail(
                        json
                    )
                }
                null
            }
            ?: return
        // `use` closes the output stream whatever the branch. Both supported formats are written
        // at quality 100.
        val saved = activity.contentResolver.openOutputStream(uri).use { out ->
                when (options.outMimeType) {
                    "image/png" -> {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                        true
                    }
                    "image/jpeg" -> {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        true
                    }
                    else -> {
                        // Any other type, such as "image/webp", is reported as unsupported. The
                        // `false` result makes the code below remove the empty entry already
                        // inserted.
                        callback.fail(
                            JSONObject().put(
                                "errMsg",
                                "saveImageToPhotosAlbum: " + activity.getString(R.string.outMimeTypeError)
                            )
                        )
                        false
                    }
                }
        }
        if (!saved) {
            // Deletes the MediaStore row created above so a failed save leaves no empty album
            // item.
            resolver.delete(uri, null, null)
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Reuses the same ContentValues with IS_PENDING set to false, which publishes the
            // finished image.
            values.put(MediaStore.Images.Media.IS_PENDING, false)
            activity.contentResolver.update(uri, values, null, null)
        }
        res.put("errMsg", "saveImageToPhotosAlbum: ${activity.getString(R.string.executeSuccess)}")
        callback.success(res)
    }

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val permissionCallback = AlbumPermissionCallback(context, params, callback)
        AppManager.invokeOnScope(
            context.hostContainer.hostActivity,
            permissionCallback,
            "scope.photoAlbums"
        )
    }

    class AlbumPermissionCallback(
        private val context: ApiContext,
        private val data: JSONObject,
        private val callback: ResultCallback, ) : Callback2 {
        /**
         * Inside this method the bare `data` is the scope result. `this.data` is the API params
         * captured at construction, which is why the explicit receiver is used.
         */
        override fun onSuccess(data: Any) {
            val successReason = data as JSONObject
            val activity = context.hostContainer.hostActivity
            val mediaPerms = PermissionUtil.getMediaPermissions()
            if(PermissionUtil.hasPermissions(activity, mediaPerms)){
                saveToAlbum(context, this.data, this.callback)
            }else{
                val webView = context.webView
                val jsb = webView.eventHandler
                // When permissions are missing, the request goes through the page's event handler.
                // The save then continues in PermissionResultCallback with the same context,
                // params and callback.
                jsb.requestPermissions(activity, mediaPerms, PermissionResultCallback(activity, context, this.data, callback))
            }
        }
        override fun onFail(data: Any) {
            val failReason = data as JSONObject
            val fail = JSONObject().put("errMsg", "album permission auth failed.")
            callback.fail(fail)
        }
    }

}
