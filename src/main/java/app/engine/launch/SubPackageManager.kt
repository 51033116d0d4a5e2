/*
 * Loads an app's subpackages the first time a page inside one is opened. A navigation first goes
 * to resolveSubPackage, which maps the target page to its subpackage and says whether loading is
 * still needed; loadSubPackage then uses files already on disk or starts a download thread, and
 * loadAppService runs the subpackage's app-service.js in the view layer's web view on the main
 * thread. A successful run sets SubPackageInfo.loaded, so later navigations to that subpackage
 * need no further loading.
 */
package app.engine.launch

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.bridge.api.BridgeHost
import app.bridge.api.ResultCallback
import app.core.GarsarexLauncher
import app.holder.MainThreadHolder
import app.launch.AppDir
import app.launch.AppLauncher
import com.huawei.astp.macle.R
import com.huawei.astp.garsarex.model.AppConfig
import com.huawei.astp.macle.ui.MaBaseActivity
import files.PreloadFileStore
import java.io.FileInputStream
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

class SubPackageManager(
    val appConfig: AppConfig,
    val maApp: AppLauncher,
    val miniAppEngine: MiniAppLauncher
) {
    /**
     * Handler on the main looper, used by the download callback to return to the main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    val routeCache: BridgeHost = GarsarexLauncher.currentInstance.eventHandler
    /**
     * Built lazily on the first navigation and then kept, keyed by lowercased page path.
     */
    var subPkgPagesMap: HashMap<String, SubPackageInfo>? = null

    //返回一个Pair， first为是否为需要异步下载的子包， second为子包信息
    fun resolveSubPackage(command: String, inputParams: String): Pair<Boolean, SubPackageInfo?> {
        // Only these command names can target a subpackage page; any other command always gets
        // (false, null).
        if (!setOf("navigateTo", "redirectTo", "laod").contains(command)) {
            return Pair(false, null)
        }
        // A missing url becomes an empty string, which matches no page and gives (false, null).
        val targetPage = JSONObject(inputParams).optString("url", "")
        //缓存子包应用的page与包信息的映射
        if (subPkgPagesMap == null) {
            val map = HashMap<String, SubPackageInfo>()
            val subPackages = appConfig.subPackages
            if (!subPackages.isNullOrEmpty()) {
                //有子包
                val maAppDir = AppDir(maApp.appInstanceId, maApp.version, maApp.appId)
                // Every page of a subpackage shares the same SubPackageInfo, so marking it loaded
                // covers all of its pages.
                subPackages.forEach {
                    val root = it.root
                    val subInfo = SubPackageInfo(maAppDir, root)
                    it.pages.forEach { page ->
                        map[page.lowercase(Locale.ROOT)] = subInfo
                    }
                }
            }
            subPkgPagesMap = map
        }
        // The map was set just above if it was null, so the non-null assertion holds. Lookup
        // strips ".html" and lowercases, so "Sub/Pages/Home.html" matches a configured page
        // "sub/pages/home".
        val hitSubPackage = subPkgPagesMap!!.takeIf { it.isNotEmpty() }?.get(targetPage.removeSuffix(".html").lowercase(Locale.ROOT))
        if (hitSubPackage == null) {
            //没有子包
            return Pair(false, null)
        }
        // An already loaded subpackage returns false first, so the caller can navigate at once.
        return Pair(!hitSubPackage.loaded, hitSubPackage)
    }

    fun loadSubPackage(subPackage: SubPackageInfo, callback: ResultCallback) {
        val appServiceFile = subPackage.appServiceFile
        // If the subpackage folder already exists, no download is done and the loading view is
        // never shown.
        if (appServiceFile.exists()) {
            loadAppService(subPackage, callback)
            return
        }
        val hostActivity: Activity = miniAppEngine.pageNavigator.gui.hostActivity
        if (hostActivity is MaBaseActivity) {
            hostActivity.showLoading(R.string.sub_pkg_loading)
        }
        // The download runs on its own thread; its result comes back through the download
        // callback, which hides the loading view.
        val downloadThread = Thread(SubPackageTask(this, subPackage, 0, callback))
        downloadThread.start()
    }

    fun loadAppService(subPackage: SubPackageInfo, callback: ResultCallback) {
        //开始加载子包的数据
        val appServiceFile = subPackage.appServiceFile.resolve("app-service.js")
        val viewLayer = miniAppEngine.viewLayer
        // The whole script is read into memory as UTF-8 before it is handed to the web view.
        val script = FileInputStream(appServiceFile.toFile()).use {
            String(com.blankj.utilcode.util.ConvertUtils.inputStream2Bytes(it), StandardCharsets.UTF_8)
        }
        val loadCallback = SubPackageLoadCallback(subPackage, appServiceFile, callback)
        val evaluateTask = JsEvaluateRunnable(viewLayer.webView, script, loadCallback)
        // 在主线程中执行脚本
        if (Looper.getMainLooper() == Looper.myLooper()) {
            evaluateTask.run()
        } else {
            MainThreadHolder.mainHandler.post(evaluateTask)
        }
    }

    /**
     * Reports the script run to the caller and, only on success, marks the subpackage loaded; a
     * failed run leaves loaded false, so a later navigation tries again.
     */
    private class SubPackageLoadCallback(
        private val subPackage: SubPackageInfo,
        private val appServiceFile: PreloadFileStore,
        private val callback: ResultCallback,
    ) : ResultCallback {
        override fun success(outputParams: JSONObject) {
            subPackage.loaded = true
            Log.i("SubPackageManager", "load subPackage[${subPackage.root}] app_service[${appServiceFile}] success")
            val resultObj = JSONObject()
            callback.success(resultObj)
        }

        override fun fail(outputParams: JSONObject) {
            Log.e("SubPackageManager", "load subPackage[${subPackage.root}] app_service[${appServiceFile}] failed")
            callback.fail()
        }
    }
}
