/*
 * Builds the runtime for one mini app around a single host container and drives its start. The
 * constructor wires the logic layer, page router, API registry, storage, sub package manager and
 * preloader, reads app/app-config.json from the workspace and registers every API handler by name.
 * Afterwards, loadEntryPage opens either the host activity's start page, loading its sub package
 * first when needed, or the configured entry page. checkAppUpdate asks the engine whether a newer
 * version exists. isPullDownRefreshEnabled merges global and per-page window settings. Other
 * classes in this package reach back into this object for its page router, host activity and sub
 * package manager.
 */
package app.engine.launch

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.api.ApiManager
import app.auth.dialog.PermissionManager
import app.bridge.api.BridgeHost
import app.bridge.api.HostContainer
import app.bridge.api.ResultCallback
import app.core.GarsarexLauncher
import app.holder.GlobalStore
import app.launch.AppIdEncoder
import app.launch.AppLauncher
import app.nativeapi.NativeApiContext
import app.recorder.RecordManager
import app.url.UrlPathBuilder
import app.video.event.CheckForUpdateEvent
import app.voice.AppInfo
import app.voice.PreloadUrlInfo
import app.voice.VoicePlayer
import app.websocket2.WebSocketManager
import com.google.gson.Gson
import com.huawei.astp.garsarex.engine.EngineFlag
import com.huawei.astp.garsarex.model.AppConfig
import com.huawei.astp.garsarex.model.CustomFont
import com.huawei.astp.garsarex.model.MiniAppType
import com.huawei.astp.macle.model.Window
import com.huawei.astp.macle.preload.PreloadManager
import com.huawei.astp.macle.ui.MaBaseActivity
import app.crypto.FieldMath
import files.FilePath as BasePath
import files.FilePath
import java.io.FileInputStream
import org.json.JSONObject

class MiniAppLauncher(workspacePath: FilePath, appInstance: AppLauncher, hostContainer: HostContainer) {
    val hostActivity: Activity
    val workspacePath: BasePath
    val appInstance: AppLauncher
    val engine: BridgeHost
    val viewLayer: LogicEngine
    val pageNavigator: PageRouter
    val appInfo: AppInfo
    val apiRegistry: ApiManager
    val jsBridge: RecordManager
    val voicePlayer: VoicePlayer
    val cacheManager: WebSocketManager
    val appConfig: AppConfig
    val customFonts: HashMap<String, CustomFont>
    val preloadUrlInfo: PreloadUrlInfo
    val subPackageManager: SubPackageManager
    val uiHelper: PermissionManager
    val preloader: PreloadManager
    val engineContext: StorageManager
    /**
     * Order matters: appConfig must be read before preloadUrlInfo, SubPackageManager and the
     * capsule style, which all use it. LogicEngine, PageRouter and the managers receive this
     * before appConfig and the later fields are assigned, so they must not read those fields while
     * they are being constructed.
     */
    init {
        this.workspacePath = workspacePath
        this.appInstance = appInstance
        this.hostActivity = hostContainer.getHostActivity()
        this.engine = GarsarexLauncher.currentInstance.eventHandler
        this.viewLayer = LogicEngine(hostContainer, workspacePath, this)
        this.pageNavigator = PageRouter(hostContainer, this)
        this.appInfo = AppInfo(appInstance.appId)
        this.apiRegistry = ApiManager()
        this.jsBridge = RecordManager(this)
        this.voicePlayer = VoicePlayer(this)
        this.cacheManager = WebSocketManager(this)
        this.customFonts = HashMap<String, CustomFont>()
        this.engineContext = StorageManager(this.hostActivity, appInstance.appId)
        // The file is read synchronously on the calling thread, and use closes the stream even if
        // parsing throws. A missing file throws FileNotFoundException out of the constructor.
        this.appConfig = FileInputStream(workspacePath.resolve("app/app-config.json").toFile()).use { fileStream ->
            Gson().fromJson(fileStream.bufferedReader(), AppConfig::class.java)
        }
        for (apiHandler in GarsarexLauncher.currentInstance.apiHandlers) {
            // The !! throws if the handler list holds a null entry; each handler is registered
            // once under every name it declares.
            val names = apiHandler!!.names
            Log.i("MiniAppEngine", "registerApi: " + names.joinToString())
            for (name in apiHandler.names) {
                apiRegistry.apiByName.put(name, apiHandler)
            }
        }
        // When the config leaves type unset, the GARSAREX type is used.
        this.preloadUrlInfo = PreloadUrlInfo(this.hostActivity, this.appInstance.appId, this.appConfig.type ?: MiniAppType.GARSAREX.value)
        this.subPackageManager = SubPackageManager(this.appConfig, this.appInstance, this)
        val nativeApiContext = NativeApiContext(hostContainer)
        // An existing native_api_context is only logged and then replaced, so after construction
        // the store holds the context for this host container.
        val contexts = GlobalStore.values
        if (contexts.containsKey("native_api_context")) {
            Log.w("ContextUtils", "context has existed, update now")
        }
        contexts.put("native_api_context", nativeApiContext)
        val activity = hostContainer.getHostActivity()
        if (activity is MaBaseActivity) {
            // A null capsuleTheme is passed on as an empty string; hosts that are not
            // MaBaseActivity get no capsule style.
            activity.setCapsuleStyle(this.appConfig.global.window.capsuleTheme ?: "")
        }
        this.uiHelper = PermissionManager(hostContainer.getHostActivity(), this.appInstance.appId)
        this.preloader = PreloadManager(this.hostActivity, this.appInstance)
    }

