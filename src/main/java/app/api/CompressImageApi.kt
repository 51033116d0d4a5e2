package app.api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.launch.AppLauncher
import app.report.ErrorReporter
import app.voice.ValueCache
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import java.io.File
import java.io.FileOutputStream
import org.json.JSONObject

@HandlerName("compressImage")
object CompressImageApi : ApiHandler {
    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val res = JSONObject()
        val hostActivity = context.hostContainer.hostActivity
        // The launcher is looked up in ValueCache by the host activity's class name; without it
        // there is no disk path or engine to work with, so the call stops here.
        val appLauncher = ValueCache.cache[hostActivity.javaClass.name] as AppLauncher?
        if (appLauncher == null) {
            ErrorReporter.reportFailure(
                "compressImage: ", 
                hostActivity.getString(R.string.executeFailed), 
                res, 
                "errMsg", 
                callback
            )
            return
        }
        val engine = appLauncher.engine
        if (engine == null) {
            ErrorReporter.reportFailure(
                "compressImage: ", 
                hostActivity.getString(R.string.executeFailed), 
                res, 
                "errMsg", 
                callback
            )
            return
        }
        val frameLayout = context.hostContainer.frameLayout
        // The last child of the frame layout is taken as the current page, because its page path
        // forms the base for relative sources; an empty layout ends the call.
        val page = if (frameLayout.childCount > 0) {
            frameLayout.getChildAt(frameLayout.childCount - 1) as BasePage
        } else {
            ErrorReporter.reportFailure(
                "compressImage: ", 
                hostActivity.getString(R.string.executeFailed), 
                res, 
                "errMsg", 
                callback
            )
            return
        }
        
        // For example, disk path D and page path pages/index give D/app/pages/index, which is
        // handed to resolvePath as the base for src.
        val appPath = appLauncher.getDiskPath() + "/app/" + page.getPagePath()
        // A missing src becomes null and an empty one stays empty, so both reach the srcEmpty
        // failure in the else branch.
        val src = if (params.has("src")) {
            params.optString("src")
        } else {
            null
        }
        if (src != null && !src.isEmpty()) {
            // Quality defaults to 80 when absent and is passed unchanged to Bitmap.compress.
            val quality = params.optInt("quality", 80)
            val fullPath = engine.appInfo.resolvePath(src, appPath)
            val file = File(fullPath)
            if (!file.exists()) {
                callback.fail(
                    res.put(
                        "errMsg",
                        "compressImage: " + hostActivity.getString(R.string.executeFailed) + ", " + hostActivity.getString(R.string.fileNotExist)
                    )
                )
                return
            }
            val tempPath = fullPath.substring(fullPath.indexOf("/") + 1)
            val resultPath = "mafile://tmp_$tempPath"
            val fileName = "tmp_$tempPath"
            val preloadStore = engine.appInfo.fileStore
            val tempFile = preloadStore.resolve(fileName).toFile()
            // Parent directories are created so that the FileOutputStream below can open the
            // nested temp path.
            if (tempFile.parentFile == null || !tempFile.parentFile!!.exists()) {
                tempFile.parentFile!!.mkdirs()
            }
            // An earlier result for the same source is removed before writing.
            if (tempFile.exists()) {
                tempFile.delete()
            }
            val fos: FileOutputStream
            val bitmap: Bitmap?
            try {
                // The output stream is opened before decoding, so the null-bitmap branch has to
                // close it itself.
                fos = FileOutputStream(tempFile)
                bitmap = BitmapFactory.decodeFile(fullPath)
            } catch (e: Exception) {
                Log.d("MaCompressImage", e.message ?: "")
                ErrorReporter.reportFailure(
                    "compressImage: ", 
                    hostActivity.getString(R.string.executeFailed), 
                    res, 
                    "errMsg", 
                    callback
                )
                return
            }
            if (bitmap == null) {
                runCatching { fos.close() }
                callback.fail(
                    res.put(
                        "errMsg",
                        "compressImage: " + hostActivity.getString(R.string.executeFailed) + ", " + hostActivity.getString(R.string.decodeFileError)
                    )
                )
                return
            }
            try {
                // use closes the stream whether compress returns normally or throws.
                fos.use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            } catch (compressException: Exception) {
                Log.e("MaCompressImage", "compressImage: fail, $compressException")
                ErrorReporter.reportFailure(
                    "compressImage: ", 
                    hostActivity.getString(R.string.executeFailed),
                    res, 
                    "errMsg", 
                    callback
                )
                return
            }
            res.put(
                "errMsg",
                "compressImage: " + hostActivity.getString(R.string.executeSuccess)
            )
            res.put("tempFilePath", resultPath)
            callback.success(res)
        } else {
            callback.fail(
                res.put(
                    "errMsg",
                    "compressImage: " + hostActivity.getString(R.string.executeFailed) + ", " + hostActivity.getString(R.string.srcEmpty)
                )
            )
        }
    }
}
