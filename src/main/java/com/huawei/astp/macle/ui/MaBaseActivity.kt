/*
 * Hosts one mini app inside an Android activity. onCreate reads the launch extras, binds
 * WorkService for cross-process messages and builds the AppLauncher. It then starts a worker
 * thread that downloads or reuses the package, installs the framework and finally posts
 * openMiniProgram to the main thread. Pages are views stacked in the frame layout, with the last
 * child treated as the top page, and the navigation bar, capsule menu, back and home buttons
 * follow that stack and per-page window settings. Lifecycle callbacks relay show, hide and memory
 * events to the engine through maApp, and onDestroy releases the service link, receivers,
 * observers, native components and the top WebView in a fixed order.
 */
package com.huawei.astp.macle.ui

import com.huawei.astp.garsarex.ui.BaseActivity
import com.huawei.astp.garsarex.ui.MaCamera
import com.huawei.astp.garsarex.ui.MaCoverImageManager
import com.huawei.astp.garsarex.ui.MaCoverViewManager
import com.huawei.astp.garsarex.ui.MaSnackBar
import com.huawei.astp.garsarex.ui.MenuDialogManager
import com.huawei.astp.garsarex.ui.MultiProcessBaseActivity
import com.huawei.astp.garsarex.ui.PreparePackageRequestCallback
import com.huawei.astp.garsarex.ui.SyncMiniAppDetailRequestCallback
import com.huawei.astp.garsarex.ui.ActionClickRouter
import com.huawei.astp.garsarex.ui.ViewClickDispatcher
import app.listeners.ClickRouter
import app.engine.launch.LaunchRunnable
import androidx.camera.video.j0_2
import androidx.camera.video.k_2
import androidx.camera.core.n1_2
import androidx.activity.result.ActivityResult

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentCallbacks2
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Process
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.camera2.internal.e_2
import androidx.camera.core.k1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.a0_2
import androidx.core.view.z_2
import com.bumptech.glide.Glide
import com.huawei.astp.garsarex.MessageSender
import com.huawei.astp.garsarex.MessageReceiver
import com.huawei.astp.macle.R
import com.huawei.astp.garsarex.api.listener.NetworkChangeReceiver
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.garsarex.engine.XunMengPage
import com.huawei.astp.garsarex.manager.FetchVersionConfigTask
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.model.MenuDialogSettings
import com.huawei.astp.garsarex.model.PrepareAppEnum
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.macle.model.ViewPositionInfo
import com.huawei.astp.macle.model.Window
import com.huawei.astp.macle.record.RecordStatus
import com.huawei.astp.garsarex.sdk.GarsarexSettings
import com.huawei.astp.garsarex.sdk.MiniAppExitMode
import com.huawei.astp.macle.sdkimpl.MacleSettingsImpl
import com.huawei.astp.garsarex.service.WorkService
import com.huawei.astp.garsarex.ui.map.MaGoogleMap
import androidx.swiperefreshlayout.widget.CircularProgressDrawable as MacleCircularProgressDrawable
import com.huawei.astp.macle.ui.video.MaVideoPlayer
import backpress.BackHandlers
import app.bridge.api.AppManager
import app.bridge.api.BridgeHost
import app.bridge.api.HostContainer
import app.bridge.api.PermissionCallback
import app.bridge.api.ResultCallback
import cache.AppLaunchNotifier
import app.voice.ValueCache
import app.holder.DensityUtil
import app.holder.InternalRequestUtil
import app.holder.PermissionUtil
import app.video.event.AppHideEvent
import app.video.event.AppShowEvent
import app.video.event.MemoryWarningEvent
import app.core.GarsarexLauncher
import app.launch.AppIdEncoder
import app.launch.AppLauncher
import app.location.LocationObserver
import app.location.LocationUtil
import paths.PathUtil
import app.engine.launch.PageRouter.PageStack
import app.stats.MiniAppLogger
import app.crypto.ColorUtils2
import app.crypto.applyAppLocale
import app.cache2.Caches
import whitelist.WhiteListLoader
import threads.WorkerThread
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.io.FileNotFoundException
import java.math.BigDecimal

/**
 * Serves as the HostContainer for the engine: hostActivity and frameLayout hand out this activity
 * and the view group that page views are added to.
 */
open class MaBaseActivity : BaseActivity(), HostContainer {

    /**
     * Open so subclasses can use their own log tag; every log call reads it at call time.
     */
    open var TAG = "[MaBaseActivity]"

    private lateinit var sharedPreferences: SharedPreferences

    private lateinit var back: ImageView
    private lateinit var home: ImageView
    internal lateinit var menuDialogManager: MenuDialogManager // Capsule popup menu, initialized in onCreate
    private lateinit var videoPlayer: MaVideoPlayer
    private lateinit var camera: MaCamera

    /**
     * Defaults to false. onCreate sets it from the intent and navigationBarSettings may override
     * it per page; onBackPressed only jumps home when it is true.
     */
    private var canBackToHome: Boolean = false

    private var startY: Int? = null
    private var endY: Int? = null

    /**
     * Built in onCreate before open() starts the worker thread that reads it, and replaced
     * wholesale by updateMaAppInfo; onResume and onPause check isInitialized before touching it.
     */
    internal lateinit var maApp: AppLauncher
    /**
     * Class name of the activity brought back to the front when the mini app exits; empty means
     * there is nothing to return to.
     */
    private lateinit var hostActivityClassName: String

    /**
     * Trial launches carry a sign from the intent and skip the version config fetch in onCreate.
     */
    internal var isTrial: Boolean = false // Whether this is a trial mode

    // Process Communication
    private var messageSender: MessageSender? = null

    /**
     * Identifies this activity to WorkService and keys both the resume-time preference and the
     * ValueCache entry; finishActivity from the service only acts when the name matches.
     */
    private lateinit var activityClassName: String
    /**
     * Main-looper handler, so the worker thread in open can post toasts and openMiniProgram to the
     * UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())

    private lateinit var snackBar: MaSnackBar
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private lateinit var intentFilter: IntentFilter

    private lateinit var map: MaGoogleMap

    // Cover view managers
    private lateinit var coverViewManager: MaCoverViewManager
    private lateinit var coverImageManager: MaCoverImageManager

    // Location Observer
    private lateinit var locationObserver: LocationObserver

    /**
     * Set by code outside this class; onDestroy unregisters this listener whenever sensorManager
     * is non-null.
     */
    var sensorListener: SensorEventListener? = null

    var sensorManager: SensorManager? = null

    // Mini app logo shown on the mini app loading page
    internal lateinit var appLogo: String

    /**
     * Last background color string applied to the bar. setNavigationBarColor animates from it, so
     * it is updated after every change.
     */
    private var navigationBarBackgroundColor: String? = null

    private lateinit var navBar: LinearLayout

    private lateinit var navigationbarTitle: TextView

    private lateinit var toolbarMenu: ImageView

    /**
     * Defaults to true from the intent and can be overridden per page; setBackAndHomeVisible reads
     * it to decide whether the home button may show.
     */
    private var isShowHomeButton: Boolean = true

    private lateinit var garsarexSettings: GarsarexSettings

    private var isActiveShutdown = true // Mark whether to actively shutdown the current Activity

    private lateinit var miniProgramFrameBase: FrameLayout

    /**
     * onNewIntent compares incoming urls against it to decide whether to reload, and
     * jumpToHomePage clears it.
     */
    var startPageUrl = "" // Page Routes When Starting a Mini App
        private set

    internal var queryAppLogo = ""

    /**
     * Callback object handed to WorkService through registerReceiver; the service calls it across
     * processes to close this activity.
     */
    private val messageReceiver = object : MessageReceiver.Stub() {
        // Message Receiver
        override fun onActivityDestroy(activityClassName: String) {
        }

        // Only the activity whose class name matches closes. Clearing isActiveShutdown first makes
        // onDestroy skip notifyActivityDestroy, so the service is not told about a close it
        // requested.
        override fun finishActivity(activityClassName: String) {
            if (this@MaBaseActivity.activityClassName == activityClassName) {
                isActiveShutdown = false
                finish()
            }
        }
    }

