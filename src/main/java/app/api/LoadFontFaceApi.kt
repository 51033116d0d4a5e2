/*
 * Serves loadFontFace: execute validates family and source, reads the optional weight, style and
 * variant descriptors, and plans a local file under the app's fonts directory, named with a random
 * UUID and the source's extension. It packs these into a CustomFont and hands the download and the
 * callback to FontDownloadTask on a new thread, so execute returns before the font is ready.
 */
package app.api

import android.text.TextUtils
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.launch.AppIdEncoder
import app.launch.AppLauncher
import app.voice.ValueCache
import com.huawei.astp.garsarex.model.CustomFont
import org.json.JSONObject
import java.util.UUID

@HandlerName("loadFontFace")
object LoadFontFaceApi : ApiHandler {
    override fun execute(
        context: ApiContext,
        params: JSONObject, callback: ResultCallback
    ) {
        val invokeGlobal = params.optBoolean("global", false)
        val fontFamily = params.optString("family")
        val source = params.optString("source")

        // "desc" is read with optJSONObject, which yields null when the key is absent,
        // before family and source are checked.
        val descriptors = params.optJSONObject("desc")
        // Each descriptor falls back to "normal" both when desc is missing and when the key is
        // absent from it.
        val weightString = descriptors?.optString("weight", "normal") ?: "normal"
        val styleString = descriptors?.optString("style", "normal") ?: "normal"
        val variantString = descriptors?.optString("variant", "normal") ?: "normal"

        if (TextUtils.isEmpty(fontFamily) || TextUtils.isEmpty(source)) {
            callback.fail(JSONObject().put("errMsg", "invalid param"))
            return
        }

        val activity =
            context.hostContainer.hostActivity
        val launcher = ValueCache.cache[activity.javaClass.name] as AppLauncher

        //font format
        val fontSuffixIndex = source.lastIndexOf(".")
        // The suffix keeps the dot, e.g. "a/b/font.ttf" gives ".ttf"; a source without any dot
        // gives a file name with no extension.
        val fontFormatName = if (fontSuffixIndex >= 0) source.substring(fontSuffixIndex) else ""

        //font storage path
        val appLocalStorage = launcher.appId
        val storageDio = AppIdEncoder.rootDir().resolve("$appLocalStorage/file/fonts")
        // Creates the per-app fonts directory on first use so the download has somewhere to write.
        if (!storageDio.exists()) {
            storageDio.mkdirs()
        }
        val fontLocalPath =
            storageDio.resolve("${UUID.randomUUID().toString().replace("-", "")}$fontFormatName")

        val fontObject =
            CustomFont(
                fontFamily,
                fontLocalPath.toString(),
                weightString,
                styleString,
                variantString
            )
        val hostActivity =
            context.hostContainer.hostActivity
        Thread(
            FontDownloadTask(
                source,
                context,
                fontObject,
                hostActivity,
                invokeGlobal,
                callback
            )
        ).start()
    }
}
