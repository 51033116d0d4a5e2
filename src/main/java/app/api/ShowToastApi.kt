package app.api

import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.engine.launch.MiniAppLauncher
import app.launch.AppLauncher
import app.voice.ValueCache
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject
import java.io.File

@HandlerName("showToast")
object ShowToastApi : ApiHandler {
    override fun execute(
        context: ApiContext,
        params: JSONObject,
        callback: ResultCallback
    ) {
        // One result object is shared by every path, and each path sets errMsg once and returns.
        val result = JSONObject()
        val activity = context.hostContainer.hostActivity
        // A title is required; if it is absent, the call fails with the titleEmpty text.
        if (!params.has("title")) {
            callback.fail(
                result.put(
                    "errMsg", "showToast: ${activity.getString(R.string.executeFailed)}" +
                            ", ${activity.getString(R.string.titleEmpty)}"
                )
            )
            return
        }
        val title = params.getString("title")
        // Defaults are icon "success", duration 1500 and no mask.
        val icon =
            if (params.has("icon")) params.getString("icon") else "success"
        val localImage =
            if (params.has("image")) params.getString("image") else null
        // This stays null unless an "image" param resolves to an existing file.
        var image: String? = null
        var duration =
            if (params.has("duration")) params.getLong("duration") else 1500L
        var mask = if (params.has("mask")) params.getBoolean("mask") else false
        val launcher =
            ValueCache.cache[activity.javaClass.name] as AppLauncher?
        if (launcher == null) {
            callback.fail(
                result.put(
                    "errMsg", "showToast: " +
                            activity.getString(R.string.executeFailed)
                )
            )
            return
        }
        val engine: MiniAppLauncher? = launcher.engine
        if (engine == null) {
            callback.fail(
                result.put(
                    "errMsg", "showToast: " +
                            activity.getString(R.string.executeFailed)
                )
            )
            return
        }
        val viewGroup = context.hostContainer.frameLayout
        // Pages are the frameLayout's children; with no page there is no base path for the image.
        if (viewGroup.childCount <= 0) {
            callback.fail(
                result.put(
                    "errMsg", "showToast: " +
                            activity.getString(R.string.executeFailed)
                )
            )
            return
        }
        // The last child is the topmost page. With diskPath "/d" and pagePath "pages/index" the
        // base is "/d/app/pages/index".
        val page = viewGroup.getChildAt(viewGroup.childCount - 1) as BasePage
        val pageAbsolutePath =
            launcher.getDiskPath() + "/app/" + page.getPagePath()
        // The image path is resolved relative to the current page. A missing file fails with
        // fileNotExist before any toast is shown.
        if (localImage != null) {
            image = engine.appInfo
                .resolveFilePath(localImage, pageAbsolutePath)
            if (!File(image).exists()) {
                callback.fail(
                    result.put(
                        "errMsg", "showToast: ${activity.getString(R.string.executeFailed)}" +
                                ", ${activity.getString(R.string.fileNotExist)}"
                    )
                )
                return
            }
        }
        // showToast is only on MaBaseActivity, so any other host activity fails.
        if (activity !is MaBaseActivity) {
            callback.fail(
                result.put(
                    "errMsg", "showToast: " +
                            activity.getString(R.string.executeFailed)
                )
            )
            return
        }
        val finalMiniAppActivity: MaBaseActivity = activity
        // Success is reported as soon as showToast returns.
        finalMiniAppActivity.showToast(title, icon, mask, duration, image)
        callback.success(
            result.put(
                "errMsg", "showToast: " +
                        activity.getString(R.string.executeSuccess)
            )
        )
    }
}