    /**
     * Attached in onServiceConnected. When the service process dies, it drops the dead sender and
     * binds again, which leads to a fresh onServiceConnected.
     */
    var deathRecipient: IBinder.DeathRecipient =
        object : IBinder.DeathRecipient { // Rebinds the service once the binder has died
            override fun binderDied() {
                Log.d(TAG, "binderDied")
                if (messageSender != null) {
                    // Detaches this recipient from the dead binder before the reference is
                    // dropped.
                    messageSender!!.asBinder().unlinkToDeath(this, 0)
                    messageSender = null
                }
                bindWorkService()
            }
        }

    private val serviceConnection: ServiceConnection =
        object : ServiceConnection {
            // Implement Service Connection Interoperability
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                Log.d(TAG, "onServiceConnected: begin")
                var sender: MessageSender? = null

                // Rejects connections whose component is not WorkService, leaving messageSender
                // unchanged.
                if (!TextUtils.equals(name?.className, WorkService::class.java.name)) {
                    Log.e(TAG, "component name error")
                    return
                }

                try {
                    if (service != null) {
                        // queryLocalInterface returns the object itself when the service runs in
                        // this process; otherwise calls go through a Binder proxy, the usual AIDL
                        // pattern.
                        val localInterface =
                            service.queryLocalInterface("com.huawei.astp.macle.IMessageSender")
                        sender = if (localInterface is MessageSender) {
                            localInterface
                        } else {
                            MessageSender.Stub.Proxy(service)
                        }
                    }
                    messageSender = sender
                    if (messageSender != null) {
                        // The death link is set before the receiver is registered. If registration
                        // throws RemoteException, the link stays in place and the error is only
                        // logged.
                        messageSender!!.asBinder().linkToDeath(deathRecipient, 0)
                        messageSender!!.registerReceiver(messageReceiver)
                    }
                } catch (e: RemoteException) {
                    k1_2.c("onServiceConnected: Error: ", e.message, TAG)
                }
                Log.d(TAG, "onServiceConnected: end")
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                Log.d(TAG, "onServiceDisconnected")
            }
        }

    /**
     * Every access re-applies the app locale to both this activity and the application context
     * before returning the activity, so resources read through either follow that locale.
     */
    override fun getHostActivity(): Activity {
            applyAppLocale(this)
            applyAppLocale(applicationContext)
            return this
        }

    /**
     * The container that page views are added to; getTopPageOrNull treats its last child as the
     * top page.
     */
    override fun getFrameLayout(): FrameLayout = this.miniProgramFrameBase

    /**
     * Order matters here. Extras are read, and the WebView data suffix and SDK hook run, before
     * super.onCreate. Views are looked up only after setContentView. maApp is built before open()
     * starts the thread that uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Stores the last resume time of each mini app activity
        sharedPreferences = getSharedPreferences("time", MODE_MULTI_PROCESS)
        Log.d(TAG, "MaBaseActivity::pid = " + Process.myPid())
        // Whether the host app exists this mini app process
        val isProcessExist = intent.getBooleanExtra("isProcessExist", false)
        Log.d(TAG, "isProcessExist: $isProcessExist")

        val appName = intent.getStringExtra("appName") ?: ""
        Log.d(TAG, "appName: $appName")

        // appId is required; a launch intent without it throws here.
        val appId = intent.getStringExtra("appId")!!
        Log.d(TAG, "appId: $appId")

        val appInstanceId = intent.getStringExtra("appInstanceId") ?: ""
        Log.d(TAG, "appInstanceId: $appInstanceId")

        val appVersion = intent.getStringExtra("appVersion") ?: ""
        Log.d(TAG, "appVersion: $appVersion")

        appLogo = intent.getStringExtra("appLogo") ?: ""
        Log.d(TAG, "appLogo: $appLogo")

        var appPackageUrl = intent.getStringExtra("appPackageUrl") ?: ""
        Log.d(TAG, "appPackageUrl: $appPackageUrl")

        activityClassName = intent.getStringExtra("activityClassName") ?: ""
        Log.d(TAG, "activityClassName: $activityClassName")

        hostActivityClassName = intent.getStringExtra("hostActivityClassName") ?: ""
        Log.d(TAG, "hostActivityClassName: $hostActivityClassName")

        val eventHandlerClassName = intent.getStringExtra("eventHandler") ?: ""
        Log.d(TAG, "eventHandlerClassName: $eventHandlerClassName")

        startPageUrl = intent.getStringExtra("pageUrl") ?: ""

        // Get the showHomeButton parameter from Intent to control whether to display the home page button
        this.isShowHomeButton = intent.getBooleanExtra("showHomeButton", true)

        // Obtain the isTrial parameter from Intent to determine whether the trial mode is
        this.isTrial = intent.getBooleanExtra("isTrial", false)
        // Stays empty for non-trial launches; for trial launches it comes from the intent and may
        // be null.
        var sign: String? = ""
        if (isTrial) { // Get corresponding parameters
            sign = intent.getStringExtra("sign")
        }

        // Get the canBackToHome parameter from Intent to control whether jump home page is allowed or not
        this.canBackToHome = intent.getBooleanExtra("canBackToHome", false)

        // Missing capsule-menu flags default to true, so every menu entry is enabled unless the
        // launcher turns it off.
        val showRating = intent.getBooleanExtra("showRating", true)
        val enableAccessToAppletDetail =
            intent.getBooleanExtra("enableAccessToAppletDetail", true)
        val showRefreshing = intent.getBooleanExtra("showRefreshing", true)
        // Pass to Capsule Popup
        val settings =
            MenuDialogSettings(enableAccessToAppletDetail, showRefreshing, showRating)

        // 设置WebView缓存的目录后缀
        setDataDirectorySuffixForWebview(isProcessExist)

        // Instantiates the handler by reflection. Any failure is logged and rethrown, so onCreate
        // aborts before super.onCreate runs.
        val eventHandler = getEventHandler(eventHandlerClassName)

        // Falls back to default settings when the launcher passed none.
        this.garsarexSettings =
            intent.getParcelableExtra<MacleSettingsImpl>("settings")
                ?: MacleSettingsImpl()

        // Subclass hook; it runs before super.onCreate and before any view exists.
        initGarsarexSdkEnvironment(eventHandler, garsarexSettings)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_garsarex_base)

        // Binding is asynchronous. messageSender stays null until onServiceConnected, which is why
        // every use checks for null first.
        bindWorkService()

        // 获取是否使用白名单检测
        val needCheckWhiteList = intent.getBooleanExtra("needCheckWhiteList", true)
        // Records per app whether the check is wanted. A list is fetched on a new thread only when
        // Caches.firstCache holds none for this app.
        Caches.secondCache[appId] = needCheckWhiteList
        if (needCheckWhiteList) {
            if (Caches.firstCache.containsKey(appId)) {
                Log.i("WhiteListManager", "mini app whiteList exist")
            } else {
                val loader = WhiteListLoader(appId)
                Thread(e_2(appId, loader, 2)).start()
            }
        }

        if (!this.isTrial) {
            WorkerThread(FetchVersionConfigTask(appId, appInstanceId)).start()
        }

        back = findViewById(R.id.back)
        home = findViewById(R.id.navBarHome)
        navBar = findViewById(R.id.navBar)
        miniProgramFrameBase = findViewById(R.id.mini_program_frame_base)
        navigationbarTitle = findViewById(R.id.navigationbar_title)
        toolbarMenu = findViewById(R.id.toolbar_menu)

        // Needs back and home from the lookups above, since it sets their icons and click
        // listeners.
        initNavigationAndStatusView()
        // Creates the native component helpers, plus the network receiver and location observer
        // that onDestroy releases.
        initAdvancedView()

        // The second argument is the instance id from the intent; updateMaAppInfo later passes the
        // server's package version id in that position.
        this.maApp =
            AppLauncher(
                appId,
                appInstanceId,
                appVersion,
                isTrial,
                appName,
                appLogo,
                appPackageUrl,
                sign
            )

        // Returns at once; download, framework install and openMiniProgram all run on a worker
        // thread.
        open(appName, appId, appInstanceId, appPackageUrl)

        // Create the capsule popup menu manager.
        this.menuDialogManager =
            MenuDialogManager(this, appId, appName, settings, javaClass)
        this.menuDialogManager.defaultAppLogo = appLogo
        val customMenuItems = this.garsarexSettings.menuItems
        // Custom menu items from the settings are added before init() is called.
        this.menuDialogManager.addCustomMenuItems(customMenuItems)
        this.menuDialogManager.init()
    }

    /**
     * A reused activity receives new launches here. A reload extra rebuilds the pages from
     * scratch. Otherwise a changed pageUrl reloads the entry page, and an update check runs on a
     * background thread.
     */
    override fun onNewIntent(intent: Intent?) {
        Log.d(TAG, "on new intent")
        super.onNewIntent(intent)
        if (intent?.getBooleanExtra("reload", false) == true) {
            this.frameLayout.removeAllViews()
            openMiniProgram()
            return
        }
        // A missing extra becomes the text "null" through toString; while startPageUrl is empty,
        // that differs and triggers a reload.
        val pageUrl = intent?.getStringExtra("pageUrl").toString()
        if (pageUrl != startPageUrl) {
            startPageUrl = pageUrl
            val engine = maApp.engine
            engine?.loadEntryPage()
        }

        Thread(j0_2(this, 4)).start()
    }

    /**
     * Registered during construction, since the activity result API requires registration before
     * the activity reaches STARTED.
     */
    val imageChoose: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleH5ChooseImage(result.resultCode, result.data)
        }

    /**
     * Collects picked uris, from clipData for a multi-select or from data for a single pick, and
     * hands them to the top page's WebView file callback. A cancel or empty result still answers
     * the callback with an empty array. The callback is then cleared, so each request is answered
     * once.
     */
    private fun handleH5ChooseImage(resultCode: Int, data: Intent?) {
        val chosenUris: MutableList<Uri> = ArrayList()
        if (resultCode == RESULT_OK && data != null) {
            val clipData = data.clipData
            if (clipData != null) {
                for (i in 0..<clipData.itemCount) {
                    chosenUris.add(clipData.getItemAt(i).uri)
                }
            } else {
                val singleUri = data.data
                if (singleUri != null) {
                    chosenUris.add(singleUri)
                }
            }
        }

        // Only the top page's current WebView receives the result; with no page or no WebView, the
        // uris are dropped.
        val topMiniAppPage = getTopPageOrNull()
        if (topMiniAppPage != null) {
            val webview = topMiniAppPage.currentWebView
            if (webview != null) {
                val uris = chosenUris.toTypedArray()
                val callback = webview.fileChooserCallback
                if (callback == null) {
                    Log.e("WebViewForMiniApp", "callback not initialize, return")
                } else {
                    callback.onReceiveValue(uris)
                    webview.fileChooserCallback = null
                }
            }
        }
    }

    /**
     * Called from onCreate and again from the death recipient; each successful bind is delivered
     * through serviceConnection.
     */
    private fun bindWorkService() {
        val intent = Intent(this, WorkService::class.java)
        Log.d(TAG, "bindWorkService: begin bindService")
        // BIND_AUTO_CREATE ensures that subsequent onServiceConnected callbacks are received.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        Log.d(TAG, "bindWorkService: end bindService")
    }

    /**
     * Every child of the frame layout must be a BasePage, or the cast throws. With three pages
     * stacked, the child at index 2 is returned.
     */
    private fun getTopPageOrNull(): BasePage? {
        return if (this.frameLayout.childCount <= 0) {
            null
        } else {
            this.frameLayout.getChildAt(this.frameLayout.childCount - 1) as BasePage
        }
    }

    /**
     * Tells the engine the app is shown, resumes video and camera, stores the resume time and
     * resumes the top WebView.
     */
    override fun onResume() {
        Log.d(TAG, "onResume")

        super.onResume()
        if (this::maApp.isInitialized) {
            this.maApp.bindEngine(this, AppShowEvent())

            MiniAppLogger.reportMiniAppOperation(
                applicationContext,
                "ON_APP_SHOW",
                this.maApp
            )
        }

        if (this::videoPlayer.isInitialized) {
            this.videoPlayer.onActivityResume()
        }
        if (this::camera.isInitialized) {
            this.camera.onResume()
        }

        // Record the resume time of this activity
        val editor = sharedPreferences.edit()
        // commit writes synchronously, so the timestamp in the multi-process "time" file is saved
        // before onResume continues.
        editor.putLong(activityClassName, System.currentTimeMillis())
        editor.commit()

        val topPage = getTopPageOrNull()
        if (topPage != null) {
            val currentWebView = topPage.currentWebView
            if (currentWebView != null) {
                currentWebView.onResume()
            }
        }
    }

    /**
     * Permission requests store their callbacks in PermissionUtil by request code. The matching
     * callback receives the result, and an unknown code is ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val permissionCb = PermissionUtil.permissionCache.get(requestCode) as PermissionCallback?
        permissionCb?.onRequestPermissionsResult(permissions, grantResults)
    }

    /**
     * Mirrors onResume for the engine, video and camera; the top WebView is not paused here.
     */
    override fun onPause() {
        Log.d(TAG, "onPause")

        super.onPause()
        if (this::maApp.isInitialized) {
            this.maApp.bindEngine(this, AppHideEvent())

            MiniAppLogger.reportMiniAppOperation(applicationContext, "ON_APP_HIDE", this.maApp)
        }

        if (this::videoPlayer.isInitialized) {
            this.videoPlayer.onActivityPause()
        }
        if (this::camera.isInitialized) {
            this.camera.onPause()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        videoOritation()
    }

    /**
     * Only reacts while a video view is visible; the player then switches to its landscape or
     * portrait layout to match the new orientation.
     */
    private fun videoOritation() {
        if (!this.videoPlayer.isVideoViewVisible) {
            Log.d(TAG, "on configuration changed")
            return
        }

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.videoPlayer.makeLandscape()
        } else {
            this.videoPlayer.makePortrait()
        }
    }

    /**
     * A recording that is running or paused does not survive the stop. It is stopped, finished and
     * reported to the mini app as an error. The engine storage is reset on every stop.
     */
    override fun onStop() {
        super.onStop()
        val engine = this.maApp.engine
        if (engine != null) {
            val jsBridge = engine.jsBridge
            val recorderStatus = jsBridge.status
            if (recorderStatus === RecordStatus.STATUS_START || recorderStatus === RecordStatus.STATUS_PAUSE) {
                //若在录音中销毁，将录音终止并销毁对应Recorder
                jsBridge.stopRecord()
                jsBridge.finishRecord()
                // 告诉小程序发生了错误
                jsBridge.notifyError("recorder page is unavailable")
            }

            engine.voicePlayer.reset(null)
        }
    }

    // Activity destruction
    override fun onDestroy() {
        // Teardown order: tell the service about the close (unless it asked for it), unregister
        // the receiver, and unbind. Then release caches, sensors, the network receiver, native
        // components, the location observer and the top WebView, and finally report the stop.
        Log.d(TAG, "onDestroy: begin")
        // Actively destroy the current mark as true
        if (isActiveShutdown) {
            // The binder is checked for liveness before each remote call; a RemoteException is
            // only logged.
            if (this.messageSender != null && this.messageSender!!.asBinder().isBinderAlive) {
                try {
                    Log.d(TAG, "sendMessage activityClassName: $activityClassName")
                    messageSender!!.notifyActivityDestroy(activityClassName)
                } catch (e: RemoteException) {
                    k1_2.c("sendMessage: Error: ", e.message, TAG)
                }
            }
        }
        // Unregister messageReceiver from the service
        if (this.messageSender != null && this.messageSender!!.asBinder().isBinderAlive) {
            try {
                messageSender!!.unregisterReceiver(messageReceiver)
            } catch (e: RemoteException) {
                k1_2.c("unregisterReceiveListener: Error: ", e.message, TAG)
            }
        }
        Log.d(TAG, "onDestroy: begin unbindService")
        try {
            // unbindService throws when the connection is not bound, so failures are only logged.
            unbindService(serviceConnection)
        } catch (e: Exception) {
            k1_2.c("unbindService Exception: ", e.message, TAG)
        }
        Log.d(TAG, "onDestroy: end unbindService")
        // Delete Application Information Cache
        ValueCache.cache.remove(activityClassName)

        // Release the sensor listener
        if (sensorManager != null) {
            sensorManager!!.unregisterListener(sensorListener)
        }
        // Resource Release
        unregisterReceiver(networkChangeReceiver)
        // These helpers are all created in initAdvancedView during onCreate.
        videoPlayer.removeVideoPlayer()
        camera.removeCamera()
        coverImageManager.removeCoverImages()
        coverViewManager.removeCoverViews()
        LocationUtil.deleteObserver(locationObserver)
        // stopLoading and then destroy act on the same top page's WebView, looked up twice through
        // PageStack.
        val topPage = PageStack.getCurrentPage(this)
        if (topPage != null) {
            val failedWebview = topPage.currentWebView
            failedWebview?.stopLoading()
        }
        val failedWebview2 = PageStack.getCurrentPage(this)
        if (failedWebview2 != null) {
            val failedWebview = failedWebview2.currentWebView
            failedWebview?.destroy()
        }

        // Reported after the WebView is destroyed and before super.onDestroy.
        MiniAppLogger.reportMiniAppOperation(applicationContext, "ON_APP_STOP", this.maApp)

        val appId = this.maApp.appId
        // Removes the launch listener registered for this app id, if any.
        if (AppLaunchNotifier.listenerMap.containsKey(appId)) {
            AppLaunchNotifier.listenerMap.remove(appId)
        }

        super.onDestroy()
    }

    /**
     * Replaces maApp with a launcher built from server info, keeping the app id, trial flag, sign
     * and running engine. mainPackage, appName, appLogo and the package url must be non-null, or
     * this throws. A missing version id becomes an empty package id.
     */
    internal fun updateMaAppInfo(miniAppInfo: RsMiniAppInfo) {
        val mainPackage = miniAppInfo.mainPackage!!
        val packageId = miniAppInfo.mainPackage?.mappVersionId ?: "" // 将packageId设置为空串
        val version = miniAppInfo.version
        val appName = miniAppInfo.appName
        val appLogo = miniAppInfo.appLogo
        val appURL = mainPackage.url
        val sign =
            maApp.sign // 通过查询接口后，需要重新创建AppLauncher，将appVersion等自己原有的字段复制重新赋值
        val isTrial: Boolean = this.maApp.isTrial

        val maApp =
            AppLauncher(
                this.maApp.appId,
                packageId,
                version,
                isTrial,
                appName!!,
                appLogo!!,
                appURL!!,
                sign
            )
        // Carries the running engine over before the swap, so callers reading maApp.engine keep
        // getting the same engine.
        maApp.engine = this.maApp.engine
        this.maApp = maApp

        val activityClassName = javaClass.name
        // Stored under this class's name, the key onDestroy removes and onNewIntent reads through
        // activityClassName.
        ValueCache.cache[activityClassName] = this.maApp // 更新缓存
    }

    /**
     * Back handling order: stop video, let registered handlers consume the event, pop a page when
     * more than one is stacked, jump home when allowed, and otherwise close the mini app.
     */
    override fun onBackPressed() {
        videoPlayer.quitPlay()

        var isBackHandled = false
        // Because || short-circuits, once one handler returns true the remaining handlers are not
        // called.
        for (handler in BackHandlers.handlers) {
            isBackHandled = isBackHandled || handler.handleBack()
        }
        if (isBackHandled) {
            Log.i(TAG, "OnBackPressed already handle by page")
            return
        }
        //返回事件拦截分发
        if (frameLayout.childCount > 1) {
            // navigateBack(1) pops one page. When there is no engine or navigator, or it returns
            // false, the activity's default back runs instead.
            if (this::maApp.isInitialized && this.maApp.engine?.pageNavigator?.navigateBack(1) == true) {
                return
            }
            super.onBackPressed()
            return
        }
        // With one page left, a home jump needs three things: canBackToHome set, a top page that
        // is not the entry page, and a XunMengPage on top.
        if (canBackToHome && !isCurrentHome() && isXunmenPage()) {
            jumpToHomePage()
            return
        }
        closeMiniApp()
    }

    /**
     * Clears startPageUrl, removes every page view and hides the error view, then asks the engine
     * to load the entry page; with no engine yet, only the views are cleared.
     */
    fun jumpToHomePage() {
        startPageUrl = ""
        this.frameLayout.removeAllViews()
        findViewById<ConstraintLayout>(R.id.error_view).visibility = View.GONE
        val maApp = this.maApp
        val engine = maApp.engine
        engine?.loadEntryPage()
    }

    /**
     * Glide loads the resource id into the capsule menu icon.
     */
    fun changeLeftToolBarMenu(resId: Int) {
        val menuView = findViewById<ImageView>(R.id.toolbar_menu)
        Glide.with(this).load(resId).into(menuView)
    }

    /**
     * An empty theme name means "light". A name with no matching theme in the settings leaves the
     * capsule untouched, and any attribute equal to -1 keeps the layout's default.
     */
    fun setCapsuleStyle(themeName: String) {
        val close = findViewById<ImageView>(R.id.toolbar_close)
        val divider = findViewById<View>(R.id.divider)
        val toolbarBtn = findViewById<ConstraintLayout>(R.id.toolbar_btn)
        val bg = toolbarBtn.background as GradientDrawable

        val themeId = if (TextUtils.isEmpty(themeName)) "light" else themeName
        val capsuleTheme =
            garsarexSettings.capsuleThemes.firstOrNull { v -> v.themeId == themeId }
                ?: return

        if (capsuleTheme.miniAppMenuIcon != -1) {
            toolbarMenu.setImageResource(capsuleTheme.miniAppMenuIcon)
        }
        if (capsuleTheme.miniAppExitIcon != -1) {
            close.setImageResource(capsuleTheme.miniAppExitIcon)
        }
        if (capsuleTheme.capsuleBackGroundColor != -1) {
            bg.setColor(resources.getColor(capsuleTheme.capsuleBackGroundColor))
        }
        if (capsuleTheme.capsuleBorderColor != -1) {
            // The border is half a dp rounded to pixels. At density 3.0, 1.5 + 0.5 = 2 px; at
            // density 2.75, 1.375 + 0.5 = 1.875, which toInt truncates to 1 px.
            val density = resources.displayMetrics.density
            bg.setStroke(
                BigDecimal((density * 0.5).toString()).add(BigDecimal(0.5)).toInt(),
                resources.getColor(capsuleTheme.capsuleBorderColor)
            )
            divider.setBackgroundColor(resources.getColor(capsuleTheme.capsuleBorderColor))
        }
    }

    /**
     * Loading shown from a string resource always uses a mask.
     */
    fun showLoading(resId: Int) {
        val msg = resources.getString(resId)
        showLoading(msg, true)
    }

    fun showLoading(msg: String, mask: Boolean) {
        snackBar.showToast(msg, "loading", mask)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun setPortrait() {
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun setLandscape() {
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Shows the message, reports the failure to the host under the key appId_start, then exits.
     */
    fun exitMiniProgram(errCode: Int, errorMsg: String) {
        Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show()

        GarsarexLauncher.currentInstance.notifyCallback(
            maApp.appId + "_start",
            CallbackInfo(errCode, errorMsg),
            false
        )
        exitMiniProgram()
    }

    /**
     * finishAndRemoveTask runs in all cases. The host activity is brought back only when a class
     * name was given and it is not another mini app activity: names containing
     * SingleProcessActivity or MultiProcessActivity, matched case-sensitively.
     */
    fun exitMiniProgram() {
        finishAndRemoveTask()
        if (TextUtils.isEmpty(hostActivityClassName)) {
            Log.e(TAG, "hostActivityClassName is empty, return as default")
            return
        }

        if (hostActivityClassName.contains("SingleProcessActivity", false) ||
            hostActivityClassName.contains("MultiProcessActivity", false)
        ) {
            Log.e(TAG, "from other mini program")
            return
        }
        val targetActivityIntent = Intent()
        targetActivityIntent.setClassName(this, hostActivityClassName)
        // REORDER_TO_FRONT brings an existing host instance in the task forward instead of
        // stacking a new one.
        targetActivityIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(targetActivityIntent)
    }

    /**
     * Hide keeps the activity alive by moving its task to the back; Exit and any other mode finish
     * it.
     */
    private fun closeMiniApp() {
        val miniAppExitMode = garsarexSettings.miniAppExitMode
        when (miniAppExitMode) {
            MiniAppExitMode.Exit -> exitMiniProgram()
            MiniAppExitMode.Hide -> moveTaskToBack(true)
            else -> exitMiniProgram()
        }
    }

    fun showToast(
        toastTitle: String, icon: String, mask: Boolean,
        duration: Long?, bgColor: String?
    ) {
        // A null duration defaults to 1500 ms.
        snackBar.showToast(toastTitle, icon, mask, duration ?: 1500L, bgColor)
    }

    /**
     * The class must have a public no-argument constructor and implement BridgeHost. Every
     * failure, including a wrong type, is logged and rethrown to onCreate.
     */
    private fun getEventHandler(eventHandlerClassName: String): BridgeHost {
        return try {
            val c = Class.forName(eventHandlerClassName)
            c.newInstance() as BridgeHost
        } catch (e: Exception) {
            when (e) {
                is ClassNotFoundException -> {
                    Log.e(TAG, "Class[$eventHandlerClassName] not found, use emptyEventHandler.")
                    throw e
                }

                is LinkageError, is ExceptionInInitializerError -> {
                    Log.e(TAG, "Get Class by ClassName[$eventHandlerClassName] failed.")
                    throw e
                }

                else -> {
                    Log.e(TAG, "Get Class Instance by ClassName[$eventHandlerClassName] failed.")
                    throw e
                }
            }
        }
    }

    /**
     * Makes the status bar transparent and sizes its placeholder to the system height. It starts
     * with dark icons for a light bar, then wires the back, home and close buttons.
     */
    private fun initNavigationAndStatusView() {
        val backView = findViewById<LinearLayout>(R.id.toolbar_close_click)

        makeStatusBarTransparent()

        val statusBar = findViewById<View>(R.id.statusBarView)
        statusBar.layoutParams.height = getStatusBarHeight()
        setTextDark(false)
        //返回按钮点击事件
        back.setOnClickListener(ClickRouter(this, 1))
        //返回主页按钮点击事件
        home.setOnClickListener(ActionClickRouter(this, 0))
        //关闭小程序按钮点击事件
        backView.setOnClickListener(ClickDispatcher(this, 0))
    }

    internal fun initToolBarMenuAction(appLogo: String) {
        // Clicking the capsule menu opens the dialog from menuDialogManager.
        toolbarMenu.setOnClickListener(ViewClickDispatcher(this, 0))
    }

    /**
     * isDark describes the bar background. When true, white back and home icons are used and the
     * status bar gets light icons; when false, black icons and dark status bar icons. A custom
     * home icon id of -1 keeps the built-in icon. On API 30 and up, the window insets controller
     * is updated; on API 23 to 29, the system UI flags are replaced.
     */
    fun setTextDark(isDark: Boolean) {
        val navCustom = this.garsarexSettings.navigationBarCustom
        val iconBlackResId = navCustom.iconGoHomeBlackResId
        val iconDefaultResId = navCustom.iconGoHomeDefaultResId

        if (isDark) {
            back.setImageResource(R.drawable.go_back_white)
            home.setImageResource(
                if (iconBlackResId == -1) R.drawable.go_home_white else iconBlackResId
            )
        } else {
            back.setImageResource(R.drawable.go_back_black)
            home.setImageResource(
                if (iconDefaultResId == -1) R.drawable.go_home_black else iconDefaultResId
            )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = getWindow().decorView.windowInsetsController
            if (isDark) {
                if (controller != null) {
                    a0_2.b(controller)
                }
            } else {
                if (controller != null) {
                    z_2.b(controller)
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = getWindow().getDecorView()
            // The flags replace the whole system UI visibility but keep LAYOUT_FULLSCREEN, so
            // content stays behind the transparent status bar.
            decorView.setSystemUiVisibility(
                if (isDark) {
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                } else {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            )
        }
    }

    // MIUI
    open fun setMiuiStatusBarLightMode(activity: Activity, isDark: Boolean): Boolean {
        // Reads a vendor dark-mode flag by reflection and calls the window's setExtraFlags. (flag,
        // flag) sets the flag and (0, flag) clears it under the same mask. Returns true only when
        // every reflective call succeeds; any failure is printed and yields false.
        var result = false
        val window = activity.getWindow()
        if (window != null) {
            val clazz: Class<*> = window.javaClass
            try {
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                val darkModeFlag = field.getInt(layoutParams)
                val extraFlagField =
                    clazz.getMethod(
                        "setExtraFlags",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                if (isDark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag) //状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag) //清除黑色字体
                }
                result = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * True while the current page uses the custom navigation style, which hides the bar.
     */
    fun isNavigationBarHidden(): Boolean {
        return navBar.visibility == View.GONE
    }

    /**
     * Luminance below 0.5 counts as dark. #000000 has 0.0 and #ffffff has 1.0; #808080 is about
     * 0.216, so mid grey counts as dark.
     */
    private fun isNavColorDark(bgColor: String): Boolean {
        val color = ColorUtils2.parseColor(bgColor)
        val luminance = ColorUtils.calculateLuminance(color)
        if (luminance < 0.5) {
            return true
        }
        return false
    }

    /**
     * Icon shade follows the front color: a light front such as #ffffff is not dark, so
     * setTextDark(true) picks white icons. Without animation, the background changes at once. With
     * animation, an ARGB animation runs from the last stored background to the new one.
     */
    fun setNavigationBarColor(frontColor: String, backgroundColor: String, animation: JSONObject?) {
        val isNavColorDark = !isNavColorDark(frontColor)
        setTextDark(isNavColorDark)
        navigationbarTitle.setTextColor(ColorUtils2.parseColor(frontColor))
        if (animation == null) {
            navBar.setBackgroundColor(ColorUtils2.parseColor(backgroundColor))
        } else {
            val evaluator = ArgbEvaluator()
            val currentColor = navigationBarBackgroundColor
            val startColor = if (currentColor != null) {
                ColorUtils2.parseColor(
                    currentColor
                )
            } else {
                ColorUtils2.parseColor(backgroundColor)
            }
            val endColor = ColorUtils2.parseColor(backgroundColor)
            val animator = ValueAnimator.ofObject(evaluator, startColor, endColor)
            animator.addUpdateListener { animator ->
                navBar.setBackgroundColor(
                    animator.getAnimatedValue() as Int
                )
            }
            // Negative durations clamp to 0. An unknown timingFunc also sets the duration to 0, so
            // the color jumps straight to the end value.
            val duration = animation.optLong("duration", 0)
            animator.setDuration(if (duration < 0) 0 else duration)
            when (animation.optString("timingFunc", "linear")) {
                "linear" -> animator.interpolator = LinearInterpolator()

                "easeIn" -> animator.interpolator = AccelerateInterpolator()

                "easeOut" -> animator.interpolator = DecelerateInterpolator()

                "easeInOut" -> animator.interpolator = (AccelerateDecelerateInterpolator())

                else -> animator.setDuration(0)
            }
            animator.start()
        }
        // Stored after the change, so the next animation starts from this color.
        navigationBarBackgroundColor = backgroundColor
    }

    /**
     * Applies a page's window config. Per-page showHomeButton and canBackToHome override the
     * current values only when present. The custom style hides the bar; otherwise the frame is
     * laid out below the bar, and the title, colors and icon shade are set from the config.
     */
    fun navigationBarSettings(
        pageWindow: Window,
        isHomePage: Boolean = false,
        isCurrentHome: Boolean = true,
        currentPagePath: String
    ) {
        val title = pageWindow.navigationBarTitleText
        this.navigationBarBackgroundColor = pageWindow.navigationBarBackgroundColor
        val textStyle = pageWindow.navigationBarTextStyle
        val style = pageWindow.navigationStyle
        val showHomeButton = pageWindow.showHomeButton
        if (showHomeButton != null) {
            this.isShowHomeButton = showHomeButton
        }
        val canBackToHome = pageWindow.canBackToHome
        if (canBackToHome != null) {
            this.canBackToHome = canBackToHome
        }
        if ("custom" == style) {
            navBar.visibility = View.GONE
        } else {
            setBackAndHomeVisible(isHomePage, isCurrentHome, currentPagePath)
            navBar.visibility = View.VISIBLE
            val frameLayoutParams = this.miniProgramFrameBase.layoutParams as RelativeLayout.LayoutParams
            // Without this rule, the page container would overlap the navigation bar once the bar
            // is visible again.
            frameLayoutParams.addRule(RelativeLayout.BELOW, R.id.navBar)
            miniProgramFrameBase.setLayoutParams(frameLayoutParams)
            navigationbarTitle.text = title
            val backgroundColor = navigationBarBackgroundColor
            if (backgroundColor != null) {
                navBar.setBackgroundColor(
                    ColorUtils2.parseColor(backgroundColor)
                )
            }
            // Only "black" gives black title text; any other or missing style gives white.
            var textColor = "#ffffff"
            if ("black" == textStyle) {
                textColor = "#000000"
            }
            navigationbarTitle.setTextColor(Color.parseColor(textColor))
            val currentBackgroundColor = navigationBarBackgroundColor
            if (currentBackgroundColor != null) {
                // Icons follow the background luminance, so a #000000 bar gets white back and home
                // icons.
                setTextDark(isNavColorDark(currentBackgroundColor))
            }
        }
    }

    /**
     * Worked cases, assuming isXunMenPage is false. With isCurrentHome true, isHomePage false and
     * two pages stacked, back shows and home hides. With isCurrentHome true, isHomePage false, the
     * home button allowed and one page, the first test fails, so home shows and back hides. With
     * isCurrentHome false, home shows (or back, when isXunMenPage is true).
     */
    fun setBackAndHomeVisible(
        isHomePage: Boolean,
        isCurrentHome: Boolean,
        currentPagePath: String,
        isXunMenPage: Boolean = false
    ) {
        val childCount = frameLayout.childCount

        if (isCurrentHome && (isHomePage || !isShowHomeButton || childCount != 1)) {
            if (childCount > 1 && !isHomePage) {
                back.visibility = View.VISIBLE
                home.visibility = View.GONE
            } else {
                if (isXunMenPage) {
                    back.visibility = View.VISIBLE
                } else {
                    back.visibility = View.GONE
                }
                home.visibility = View.GONE
            }
        } else if (isXunMenPage) {
            back.visibility = View.VISIBLE
            home.visibility = View.GONE
        } else {
            back.visibility = View.GONE
            home.visibility = View.VISIBLE
        }
    }

    /**
     * The height is in pixels and applies to the page container view.
     */
    fun setWebviewHeight(height: Int) {
        val miniProgramFrameBase = findViewById<FrameLayout>(R.id.mini_program_frame_base)
        val layoutParams = miniProgramFrameBase.layoutParams
        layoutParams.height = height
        miniProgramFrameBase.layoutParams = layoutParams
    }

    private fun isXunmenPage(): Boolean {
        return getTopPageOrNull() is XunMengPage
    }

    /**
     * Builds the top page's path with its extension replaced by .html: pages/index/index.js?x=1
     * gives pages/index/index.html, since Uri.path drops the query. PathUtil's result is then
     * compared with the entry page path. An empty path compares as empty; with no top page and no
     * engine, both sides are null and the result is true.
     */
    private fun isCurrentHome(): Boolean {
        val topPage = getTopPageOrNull()
        val curPagePath = topPage?.getPagePath()?.let { pagePath ->
            if (TextUtils.isEmpty(pagePath)) {
                ""
            } else {
                val path = Uri.parse(pagePath).path!!
                PathUtil.toHtmlPagePath(pagePath, path.substringBeforeLast('.') + ".html")
            }
        }
        val engine = this.maApp.engine
        val entryPagePath = engine?.appConfig?.entryPagePath
        return TextUtils.equals(entryPagePath, curPagePath)
    }

    /**
     * Listens for connectivity changes from onCreate until onDestroy unregisters the receiver.
     */
    private fun initNetworkChangeReceiver() {
        intentFilter = IntentFilter()
        // Listen for network connectivity changes
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        networkChangeReceiver = NetworkChangeReceiver(this)
        this.registerReceiver(networkChangeReceiver, intentFilter)
    }

    /**
     * Reads the framework's status_bar_height dimension; returns 0 when the resource is absent.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelOffset(resourceId)
        }
        return result
    }

    /**
     * Called once from onCreate; onDestroy releases every helper created here.
     */
    private fun initAdvancedView() {
        // 视频
        this.videoPlayer = MaVideoPlayer(this)
        // 摄像头
        this.camera = MaCamera(this)

        // ToastDialog
        this.snackBar = MaSnackBar(this)

        // 注册网络变化接收器
        initNetworkChangeReceiver()

        // Google地图
        this.map = MaGoogleMap(this)

        val baseView = findViewById<RelativeLayout>(R.id.garsarex_base)!!
        // Both cover managers get the root layout as their parent view.
        this.coverViewManager = MaCoverViewManager(this, baseView)
        this.coverImageManager = MaCoverImageManager(this, baseView)

        // 位置信息
        this.locationObserver = LocationObserver(this)
        // Registers with a shared observable; onDestroy deletes the observer again.
        LocationUtil.addObserver(locationObserver)
    }

    /**
     * The spinner is sized in dp: at density 3.0, the stroke is 6 px and the center radius 90 px.
     * The app name fills the label when the layout has one. A non-empty logo url loads through
     * Glide, with the default logo as placeholder and error image.
     */
    private fun initLoadingView(
        garsarexSettings: GarsarexSettings,
        appId: String?,
        appName: String?,
        appLogo: String?
    ) {
        val loadingFrameLayout = findViewById<ImageView>(R.id.mini_program_logo)

        val circularProgressDrawable = MacleCircularProgressDrawable(this)
        circularProgressDrawable.setStrokeWidth((2.0 * getResources().getDisplayMetrics().density).toFloat())
        circularProgressDrawable.setCenterRadius((30.0 * getResources().getDisplayMetrics().density).toFloat())
        circularProgressDrawable.setStrokeCap(Paint.Cap.ROUND)
        circularProgressDrawable.setProgressRotation(1.0f)

        // 设置旋转动画颜色
        circularProgressDrawable.setColorSchemeColors(resources.getColor(R.color.loading_mini_program_circle_foreground))
        circularProgressDrawable.start()
        loadingFrameLayout.setImageDrawable(circularProgressDrawable)

        val labelView = findViewById<TextView?>(R.id.mini_program_label)
        if (labelView != null) {
            // 设置小程序名称
            labelView.setText(appName)
        }

        val centerBackgroundImageView = findViewById<ImageView>(R.id.mini_program_center)

        if (!TextUtils.isEmpty(appLogo)) {
            Glide.with(this)
                .load(appLogo)
                .error(R.drawable.garsarex_logo_default)
                .placeholder(R.drawable.garsarex_logo_default)
                .into(centerBackgroundImageView)
        } else {
            centerBackgroundImageView.setImageResource(R.drawable.garsarex_logo_default)
        }
    }

    /**
     * Converts the capsule button's window position and size from px to dp and derives right =
     * left + width and bottom = top + height. Left 300, top 40, width 87 and height 32 dp give
     * right 387 and bottom 72.
     */
    fun getMenuButtonRect(): ViewPositionInfo {
        val menuButton = findViewById<ConstraintLayout>(R.id.toolbar_btn)
        val location = IntArray(2)
        menuButton.getLocationInWindow(location)
        val width = DensityUtil.pxToDp(this, menuButton.width)
        val height = DensityUtil.pxToDp(this, menuButton.height)
        val top = DensityUtil.pxToDp(this, location[1])
        val left = DensityUtil.pxToDp(this, location[0])
        return ViewPositionInfo(width, height, top, left + width, top + height, left)
    }

    /**
     * The camera, video, map and cover methods below forward their JSON parameters to the helpers
     * created in initAdvancedView.
     */
    fun takePhoto(param: JSONObject, callback: ResultCallback?) {
        this.camera.onTakePhoto(param, callback)
    }

    fun updateCamera(param: JSONObject, callback: ResultCallback?) {
        this.camera.updateCamera(param)
    }

    fun setZoom(param: JSONObject, callback: ResultCallback?) {
        this.camera.setZoom(param, callback)
    }

    fun startRecord(jsonObject: JSONObject, callback: ResultCallback?) {
        this.camera.onStartRecord(jsonObject, callback)
    }

    fun stopRecord(jsonObject: JSONObject, callback: ResultCallback?) {
        this.camera.stopRecord(jsonObject, callback)
    }

    fun removeCamera() {
        this.camera.removeCamera()
    }

    fun insertCamera(param: JSONObject, callback: ResultCallback?) {
        this.camera.insertCamera(param, callback)
    }

    fun insertVideoPlayer(param: JSONObject, callback: ResultCallback?) {
        this.videoPlayer.insertVideoPlayer(param, callback)
    }

    fun onVideoActionChange(param: JSONObject) {
        this.videoPlayer.onActionChange(param)
    }

    fun updateVideoPlayer(param: JSONObject) {
        this.videoPlayer.updateVideoPlayer(param)
    }

    fun removeVideoPlayer() {
        this.videoPlayer.removeVideoPlayer()
    }

    /**
     * Map calls pass both the parameters and the result callback through unchanged.
     */
    fun insertMap(param: JSONObject, callback: ResultCallback?) {
        this.map.insertMap(param, callback)
    }

    fun addMarkers(param: JSONObject, callback: ResultCallback?) {
        this.map.addMarkers(param, callback)
    }

    fun removeMap(param: JSONObject, callback: ResultCallback?) {
        this.map.removeMap(param, callback)
    }

    fun moveToLocation(param: JSONObject, callback: ResultCallback?) {
        this.map.moveToLocation(param, callback)
    }

    fun updateMap(param: JSONObject, callback: ResultCallback?) {
        this.map.updateMap(param, callback)
    }

    fun removeMarkers(param: JSONObject, callback: ResultCallback?) {
        this.map.removeMarkers(param, callback)
    }

    /**
     * Cover views and images are held by their managers, which onDestroy clears.
     */
    fun insertCoverView(param: JSONObject) {
        this.coverViewManager.createCoverView(param)
    }

    fun removeCoverViews() {
        this.coverViewManager.removeCoverViews()
    }

    fun updateCoverView(param: JSONObject) {
        this.coverViewManager.updateCoverView(param)
    }

    fun insertCoverImage(param: JSONObject) {
        this.coverImageManager.createCoverImage(param)
    }

    fun removeCoverImages() {
        this.coverImageManager.removeCoverImages()
    }

    /**
     * On DOWN and MOVE, a touch outside the focused EditText clears its focus and hides the
     * keyboard before normal dispatch. Other actions go to the window and then to onTouchEvent,
     * the same path Activity takes apart from onUserInteraction, which it only calls on DOWN.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            var focusView = currentFocus
            if (isShouldHideInput(focusView, motionEvent)) {
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(
                        focusView!!.getWindowToken(),
                        0
                    )
                }
                // 焦点置空
                Handler().postDelayed({ focusView = null }, 20)
            }
            return super.dispatchTouchEvent(motionEvent)
        }
        // 其余事件先交给Window处理，未消费时交给onTouchEvent
        return if (window.superDispatchTouchEvent(motionEvent)) true else onTouchEvent(motionEvent)
    }

    /**
     * 判断用户是否点击了输入框以外的区域
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Bounds come from the view's window location and use strict inequalities. An EditText at
        // (40, 200) sized 300x80 keeps the touch only for 40 < x < 340 and 200 < y < 280, so its
        // exact edge counts as outside.
        if (v != null && (v is EditText)) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            if (event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom
            ) {
                // 如果点的是输入框区域，保留点击EditText的事件
                return false
            } else {
                // An outside touch drops the field's focus; returning true tells the caller to
                // hide the keyboard.
                v.setFocusable(false)
                v.setFocusableInTouchMode(true)
                v.clearFocus()
                return true
            }
        }
        return false
    }

    // Hook for subclasses to prepare the SDK environment before the activity is created
    open fun initGarsarexSdkEnvironment(eventHandler: BridgeHost, garsarexSettings: GarsarexSettings) {
    }

    /**
     * Content is drawn under a transparent status bar, so the navBarView spacer is sized to the
     * status bar height to start the bar content below it.
     */
    private fun makeStatusBarTransparent() {
        val window = getWindow()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        var flag = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = flag
        window.setStatusBarColor(Color.TRANSPARENT)

        val v = findViewById<View>(R.id.navBarView)
        v.layoutParams.height = getStatusBarHeight()
    }

    /**
     * Loading and toast share one snack bar, so hideLoading and hideToast have the same effect.
     */
    fun hideToast() {
        snackBar.hideToast()
    }

    fun hideLoading() {
        snackBar.hideToast()
    }

    /**
     * Runs on a new thread. Trial apps are queried by version and sign, released apps by latest
     * version, and SyncDetailRequestCallback receives the result.
     */
    private fun syncMiniAppDetailInfo(packageId: String) {
        val callback = SyncMiniAppDetailRequestCallback(this)
        Thread(
            Runnable {
                if (isTrial) { // 试用版必须指定版本和sign
                    InternalRequestUtil.queryTrialApp(packageId, this.maApp.version, this.maApp.sign, callback)
                } else { // 正式版通过这里同步小程序信息
                    InternalRequestUtil.queryLatestVersion(packageId, callback)
                }
            }).start()
    }

    // 新建线程下载小程序
    private fun open(appName: String, appId: String, instanceId: String, appPackageUrl: String) {
        // Download state is read before preparePackage runs, so only a package already on disk at
        // launch triggers the detail sync; a fresh download skips it.
        val isDownloaded = AppIdEncoder.isDownloaded(appId)
        Thread(
            Runnable {
                val prepareAppEnum = preparePackage(appName, appId, instanceId, appPackageUrl)
                when (prepareAppEnum) {
                    // On download failure, a toast is shown through the main handler and the
                    // activity finishes on the UI thread.
                    PrepareAppEnum.APP_DOWNLOAD_FAILED -> {
                        handler.post(RunnableDispatcher(this, 0))
                        runOnUiThread(TaskDispatcher(this, 0))
                    }
                    // Inactive or deprecated apps stop here, with no sync, framework install or
                    // openMiniProgram.
                    PrepareAppEnum.APP_STATUS_INACTIVE, PrepareAppEnum.APP_STATUS_DEPRECATE -> {}
                    else -> {
                        if (isDownloaded) {
                            syncMiniAppDetailInfo(appId)
                        }
                        // installFramework runs on this worker thread. If it fails, the app cannot
                        // start, so the activity shows a toast and finishes.
                        val leveledFramework = this.maApp.installFramework()
                        if (!leveledFramework.isAvailable) {
                            handler.post(n1_2(this, 2))
                            finish()
                            return@Runnable
                        }
                        openMiniProgram()
                    }
                }
            }).start()
    }

    /**
     * Runs on the worker thread started by open. A download is skipped only when the app is marked
     * downloaded and its appId/instanceId folder exists with at least one entry. Otherwise the
     * loading view is shown on the UI thread and the package query starts with a status holder
     * preset to APP_DOWNLOAD_FAILED. Whatever PreparePackageRequestCallback has stored there when
     * the query call returns becomes the result.
     */
    private fun preparePackage(
        appName: String, appId: String,
        instanceId: String, appPackageUrl: String
    ): PrepareAppEnum {
        var needDownPack = true
        if (AppIdEncoder.isDownloaded(appId)) {
            val rootPath = AppIdEncoder.rootDir()
            val packagePath = rootPath.resolve("$appId/$instanceId")

            if (packagePath.exists()) {
                val files = packagePath.toFile().listFiles()
                if (files != null && files.isNotEmpty()) {
                    needDownPack = false
                }
            }
        }

        if (needDownPack) {
            // 下载前显示加载页面
            runOnUiThread(LaunchRunnable(this, appId, 1, appName))
            Log.d(TAG, "mini app [$appName] download begin...")
            AppManager.reportEvent(
                appId, "startDownloadPack", null,
                null, System.currentTimeMillis()
            )

            // 开始下载小程序安装包
            val prepareStatus = Ref.ObjectRef<PrepareAppEnum>()
            prepareStatus.element = PrepareAppEnum.APP_DOWNLOAD_FAILED

            val callback = PreparePackageRequestCallback(
                this,
                appPackageUrl,
                prepareStatus,
                appId
            )
            if (this.isTrial) {
                InternalRequestUtil.queryTrialApp(
                    appId,
                    this.maApp.version,
                    this.maApp.sign,
                    callback
                )
            } else {
                InternalRequestUtil.queryLatestVersion(appId, callback)
            }
            AppManager.reportEvent(
                appId, "finishDownloadPack",
                null, null, System.currentTimeMillis()
            )
            // !! holds because the holder starts non-null; it only throws if the callback stores
            // null.
            return prepareStatus.element!!
        }
        return PrepareAppEnum.SUCCESS
    }

    /**
     * 打开小程序
     */
    fun openMiniProgram() {
        // Posted, so it works the same from the worker thread in open and from onNewIntent. It
        // swaps the loading view for the page container, shows the bar, wires the capsule menu and
        // starts the launcher.
        handler.post(k_2(this, 2))
    }

    /**
     * Uses the same appId_start key as exitMiniProgram and openMiniProgram, and the key also
     * serves as the log tag.
     */
    internal fun callbackHost(errCode: Int, errMessage: String, success: Boolean) {
        val appId = this.maApp.appId + "_start"
        val callbackInfo = CallbackInfo(errCode, errMessage)
        if (success) {
            Log.i(appId, callbackInfo.toString())
        } else {
            Log.e(appId, callbackInfo.toString())
        }
        GarsarexLauncher.currentInstance.notifyCallback(appId, callbackInfo, success)
    }

    val currentContext: Context
        get() = applicationContext

    /**
     * Matches this process id against the running processes; returns null for a null context or
     * when no entry matches.
     */
    private fun getProcessName(cxt: Context?): String? {
        if (cxt == null) {
            return null
        }
        val manager = cxt.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningApps = manager.runningAppProcesses
        for (proInfo in runningApps) {
            if (proInfo.pid == Process.myPid()) {
                Log.d(TAG, "pid = " + proInfo.pid + " , processName = " + proInfo.processName)
                return proInfo.processName
            }
        }
        return null
    }

    /**
     * Only multi-process activities on API 28 and up get a suffix, and only when their process was
     * freshly started. WebView requires the suffix before its first use in a process, which is why
     * onCreate calls this before any view exists. It reads activityClassName, so that field must
     * already be set. A process named like the package needs no suffix.
     */
    private fun setDataDirectorySuffixForWebview(isProcessExist: Boolean) {
        if (activityClassName.contains(MultiProcessBaseActivity::class.simpleName.toString(), false)) {
            // 多进程下为WebView设置独立的数据目录后缀
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (!isProcessExist) {
                    // 获取当前程序的进程名
                    val processName = getProcessName(this)
                    // 获取包名
                    val packageName = getPackageName()
                    // 如果当前包名和当前程序名一样，就不需要前缀
                    // 既要当前包名和当前程序名不同时设置才生效
                    if (packageName != processName && processName != null) {
                        WebView.setDataDirectorySuffix(processName)
                    }
                }
            }
        }
    }

    /**
     * Only the running levels reach the engine. TRIM_MEMORY_RUNNING_LOW (10) is forwarded as a
     * MemoryWarningEvent, while TRIM_MEMORY_UI_HIDDEN (20) and higher return early.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (level > ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            return
        }
        Log.d(TAG, "om trim memory call, level = $level")
        this.maApp.bindEngine(this, MemoryWarningEvent(level))
    }

    /**
     * Replaces the loading view with the not-found error view and shows only the home button;
     * jumpToHomePage hides this view again.
     */
    fun showPathErrorView(htmlUrl: String) {
        val loading = findViewById<ConstraintLayout>(R.id.mini_program_loading_view)
        loading?.visibility = View.GONE

        val errorView = findViewById<ConstraintLayout>(R.id.error_view)
        val infoText = errorView.findViewById<TextView>(R.id.error_tips)
        infoText.text = getString(R.string.garsarex_navigation_not_found_info)
        errorView.visibility = View.VISIBLE

        back.visibility = View.GONE
        home.visibility = View.VISIBLE
    }

    /**
     * Shows the inactive view in place of the loading view; the back and home buttons are left as
     * they were.
     */
    fun showInactiveView() {
        val loading = findViewById<ConstraintLayout>(R.id.mini_program_loading_view)
        loading?.visibility = View.GONE

        val inactiveView = findViewById<ConstraintLayout>(R.id.inactive_view)
        val inactiveTipsText = inactiveView.findViewById<TextView>(R.id.error_tips)
        inactiveTipsText.text = getString(R.string.garsarex_mini_program_inactive_tips)
        inactiveView.visibility = View.VISIBLE
    }

    companion object {
        /** The capsule menu button opens the menu dialog. */
        @JvmStatic
        fun handleViewClick(activity: MaBaseActivity, view: View) {
            activity.menuDialogManager.showDialog()
        }

        /** The toolbar's back button. */
        @JvmStatic
        fun backClickAction(activity: MaBaseActivity, view: View) {
            activity.onBackPressed()
        }

        /** The toolbar's home button. */
        @JvmStatic
        fun jumpToHomeClick(activity: MaBaseActivity, view: View) {
            activity.jumpToHomePage()
        }

        /** onNewIntent's update check, on its own thread. */
        @JvmStatic
        fun refreshPageOnNewIntent(activity: MaBaseActivity) {
            // The launcher is looked up in ValueCache under this activity's class name; a missing
            // entry makes the update check a no-op.
            val appLauncher = ValueCache.cache[activity.activityClassName] as AppLauncher?
            appLauncher?.engine?.checkAppUpdate()
        }

        /** The result of the image chooser the web page opened. */
        @JvmStatic
        fun handleImageChooseResult(activity: MaBaseActivity, result: ActivityResult) {
            activity.handleH5ChooseImage(result.resultCode, result.data)
        }

        /** dispatchTouchEvent's delayed clear of the focused view it hid the keyboard for. */
        @JvmStatic
        fun clearFocusedViewRef(focusView: Ref.ObjectRef<View>) {
            focusView.element = null
        }

        /** The mini-app framework could not be installed. */
        @JvmStatic
        fun showPrepareFrameworkFailedToast(activity: MaBaseActivity) {
            Toast.makeText(activity, activity.getString(R.string.prepareFrameworkFailed), Toast.LENGTH_LONG).show()
        }

        /** Before a package download: the loading view with the app's name and logo. */
        @JvmStatic
        fun runUiUpdate(activity: MaBaseActivity, appId: String, appName: String) {
            activity.initLoadingView(activity.garsarexSettings, appId, appName, activity.appLogo)
            val loadingView = activity.findViewById<ConstraintLayout>(R.id.mini_program_loading_view)
            loadingView?.visibility = View.VISIBLE
        }

        /**
         * openMiniProgram's posted part: swaps the loading view for the page container, shows the
         * bar, wires the capsule menu and starts the launcher.
         */
        @JvmStatic
        fun openMiniProgramSafely(activity: MaBaseActivity) {
            try {
                val pageLoading = activity.findViewById<ConstraintLayout>(R.id.mini_program_loading_view)
                pageLoading?.visibility = View.GONE
                val pageFrameBase = activity.findViewById<FrameLayout>(R.id.mini_program_frame_base)
                pageFrameBase?.visibility = View.VISIBLE
                activity.navBar.visibility = View.VISIBLE
                activity.initToolBarMenuAction(activity.appLogo)
                activity.maApp.start(activity)
            } catch (e: FileNotFoundException) {
                val errMsg = activity.currentContext.getString(R.string.appletFileException)
                Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show()
                GarsarexLauncher.currentInstance.notifyCallback(
                    activity.maApp.appId + "_start",
                    CallbackInfo(CallbackCodeEnum.APP_FILE_ERROR.value, errMsg),
                    false
                )
            }
        }

        /** The mini app's package could not be downloaded. */
        @JvmStatic
        fun showMiniAppDownloadFailedToast(activity: MaBaseActivity) {
            Toast.makeText(activity, activity.getString(R.string.miniAppDownloadFailed), Toast.LENGTH_LONG).show()
        }

        /** After a failed download the mini-app screen closes. */
        @JvmStatic
        fun finishActivityAction(activity: MaBaseActivity) {
            activity.finish()
        }

        /** The toolbar's close button: the mini app closes. */
        @JvmStatic
        fun closeMiniAppClickAction(activity: MaBaseActivity, view: View) {
            Log.d(activity.TAG, "pid: " + Process.myPid())
            activity.closeMiniApp()
        }
    }
}
