package app.api

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.voice.ValueCache
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import java.io.File
import org.json.JSONObject

/**
 * getImageInfo API: reports size, path, type and orientation of an image
 */
@HandlerName("getImageInfo")
object GetImageInfo : ApiHandler {

    private const val NAME = "getImageInfo"

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val outParam = JSONObject()
        val hostActivity = context.hostContainer.hostActivity
        // The launcher is looked up by the host activity's class name; with no entry the call
        // fails before any page is touched.
        val appLauncher = ValueCache.cache[hostActivity.javaClass.name]
        if (appLauncher == null) {
            val errorMsg = "${NAME}: " + hostActivity.getString(R.string.executeFailed)
            callback.fail(outParam.put("errMsg", errorMsg))
            return
        }
        val engine = appLauncher.engine
        if (engine == null) {
            val errorMsg = "${NAME}: " + hostActivity.getString(R.string.executeFailed)
            callback.fail(outParam.put("errMsg", errorMsg))
            return
        }

        // get maPageUrl
        val containerLayout = context.hostContainer.frameLayout
        val containerCount = containerLayout.childCount
        if (containerCount <= 0) {
            val errorMsg = "${NAME}: " + hostActivity.getString(R.string.executeFailed)
            callback.fail(outParam.put("errMsg", errorMsg))
            return
        }
        // The last child of the container is the topmost page; the launcher's disk path plus that
        // page's path gives the base that relative "src" values are resolved against.
        val topView = containerLayout.getChildAt(containerLayout.childCount - 1)
        val page = topView as BasePage
        val maPageUrl = "${appLauncher.getDiskPath()}/app/${page.getPagePath()}"

        val appInfo = engine.appInfo
        // A missing key gives null, and an empty string gives the same result: both reach the
        // srcEmpty failure at the end.
        val pathParam =
            if (params.has("src")) params.optString("src") else null
        if (!pathParam.isNullOrEmpty()) {
            val path =
                if (pathParam.startsWith("http")) pathParam else appInfo.resolvePath(pathParam, maPageUrl)
            // check source existence
            if (!pathParam.startsWith("http")) {
                val source = File(path)
                if (!source.exists()) {
                    val errorMsg = "${NAME}: " + "${hostActivity.getString(R.string.executeFailed)}, " +
                        hostActivity.getString(R.string.fileNotExist)
                    callback.fail(outParam.put("errMsg", errorMsg))
                    return
                }
            }
            // Keeps everything after the last slash, e.g. "img/cat.png" gives "cat.png"; a path
            // with no slash is kept whole because lastIndexOf returns -1.
            val fileName = path.substring(path.lastIndexOf("/") + 1)
            Glide.with(hostActivity)
                .downloadOnly()
                .listener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.e("MaGetImageInfo", "onLoadFailed: $e")
                        val errMsg = "${NAME}: " + "${hostActivity.getString(R.string.executeFailed)}, " +
                            hostActivity.getString(R.string.downloadImageError)
                        callback.fail(outParam.put("errMsg", errMsg))
                        // Returning false lets Glide also notify the target, whose onLoadFailed is
                        // not overridden, so this is the single failure report for a failed load.
                        return false
                    }

                    override fun onResourceReady(
                        resource: File?,
                        model: Any?,
                        target: Target<File?>,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Glide calls the listener before the target, so the copy named
                        // "tmp_<name>" exists before the target deletes the cached file; copyTo
                        // with overwrite true replaces an earlier copy of the same name. Returning
                        // false still lets the target receive the file.
                        if (resource != null) {
                            val srcFile = resource.absoluteFile
                            val destFile = appInfo.fileStore.resolve("tmp_$fileName").toFile()
                            srcFile.copyTo(destFile, true)
                        }
                        return false
                    }
                })
                .load(path)
                .into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        try {
                            val filePath = resource.path
                            val options = BitmapFactory.Options()
                            // Only the header is read: decodeFile returns no bitmap but fills
                            // outWidth, outHeight and outMimeType.
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(filePath, options)
                            outParam.put("width", options.outWidth)
                            outParam.put("height", options.outHeight)
                            val outPath = "mafile://tmp_$fileName"
                            outParam.put("path", outPath)
                            val type = options.outMimeType
                            // For "image/png" this leaves "png"; a null MIME type, as for a file
                            // that is not a decodable image, throws here and is reported by the
                            // catch below.
                            outParam.put("type", type.substring(6)) // remove 'image/'
                            val exif = ExifInterface(filePath)
                            val attr = exif.getAttribute(ExifInterface.TAG_ORIENTATION)
                            // EXIF orientation values 2 to 8 map to names; 1, a missing tag or any
                            // other value is reported as "up".
                            val orientation = when (attr) {
                                "2" -> "up-mirrored"
                                "3" -> "down"
                                "4" -> "down-mirrored"
                                "5" -> "left-mirrored"
                                "6" -> "right"
                                "7" -> "right-mirrored"
                                "8" -> "left"
                                else -> "up"
                            }
                            outParam.put("orientation", orientation)
                            Log.d("MaGetImageInfo", "outParam: $outParam")
                            // Deletes the Glide-cached file; the reported path points to the copy
                            // made by the listener, not to this file.
                            resource.delete()
                            callback.success(outParam)
                        } catch (e: Exception) {
                            Log.e("MaGetImageInfo", e.toString())
                            val errMsg = "${NAME}: " + "${hostActivity.getString(R.string.executeFailed)}, " +
                                hostActivity.getString(R.string.obtainImageInfoError)
                            callback.fail(outParam.put("errMsg", errMsg))
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else {
            val errorMsg = "${NAME}: " + "${hostActivity.getString(R.string.executeFailed)}, " +
                hostActivity.getString(R.string.srcEmpty)
            callback.fail(outParam.put("errMsg", errorMsg))
        }
    }
}