    fun checkAppUpdate() {
        val encode = AppIdEncoder.encode(this.appInstance.appId)
        val instanceId = this.appInstance.appInstanceId
        // A matching encoded id is only logged; the update check below runs either way.
        if (encode == instanceId) {
            Log.d("MiniAppEngine", "clear old app instance: ${AppIdEncoder.formatInstance(this.appInstance.appId, encode)}")
        }

        val callback = object : ResultCallback {
            override fun success(outputParams: JSONObject) {
                // getBoolean throws a JSONException when hasUpdate is absent or cannot be read as
                // a boolean, and then no CheckForUpdateEvent is bound.
                val z = outputParams.getBoolean("hasUpdate")
                Log.i("MiniAppEngine", "checkMiniAppUpdate result: $z")
                this@MiniAppLauncher.appInstance.bindEngine(this@MiniAppLauncher.hostActivity, CheckForUpdateEvent(z))
                // Only a true result sends a BackgroundUpdateCallback for this app; both outcomes
                // first report the flag through bindEngine.
                if (z) {
                    this@MiniAppLauncher.engine.sendMessage(BackgroundUpdateCallback(this@MiniAppLauncher),
                            this@MiniAppLauncher.appInstance.appId)
                }
            }

            override fun fail(outputParams: JSONObject) {
                Log.i("MiniAppEngine", "checkMiniAppUpdate failed, result: false")
                this@MiniAppLauncher.appInstance.bindEngine(this@MiniAppLauncher.hostActivity, CheckForUpdateEvent(false))
            }
        }
        this.engine.invokeCallback(callback, this.appInstance.appId, instanceId)
    }

    fun loadEntryPage() {
        FieldMath.logDebug(EngineFlag.NATIVE_TO_VIEW, "", "==VIEW  LAYER START==")
        var startPageUrl = ""
        val activity = this.hostActivity
        // A non-empty startPageUrl from an MaBaseActivity host takes priority over the config's
        // entryPagePath.
        if (activity is MaBaseActivity) {
            startPageUrl = activity.startPageUrl
        }
        if (TextUtils.isEmpty(startPageUrl)) {
            val entryPagePath = this.appConfig.entryPagePath
            // Example: entryPagePath pages/index/index.js?x=1 gives the path pages/index/index.js,
            // which becomes pages/index/index.html before UrlPathBuilder combines it with the
            // original value. A path without a dot just gains .html. The !! throws if the parsed
            // Uri has no path.
            val path = Uri.parse(entryPagePath).path!!
            this.pageNavigator.openPageByEntryInfo(
                    UrlPathBuilder.buildUrlPath(entryPagePath, path.substringBeforeLast('.') + ".html")
            )
        } else {
            val params = JSONObject().put("url", startPageUrl).toString()
            // The start url is passed wrapped as {"url": ...}. A true first value means the page
            // belongs to a sub package that must be loaded before it can open. If the flag is true
            // but no package comes back, no page is opened.
            val pair = this.subPackageManager.resolveSubPackage("laod", params)
            if (pair.first) {
                val subPkgDownload = pair.second
                if (subPkgDownload != null) {
                    // SubPackageDownloadCallback2 opens startPageUrl only after the load succeeds.
                    this.subPackageManager.loadSubPackage(subPkgDownload, SubPackageDownloadCallback2(
                                this@MiniAppLauncher, startPageUrl, subPkgDownload))
                }
            } else {
                this.pageNavigator.openPageByEntryInfo(startPageUrl)
            }
        }
    }

    fun isPullDownRefreshEnabled(page: String): Boolean {
        // The global window flag is the default, and it is false when unset. A page entry with a
        // window whose flag is non-null overrides it. Example: global true and page flag false
        // gives false; a page entry without a window key gives true.
        var isPullDownRefreshEnabled = this.appConfig.global.window.enablePullDownRefresh ?: false
        if (this.appConfig.page.keys.contains(page)) {
            val o = this.appConfig.page[page]!!
            // The page entry is cast to a map, so a value of another type throws
            // ClassCastException.
            if ((o as Map<*, *>).keys.contains("window")) {
                val map = this.appConfig.page[page] as Map<String, Window>?
                val window = map?.get("window")
                // A window key mapped to null makes window!! throw.
                val enablePullDownRefresh = window!!.enablePullDownRefresh
                if (enablePullDownRefresh != null) {
                    isPullDownRefreshEnabled = enablePullDownRefresh
                }
            }
        }
        return isPullDownRefreshEnabled
    }

}
