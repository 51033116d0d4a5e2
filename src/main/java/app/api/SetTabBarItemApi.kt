/*
 * Handles the setTabBarItem bridge call, which updates the icon, selected icon and text of one tab
 * in the current tab page. It first finds the cached AppLauncher, its engine and the topmost page,
 * which must be a TabPage. It then validates both icon paths and the index, and fails and returns
 * at the first bad value. Valid paths are mapped to files by resolveIconPath and decoded into
 * bitmaps on the chosen TabItemView, and refreshView is called before success is reported.
 */
package app.api

import android.graphics.BitmapFactory
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import files.FileUtils
import files.PreloadFileStore
import app.launch.AppLauncher
import app.report.ErrorReporter
import app.voice.ValueCache
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.engine.TabItemView
import com.huawei.astp.garsarex.engine.TabPage
import org.json.JSONObject

@HandlerName("setTabBarItem")
object SetTabBarItemApi : ApiHandler {
    // Temp files live in the preload store, other paths are relative to the app root
    private fun resolveIconPath(path: String, sourceRoot: String, preloadStore: PreloadFileStore): String {
        val tempPrefix = "mafile://tmp_"
        return if (path.startsWith(tempPrefix)) {
            val fileName = path.substring("mafile://".length)
            preloadStore.resolve(fileName).toString()
        } else if (path.startsWith("/")) {
            sourceRoot + path
        } else {
            "$sourceRoot/$path"
        }
    }

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val container = context.hostContainer
        val hostActivity = container.hostActivity
        // Launcher and engine come from ValueCache keyed by the host activity's class name;
        // without them there is no disk path or file store.
        val appLauncher = ValueCache.cache[hostActivity.javaClass.name] as AppLauncher?
        if (appLauncher == null) {
            ErrorReporter.reportFailure("setTabBarItem: ", hostActivity.getString(R.string.executeFailed), JSONObject(), "errMsg", callback)
            return
        }
        val engine = appLauncher.engine
        if (engine == null) {
            ErrorReporter.reportFailure("setTabBarItem: ", hostActivity.getString(R.string.executeFailed), JSONObject(), "errMsg", callback)
            return
        }
        val childCount = container.frameLayout.childCount
        // The last child of the frame layout is the page on top; an empty layout yields null and
        // fails below.
        val currentPage = if (childCount > 0) {
            container.frameLayout.getChildAt(childCount - 1) as BasePage?
        } else {
            null
        }
        if (currentPage == null) {
            ErrorReporter.reportFailure("setTabBarItem: ", hostActivity.getString(R.string.executeFailed), JSONObject(), "errMsg", callback)
            androidx.camera.core.k1_2.c("setTabBarItem: fail,", context.hostContainer.hostActivity.getString(R.string.nullCurrentPage), "MaSetTabBarItem")
            return
        }
        val tabPage = if (currentPage is TabPage) {
            currentPage
        } else {
            ErrorReporter.reportFailure("setTabBarItem: ", hostActivity.getString(R.string.executeFailed), JSONObject(), "errMsg", callback)
            return
        }
        val iconPath = if (params.has("iconPath")) params.getString("iconPath") else null
        // Paths starting with a dot, such as ./a.png or ../a.png, are rejected before the
        // FileUtils.isSafePath check, and each rejection sends its own fail message.
        val validIconPath = if (iconPath != null && iconPath.startsWith(".")) {
            callback.fail(JSONObject().put("errMsg", "setTabBarItem: " + hostActivity.getString(R.string.executeFailed) + ", " + hostActivity.getString(R.string.iconPathError)))
            null
        } else if (iconPath != null && !FileUtils.isSafePath(iconPath)) {
            callback.fail(JSONObject().put("errMsg", "setTabBarItem: " + hostActivity.getString(R.string.executeFailed) + ", " + hostActivity.getString(R.string.iconPathInvalid)))
            null
        } else {
            iconPath
        }
        // A supplied path that failed validation has already been reported, so the call stops only
        // in that case; an absent iconPath leaves both values null and continues.
        if (iconPath != null && validIconPath == null) return
        val selectedIconPath = if (params.has("selectedIconPath")) params.getString("selectedIconPath") else null
        val validSelectedIconPath = if (selectedIconPath != null && selectedIconPath.startsWith(".")) {
            callback.fail(JSONObject().put("errMsg", "setTabBarItem: " + hostActivity.getString(R.string.executeFailed) + ", " + hostActivity.getString(R.string.selectedIconPathError)))
            null
        } else if (selectedIconPath != null && !FileUtils.isSafePath(selectedIconPath)) {
            callback.fail(JSONObject().put("errMsg", "setTabBarItem: " + hostActivity.getString(R.string.executeFailed) + ", " + hostActivity.getString(R.string.selectedIconPathInvalid)))
            null
        } else {
            selectedIconPath
        }
        if (selectedIconPath != null && validSelectedIconPath == null) return
        // Relative icon paths are resolved against the app directory, not against the current page
        // path as in compressImage.
        val sourceRoot = appLauncher.getDiskPath() + "/app"
        val preloadStore = engine.appInfo.fileStore
        val resolvedIconPath = validIconPath?.let { resolveIconPath(it, sourceRoot, preloadStore) }
        val resolvedSelectedIconPath = validSelectedIconPath?.let { resolveIconPath(it, sourceRoot, preloadStore) }
        val iconPaths = Pair(resolvedIconPath, resolvedSelectedIconPath)
        val text = if (params.has("text")) params.getString("text") else null
        // index must be a JSON integer; a missing index or a string such as "1" fails with
        // indexNotNumber.
        val obj = if (params.has("index")) params.get("index") else null
        val index = if (obj is Int) {
            obj
        } else {
            callback.fail(JSONObject().put("errMsg", "setTabBarItem: " + hostActivity.getString(R.string.executeFailed) + ", " + hostActivity.getString(R.string.indexNotNumber)))
            null
        } ?: return
        val tabBar = tabPage.tabBar
        // Valid indexes run from 0 to the count minus one; with three tabs, 3 or -1 fails.
        if (index > tabBar.getTabItemCount() - 1 || index < 0) {
            callback.fail(JSONObject().put("errMsg", "setTabBarItem: " + hostActivity.getString(R.string.executeFailed) + ", " + hostActivity.getString(R.string.indexOutOfRange)))
            return
        }
        val (path1, path2) = iconPaths
        val childAt = tabBar.tabContainer.getChildAt(index) as TabItemView
        // Decode exceptions are only logged, so the text update, the refresh and the success
        // result still happen.
        try {
            if (!path1.isNullOrBlank()) {
                val bitmap = BitmapFactory.decodeFile(path1)
                childAt.iconBitmap = bitmap
            }
            if (!path2.isNullOrBlank()) {
                val bitmap = BitmapFactory.decodeFile(path2)
                childAt.selectedBitmap = bitmap
            }
        } catch (e: Exception) {
            Log.e("TabItemView", "decode icon file failed.")
        }
        // Text is replaced only when it is given; an empty string is still applied.
        if (text != null) {
            childAt.text = text
        }
        childAt.refreshView()
        callback.success(JSONObject().put("errMsg", "setTabBarItem: ${hostActivity.getString(R.string.executeSuccess)}"))
    }
}
