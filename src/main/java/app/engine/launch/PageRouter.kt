/*
 * Routes page-navigation commands from the logic side to native pages held in a frame layout, and
 * passes record, camera, map, video, cover-view and loading commands to the record manager or the
 * host activity. Navigation enters through handleNavigation, which may load a sub-package first,
 * then reaches route. route checks the url against the app configuration, creates pages through
 * handleOpenPage, and reports the resulting stack with notifyPageRoute. Open pages exist both as
 * children of the frame layout and in the private pageStack list, so every method that adds or
 * removes pages updates both. Events for the logic side go out through notifyViewEngine, and
 * events for page web views go out through notifyViewLayers.
 */
package app.engine.launch

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout
import app.api.ApiResultCallback
import app.bridge.api.AppManager
import app.bridge.api.HostContainer
import app.bridge.api.ResultCallback
import app.crypto.FieldMath
import app.launch.AppLauncher
import app.recorder.RecordManager
import app.recorder.RecordPermissionCallback2
import app.voice.ValueCache
import com.huawei.astp.macle.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.garsarex.engine.EngineFlag
import com.huawei.astp.macle.engine.SinglePage
import com.huawei.astp.garsarex.engine.TabPage
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import com.huawei.astp.garsarex.engine.XunMengPage
import com.huawei.astp.garsarex.model.MiniAppType
import com.huawei.astp.macle.record.RecordStatus
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONArray
import org.json.JSONObject

/**
 * Page router.
 */
class PageRouter(val gui: HostContainer,
                          val engine: MiniAppLauncher
) {
    /** Top page lookup on the page container */
    companion object PageStack {
        /**
         * Returns the top-most child of the container, which is the last one added, or null when
         * the container has no children. The cast throws ClassCastException if that child is a
         * view other than a BasePage.
         */
        fun getCurrentPage(garsarexGui: HostContainer): BasePage? {
            if (garsarexGui.frameLayout.childCount <= 0) return null
            return garsarexGui.frameLayout.getChildAt(garsarexGui.frameLayout.childCount - 1) as BasePage?
        }
    }

    /** Commands handled as page routes */
    val navigationCommand = setOf("navigateTo", "redirectTo", "switchTab", "reLaunch", "showLoading")

    /**
     * This list is kept apart from the frame layout's children, and the two must be kept in step.
     * Pages are added here when opened and removed here on navigateBack. currentPageId reads
     * this list, while the other lookups read the frame layout.
     */
    private val pageStack = ArrayList<BasePage>()

    /**
     * Read once at construction, so every event sent through notifyViewEngine goes to this object,
     * even if engine.viewLayer later refers to something else.
     */
    val notifier: LogicEngine = engine.viewLayer

    /**
     * Create a page
     */
    private fun handleOpenPage(path: String): BasePage {
        // Strip the query and the file extension from the incoming path
        val routePath = path.substringBefore("?").substringBeforeLast('.')

        // The tab check uses the path with the query and extension removed; isTabPage then adds
        // ".html", so "pages/home.html?x=1" is compared as "pages/home.html".
        val isTabPage = isTabPage(routePath)
        // Opening a tab page clears every page first, so a tab page is always the bottom page in
        // the container, with nothing beneath it.
        if (isTabPage) {
            // tabPage需要移除栈中其它page
            reset()
        }

        val page = if (isTabPage) {
            TabPage(routePath, gui.hostActivity, this)
        } else {
            // Non-tab pages get one of two page classes depending on the configured app type; the
            // isTabPage argument is always false in this branch.
            if (engine.appConfig.type == MiniAppType.LEGACY.value) XunMengPage(routePath, gui.hostActivity, this, isTabPage)
            else SinglePage(routePath, gui.hostActivity, this, isTabPage)
        }
        // The page is added to the list and to the container together so the two stay in step.
        // Because it is added last, it becomes the top page that getCurrentPage and fillPageStack
        // report.
        pageStack.add(page)
        gui.frameLayout.addView(page, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // Only navigation-bar settings are applied here. Callers must still load content with
        // loadPageUrl, openPage or toTargetPath.
        page.applyNavigationBarSettings()
        return page
    }

    /**
     * @description dispatch a navigation command, consulting the navigation guard first
     */
    fun handleNavigation(callback: ResultCallback, command: String, params: String) {
        val guard = engine.subPackageManager

        // When need is false the command is routed at once. When need is true and next is
        // non-null, loading is handed to the manager with a callback that holds the command,
        // params and caller callback. When need is true and next is null, nothing happens and the
        // caller's callback is never invoked.
        val (need, next) = guard.resolveSubPackage(command, params)
        if (!need) {
            route(callback, command, params)
        } else if (next != null) {
            guard.loadSubPackage(next, SubPackageLoadCallback(this, command, params, callback))
        }
    }

    /**
     * @description navigate back by delta
     */
    fun navigateBack(delta: Int): Boolean {
        var deltaValue = delta
        // The delta is clamped so the bottom page is never removed. For example, with three pages
        // and delta 5, deltaValue becomes 2 and only the two top pages go.
        if (deltaValue >= gui.frameLayout.childCount) {
            Log.e("ViewEngine", "delta is larger than page stack size. use page stack size as default")
            deltaValue = gui.frameLayout.childCount - 1
        }
        // With a single page, any delta clamps to 0, so going back from the only page is rejected
        // here as well; zero and negative deltas also log and return false.
        if (deltaValue <= 0) {
            Log.e("ViewEngine", "delta illegal, do nothing")
            return false
        }

        // 先收集所有要移除页面的targetIds
        val targetIds = ArrayList<String>()
        val pageSize = gui.frameLayout.childCount
        // Walks the top deltaValue children; with 4 pages and delta 2 these are indices 2 and 3.
        // The ids are gathered before removeViews because the children cannot be read afterwards.
        for (i in pageSize - deltaValue until pageSize) {
            val child = gui.frameLayout.getChildAt(i)
            // Only BasePage children are collected, so any other view in the removed range leaves
            // the container with no list entry cleared for it.
            if (child is BasePage) targetIds.add(child.webViewId)
        }

        // 移除frameLayout视图
        gui.frameLayout.removeViews(gui.frameLayout.childCount - deltaValue, deltaValue)

        // 遍历targetIds，删除pageStack中所有匹配项（用iterator避免ConcurrentModification）
        for (i in targetIds) {
            // Pages leave the list by webViewId rather than by reference, and each match is
            // cleared; every list entry with that id is removed, not only the first.
            val iterator = pageStack.iterator()
            while (iterator.hasNext()) {
                val webView = iterator.next()
                if (webView.webViewId == i) {
                    webView.clearPage()
                    iterator.remove()
                }
            }
        }
        // notify page route change
        notifyPageRoute("navigateBack", "")

        // The route event above carries no url, so listeners learn the new top page only from its
        // pageStack array. Afterwards, the new top page reapplies its navigation-bar settings so
        // the bar reflects it rather than the removed pages.
        if (gui.frameLayout.childCount > 0) {
            val backPopPage = gui.frameLayout.getChildAt(gui.frameLayout.childCount - 1) as BasePage?
            if (backPopPage != null) {
                //Reset Tab and Title
                Log.d("ViewEngine", "onBackPressed Finished: current page is Entry? ${backPopPage.isRootPage}")
                backPopPage.applyNavigationBarSettings()
            }
        }
        // True means at least one page was removed.
        return true
    }

    private fun isInvalidPage(path: String, action: String): Boolean {
        // Uses the same normalisation as handleOpenPage: "pages/a/b.html?id=1" becomes
        // "pages/a/b", which matches a configured "pages/a/b" or "pages/a/b.html". A path without
        // a dot is kept whole, because substringBeforeLast returns the input when the delimiter is
        // absent.
        val serviceUrl = path.substringBefore("?").substringBeforeLast('.')
        val pageSet = engine.appConfig.pages
        // Pages may be configured with or without the .html suffix
        return action != "showLoading" // showLoading carries no page url
                && !pageSet.contains(serviceUrl) && !pageSet.contains(serviceUrl + ".html")
    }

    /**
     * @description navigation action dispatcher
     */
    fun route(innerCallback: ResultCallback, action: String, params: String) {
        val json: JSONObject
        var routeStatus = true

        // Params must be a JSON object string; malformed input makes the JSONObject constructor
        // throw JSONException out of route before any callback is called.
        json = JSONObject(params)
        // Only the five commands in navigationCommand take this branch, and each sends its own
        // errMsg. Every other action falls through to the single success or failure reply at the
        // end.
        if (navigationCommand.contains(action)) {
            // A missing url becomes an empty string, which must pass the configured-page check
            // before the per-command empty checks are reached.
            val url = json.optString("url", "")
            if (isInvalidPage(url, action)) {
                innerCallback.fail(JSONObject().put("errMsg", "page url not found"))
                return
            }

            when (action) {
                "navigateTo" -> {
                    if (TextUtils.isEmpty(url)) {
                        innerCallback.fail(JSONObject().put("errMsg", "navigateTo:fail, ${gui.hostActivity.getString(R.string.navigateToEmptyUrl)}"))
                        return
                    }
                    // navigateTo may not target a tab page; tab pages are opened only by
                    // switchTab, reLaunch or the entry page.
                    if (!isTabPage(url.substringBefore("?"))) {
                        // The route event is sent after the page is in the container, so its
                        // pageStack already lists the new page, and before loadPageUrl runs. This
                        // is the only command that passes its real url to notifyPageRoute, so only
                        // its event carries a path and query.
                        val page = handleOpenPage(url)
                        notifyPageRoute("navigateTo", url)
                        page.loadPageUrl(url, "navigateTo")
                        innerCallback.success(JSONObject().put("errMsg", "navigateTo:ok"))
                    } else {
                        innerCallback.fail(
                            JSONObject().put("errMsg", "navigateTo:fail, ${gui.hostActivity.getString(R.string.navigateToIllegal)}")
                        )
                    }
                }

                "redirectTo" -> {
                    if (TextUtils.isEmpty(url)) {
                        innerCallback.fail(JSONObject().put("errMsg", "redirectTo:fail, ${gui.hostActivity.getString(R.string.redirectToEmptyUrl)}"))
                        return
                    }
                    if (!isTabPage(url.substringBefore("?"))) {
                        // The current top view is removed and cleared before the new page is
                        // created, so the stack depth stays the same. The new page is then loaded
                        // with the "navigateTo" open type.
                        val top = gui.frameLayout.getChildAt(gui.frameLayout.childCount - 1)
                        gui.frameLayout.removeViewAt(gui.frameLayout.childCount - 1)
                        if (top is BasePage) {
                            top.clearPage()
                            pageStack.remove(top)
                        }
                        val page = handleOpenPage(url)
                        notifyPageRoute("redirectTo", "")
                        page.loadPageUrl(url, "navigateTo")
                        innerCallback.success(JSONObject().put("errMsg", "redirectTo:ok"))
                    } else {
                        innerCallback.fail(
                            JSONObject().put("errMsg", "redirectTo:fail, ${gui.hostActivity.getString(R.string.redirectToIllegal)}")
                        )
                    }
                }

                "reLaunch" -> {
                    if (TextUtils.isEmpty(url)) {
                        innerCallback.fail(JSONObject().put("errMsg", "reLaunch:fail, ${gui.hostActivity.getString(R.string.reLaunchEmptyUrl)}"))
                        return
                    }

                    // reset empties everything, then the target opens as the only page through
                    // openPage rather than loadPageUrl. If the target is a tab page,
                    // handleOpenPage resets once more and finds nothing left to clear.
                    reset()
                    val page = handleOpenPage(url)
                    notifyPageRoute("reLaunch", "")
                    page.openPage(url)
                    innerCallback.success(JSONObject().put("errMsg", "reLaunch:ok"))
                }

                "switchTab" -> {
                    // Here the extension is removed before the check; handleOpenPage then clears
                    // the whole stack because the path is a tab page.
                    if (!isTabPage(url.substringBefore("?").substringBeforeLast('.'))) {
                        innerCallback.fail(JSONObject().put("errMsg", "switchTab:fail, ${gui.hostActivity.getString(R.string.switchTabIllegal)}"))
                        return
                    }
                    val page = handleOpenPage(url)
                    if (page is TabPage) {
                        // The tab page is told which tab to show before the route event is sent.
                        page.toTargetPath(url, "switchTab")
                        notifyPageRoute("switchTab", "")
                        innerCallback.success(JSONObject().put("errMsg", "switchTab:ok"))
                    } else {
                        innerCallback.fail(JSONObject().put("errMsg", "switchTab:fail, ${gui.hostActivity.getString(R.string.switchTabIllegal)}"))
                    }
                }

                "showLoading" -> {
                    // When the keys are absent, the title defaults to "loading..." and mask
                    // defaults to false.
                    val title = json.optString("title", "loading...")
                    val mask = json.optBoolean("mask", false)
                    var errMsg: String

                    if (title == null) {
                        errMsg = "showLoading: ${gui.hostActivity.getString(R.string.executeFailed)}, ${gui.hostActivity.getString(R.string.titleEmpty)}"
                        innerCallback.fail(JSONObject().put("errMsg", errMsg))
                        return
                    }
                    // Only a MaBaseActivity host has loading UI; any other host gets a failure
                    // reply.
                    if (gui.hostActivity !is MaBaseActivity) {
                        errMsg = "showLoading: ${gui.hostActivity.getString(R.string.executeFailed)}"
                        innerCallback.fail(JSONObject().put("errMsg", errMsg))
                        return
                    }
                    (gui.hostActivity as MaBaseActivity).showLoading(title, mask)

                    errMsg = "showLoading: ${gui.hostActivity.getString(R.string.executeSuccess)}"
                    innerCallback.success(JSONObject().put("errMsg", errMsg))
                }
            }
        } else {
            // Handles commands outside navigationCommand. routeStatus starts true and each branch
            // clears it on failure; the single reply below is built from the action name plus a
            // localised success or failure string.
            when (action) {
                "hideLoading" -> {
                    // hideLoading always reports success, even when the host is not a
                    // MaBaseActivity and nothing was hidden.
                    hideLoading2()
                }

                "navigateBack" -> {
                    // Because opening a tab page clears the stack, a tab page on top is the only
                    // page, so there is nothing to go back to.
                    val currentPage = PageStack.getCurrentPage(gui)
                    if (currentPage is TabPage) {
                        innerCallback.fail(JSONObject().put("errMsg", "navigateBack:fail cannot navigate back at first page."))
                        return
                    }
                    // The delta defaults to 1. A false result from navigateBack, for a
                    // non-positive delta or one clamped to zero, becomes the failure reply.
                    val delta = json.optInt("delta", 1)
                    routeStatus = navigateBack(delta)
                }

                "startPullDownRefresh" -> try {
                    val top = PageStack.getCurrentPage(gui)
                    if (top != null) {
                        // When refresh is disabled on the page, nothing happens and the reply is
                        // still success; only a missing page or an exception reports failure.
                        if (top.swipeRefresh.isEnabled) {
                            top.swipeRefresh.setRefreshing(true)
                            // The spinner is shown before the page's native side is asked to run
                            // its pull-down handling.
                            top.viewNative.pullDownRefresh()
                        }
                    } else {
                        routeStatus = false
                    }
                } catch (e: Exception) {
                    routeStatus = false
                }
                "stopPullDownRefresh" -> try {
                    val currentPage = PageStack.getCurrentPage(gui)
                    if (currentPage != null) {
                        // Stopping has no enabled check; it only hides the spinner on the top
                        // page.
                        currentPage.swipeRefresh.setRefreshing(false)
                    } else {
                        routeStatus = false
                    }
                } catch (e: Exception) {
                    routeStatus = false
                }
                else -> routeStatus = false
            }

            val retVal = JSONObject()
            if (routeStatus) {
                innerCallback.success(retVal.put("errMsg", action + ": " + gui.hostActivity.getString(R.string.executeSuccess)))
            } else {
                innerCallback.fail(retVal.put("errMsg", action + ": " + gui.hostActivity.getString(R.string.executeFailed)))
            }
        }
    }

    /**
     * @description notify page route event
     */
    fun notifyPageRoute(openType: String, url: String) {
        // Uri.parse returns a Uri for any string, so the query and path keys are written each
        // time; a missing query is written as an empty string.
        val afterURL = Uri.parse(url)
        val jsonObject = JSONObject()

        jsonObject.put("openType", openType)
        if (afterURL != null) {
            jsonObject.put("query", afterURL.query ?: "")
            jsonObject.put("path", afterURL.path)
        }
        // The array is filled from the frame layout with the bottom page first. The top page's
        // webViewId becomes the target id of the ON_APP_ROUTE event.
        val pageStack = JSONArray()
        val topWebViewId = fillPageStack(pageStack)
        jsonObject.put("pageStack", pageStack)
        val param = jsonObject.toString()
        notifyViewEngine("ON_APP_ROUTE", topWebViewId, param)

        // If recorder service is unable, stop recording.
        val manager = engine.jsBridge
        // Any route change ends a recording that is active or paused: it is stopped, then
        // finished, then an error is reported through the manager.
        val status = manager.status
        if (status == RecordStatus.STATUS_START || status == RecordStatus.STATUS_PAUSE) {
            manager.stopRecord()
            manager.finishRecord()
            manager.notifyError("recorder page is unavailable")
        }

        // On a MaBaseActivity host, every route change removes the video player, camera, cover
        // views and cover images.
        if (gui.hostActivity is MaBaseActivity) {
            val baseActivity = gui.hostActivity as MaBaseActivity
            baseActivity.removeVideoPlayer()
            baseActivity.removeCamera()
            baseActivity.removeCoverViews()
            baseActivity.removeCoverImages()
        }
    }

    /**
     * @description notify viewLayer event
     * @param {*} event event
     * @param {*} viewIds viewLayerIds
     * @param {*} params params
     */
    fun notifyViewLayers(event: String, viewIds: String, params: String) {
        // viewIds must be a JSON array string of web-view ids. It is parsed once, and its array
        // text is put back into each script below.
        val viewArray = JSONArray(viewIds)
        val pageSize = gui.frameLayout.childCount
        for (i in 0 until pageSize) {
            val targetPage = gui.frameLayout.getChildAt(i)
            if (targetPage is BasePage) {
                val task = targetPage

                // The id list is rebuilt for each page from the same parsed array.
                val list = ArrayList<String>()
                for (k in 0 until viewArray.length()) {
                    val id = viewArray.getString(k)
                    list.add(id)
                }
                // Every child of a page's webLayout is cast to WebViewForMiniApp, so any other
                // view there makes the cast throw ClassCastException.
                val webViewContainer = task.webLayout
                for (j in 0 until webViewContainer.childCount) {
                    val itemView = webViewContainer.getChildAt(j)
                    val webView = itemView as WebViewForMiniApp
                    for (id in list) {
                        if (id == webView.webViewId) {
                            // The event name is quoted, while the id array and params are inserted
                            // as raw JavaScript, so params must already be a valid expression such
                            // as a JSON object literal. Each matching web view receives the whole
                            // id list, not only its own id.
                            val v = "viewLayer.onNotify('$event', $viewArray, $params)"
                            FieldMath.logDebug(EngineFlag.EMPTY, "viewLayer.onNotify", "event=$event, viewIds=..., params=...)")
                            webView.evaluateJavascript(v)
                            // 每个WebView只通知一次
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * @description record API
     */
    fun handleRecord(action: String, params: String) {
        // The manager's gui and activity are overwritten on every call before any command runs, so
        // later permission and pause handling use the current host.
        val manager = engine.jsBridge
        manager.garsarexGui = gui
        manager.activity = gui.hostActivity
        // Malformed params make JSONObject throw JSONException before any status check runs.
        val json = JSONObject(params)
        when (action) {
            "startRecord" -> {
                // Starting is refused while a recording is active or paused; STATUS_START and
                // STATUS_PAUSE are the busy states checked throughout this method.
                val status = manager.status
                if (status == RecordStatus.STATUS_START || status == RecordStatus.STATUS_PAUSE) {
                    manager.notifyError("recorder is not idle, can’t start")
                    return
                }
                // The duration defaults to 60 * 1000. The accepted range is 101 to 180000
                // inclusive, so 100 is rejected and 180000 is accepted.
                val duration = json.optInt("duration", 60 * 1000)
                if (duration <= 100 || duration > 3 * 60 * 1000) {
                    manager.notifyError(
                        "invalid duration " + duration +
                                ", duration should be integer which is greater than 100 and less than 180000"
                    )
                    return
                }
                // The sample rate defaults to 8000 and must be a member of the manager's
                // supportedSampleRates.
                val rateValue = json.optInt("sampleRate", 8000)
                if (!manager.supportedSampleRates.contains(rateValue)) {
                    manager.notifyError(
                        "invalid sampleRate " + rateValue +
                                ", sampleRate should be one of [8000, 11025, 12000, 16000, 22050, 24000, 32000, 44100, 48000]"
                    )
                    return
                }
                // The channel count defaults to 2; the check accepts only 1 and 2.
                val channelValue = json.optInt("numberOfChannels", 2)
                if (channelValue < 1 || channelValue >= 3) {
                    manager.notifyError("invalid numberOfChannels $channelValue, numberOfChannels should be 1 or 2")
                    return
                }
                val bitRate = json.optInt("encodeBitRate", 48000)

                // The bit-rate bounds come from the manager's per-rate table, and a rate with no
                // entry returns with no error reported. Both bounds are inclusive: with bounds
                // 16000 and 48000, the default 48000 passes and 48001 fails.
                val rateConstraints = manager.bitRates.get(rateValue) ?: return
                val minBitRate = rateConstraints.first
                val maxBitRate = rateConstraints.second
                if (!(bitRate >= minBitRate && bitRate <= maxBitRate)) {
                    manager.notifyError(
                        "invalid encodeBitRate " + bitRate +
                                ", encodeBitRate should be greater than " + minBitRate +
                                " and less than " + maxBitRate
                    )
                    return
                }
                // The "scope.record" permission is requested only after all checks pass.
                // RecordPermissionCallback2 receives the manager and the parsed options for the
                // result of that request.
                AppManager.invokeOnScope(
                    manager.garsarexGui.hostActivity,
                    RecordPermissionCallback2(manager,json),
                    "scope.record"
                )
            }

            "stopRecord" -> {
                val status = manager.status
                // Stopping is allowed from both the active and the paused state; any other status
                // only reports an error.
                if (status != RecordStatus.STATUS_START && status != RecordStatus.STATUS_PAUSE) {
                    manager.notifyError("recorder is currently idle, can’t stop")
                    return
                }
                // stopRecord runs before finishRecord, the same order notifyPageRoute uses. An
                // exception from either is logged and reported through notifyError.
                try {
                    manager.stopRecord()
                    manager.finishRecord()
                } catch (e: Exception) {
                    Log.e(manager.tag, "stopRecord failed: $e")
                    manager.notifyError("")
                }
            }

            "pauseRecord" -> {
                // Below API level 24 the recorder is stopped instead of paused, and resumeRecord
                // later restarts it from the call's options. This branch always returns, so the
                // newer path below is skipped.
                if (Build.VERSION.SDK_INT < 24) {
                    if (manager.status != RecordStatus.STATUS_START) {
                        manager.notifyError("recorder is not recording, can't pause")
                    } else {
                        try {
                            manager.recorder?.stop()
                            // The status becomes paused only after the recorder call succeeds. The
                            // launcher cached under the activity's class name, if one exists, is
                            // then sent a RecordPauseEvent.
                            manager.status = RecordStatus.STATUS_PAUSE
                            val launcher: AppLauncher? = ValueCache.cache[manager.activity.javaClass.name]
                            launcher?.bindEngine(manager.activity, RecordManager.RecordPauseEvent())
                        } catch (e: Exception) {
                            Log.e(manager.tag, "pauseRecord failed: $e")
                            manager.notifyError("pauseRecord failed: " + e.message)
                        }
                    }
                    return
                }

                if (manager.status != RecordStatus.STATUS_START) {
                    manager.notifyError("recorder is not recording, can't pause")
                } else {
                    try {
                        manager.recorder?.pause()
                        manager.status = RecordStatus.STATUS_PAUSE
                        // A missing launcher returns here, after the status has already become
                        // paused.
                        val launcher: AppLauncher = ValueCache.cache[manager.activity.javaClass.getName()] ?: return
                        launcher.bindEngine(manager.activity, RecordManager.RecordPauseEvent())
                    } catch (e: Exception) {
                        Log.e(manager.tag, "pauseRecord failed: $e")
                        manager.notifyError("pauseRecord failed: " + e.message)
                    }
                }
            }

            "resumeRecord" -> {
                // On API level 24 and above, resuming, including any state check, is left entirely
                // to manager.resumeRecord.
                if (Build.VERSION.SDK_INT >= 24) {
                    manager.resumeRecord()
                } else if (manager.status != RecordStatus.STATUS_PAUSE) {
                    manager.notifyError("recorder is not paused, can’t resume")
                } else {
                    // Below level 24, recording restarts with this call's params and is marked
                    // active only if startRecord does not throw.
                    try {
                        manager.startRecord(json)
                        manager.status = RecordStatus.STATUS_START
                    } catch (e: Exception) {
                        Log.e(manager.tag, "pauseRecord failed: $e")
                        manager.notifyError("pauseRecord failed: " + e.message)
                    }
                }
            }

            else -> {
                // Any other record command is reported as an error and is not thrown.
                manager.notifyError("this command is error")
            }
        }
    }

    /**
     * @description whether it is tab route
     */
    private fun isTabPage(route: String): Boolean {
        // A configuration without a tab bar has no tab pages.
        val config = engine.appConfig
        val tabBar = config.tabBar ?: return false
        var routePage = route
        val infoList = tabBar.list
        // The route is compared with ".html" appended unless it already ends in that suffix. So
        // "pages/home" and "pages/home.html" both match a pagePath of "pages/home.html", while a
        // pagePath without the suffix never matches.
        if (!route.endsWith(".html")) {
            routePage = "$route.html"
        }
        for (info in infoList) {
            if (info.pagePath == routePage) {
                return true
            }
        }
        return false
    }

    /**
     * @description cover-image API
     */
    fun handleCoverImage(action: String?, params: String?) {
        // Cover-image commands act only on MaBaseActivity hosts; other hosts ignore them without
        // logging, and unknown actions are only logged.
        if (gui.hostActivity is MaBaseActivity) {
            val activity = gui.hostActivity as MaBaseActivity
            when (action) {
                "insertCoverImage" -> activity.insertCoverImage(JSONObject(params))
                else -> Log.e("ViewEngine", "not support cover-view command: $action")
            }
        }
    }


    fun notifyViewEngine(e: String, viewId: String, param: String) {
        // Forwards the event name, target web-view id and JSON parameter string unchanged to the
        // view layer held in notifier.
        notifier.dispatchToLogic(e, viewId, param)
    }

    /**
     * @description cover-view API
     */
    fun handleCoverView(action: String?, params: String?) {
        // The same host rule as cover images applies: only a MaBaseActivity host handles insert
        // and update.
        if (gui.hostActivity is MaBaseActivity) {
            val activity = gui.hostActivity as MaBaseActivity
            when (action) {
                "updateCoverView" -> activity.updateCoverView(JSONObject(params))
                "insertCoverView" -> activity.insertCoverView(JSONObject(params))
                else -> Log.e("ViewEngine", "not support cover-view command: $action")
            }
        }
    }

    /**
     * @description camera API
     */
    fun handleCamera(callback: ResultCallback?, command: String, params: String?) {
        // Camera commands pass the callback straight to the activity's matching method. On any
        // other host, or for an unknown command, the callback is never called.
        if (gui.hostActivity is MaBaseActivity) {
            val activity = gui.hostActivity as MaBaseActivity
            when (command) {
                "insertCamera" -> {
                    activity.insertCamera(JSONObject(params), callback)
                    return
                }
                "updateCamera" -> {
                    activity.updateCamera(JSONObject(params), callback)
                    return
                }
                "CAMERA_SETZOOM" -> {
                    activity.setZoom(JSONObject(params), callback)
                    return
                }
                "CAMERA_TAKEPHOTO" -> {
                    activity.takePhoto(JSONObject(params), callback)
                    return
                }
                "CAMERA_STARTRECORD" -> {
                    activity.startRecord(JSONObject(params), callback)
                    return
                }
                "CAMERA_STOPRECORD" -> {
                    activity.stopRecord(JSONObject(params), callback)
                    return
                }
                else -> {
                    Log.e("ViewEngine", "not support camera command: $command")
                    return
                }
            }
        }
    }

    fun hideLoading2() {
        // Does nothing on hosts other than MaBaseActivity.
        if (gui.hostActivity is MaBaseActivity) {
            (gui.hostActivity as MaBaseActivity).hideLoading()
        }
    }

    /**
     * @description map API
     */
    fun handleMap(callback: ApiResultCallback?, action: String, params: String?) {
        // Map commands go to the activity together with the callback. Unknown actions and
        // non-MaBaseActivity hosts leave the callback uncalled.
        if (gui.hostActivity is MaBaseActivity) {
            val activity = gui.hostActivity as MaBaseActivity
            when (action) {
                "insertMap" -> activity.insertMap(JSONObject(params), callback)
                "removeMap" -> activity.removeMap(JSONObject(params), callback)
                "updateMap" -> activity.updateMap(JSONObject(params), callback)
                "addMarkers" -> activity.addMarkers(JSONObject(params), callback)
                "removeMarkers" -> activity.removeMarkers(JSONObject(params), callback)
                "moveToLocation" -> activity.moveToLocation(JSONObject(params), callback)
                else -> Log.e("ViewEngine", "not support Map command: $action")
            }
        }
    }

    /**
     * @description video API
     */
    fun handleVideo(callback: ResultCallback?, command: String, params: String?) {
        if (gui.hostActivity is MaBaseActivity) {
            val activity = gui.hostActivity as MaBaseActivity
            // insert passes the callback on, remove and update reply with an empty success object
            // when a callback is given, and VIDEO_ACTION_CHANGED never replies.
            when (command) {
                "VIDEO_ACTION_CHANGED" -> activity.onVideoActionChange(JSONObject(params))
                "insertVideoPlayer" -> activity.insertVideoPlayer(JSONObject(params), callback)
                "removeVideoPlayer" -> {
                    activity.removeVideoPlayer()
                    if (callback == null) return
                    callback.success(JSONObject())
                }

                "updateVideoPlayer" -> {
                    activity.updateVideoPlayer(JSONObject(params))
                    if (callback == null) return
                    callback.success(JSONObject())
                }

                else -> Log.e("ViewEngine", "not support video command: $command")
            }
        }
    }

    /**
     * @description open the entry page, or show the path error view when it is not configured
     */
    fun openPageByEntryInfo(htmlUrl: String) {
        // Passing an empty action means the configured-page check always applies. An unknown entry
        // shows the path error view on a MaBaseActivity host and otherwise does nothing.
        if (isInvalidPage(htmlUrl, "")) {
            if (gui.hostActivity is MaBaseActivity) {
                (gui.hostActivity as MaBaseActivity).showPathErrorView(htmlUrl)
            }
            return
        }
        // The entry page opens through openPage, and unlike route, no ON_APP_ROUTE event is sent.
        val page = handleOpenPage(htmlUrl)
        page.openPage(htmlUrl)
    }

    fun pullDownRefresh() {
        // Without a top page the request is dropped. Otherwise the logic side receives
        // ON_PULL_DOWN_REFRESH for the top page's id, with "{}" as its parameters.
        val currentWebView = PageStack.getCurrentPage(gui)
        if (currentWebView == null) {
            return
        }
        val pageId = currentWebView.webViewId
        val param = JSONObject().toString()
        notifyViewEngine("ON_PULL_DOWN_REFRESH", pageId, param)
    }

    /** Closes every page (the app was taken offline): the container and the page list are emptied. */
    fun reset() {
        // Each listed page is cleared before the list and the container are emptied; a container
        // child missing from the list is removed without clearPage.
        for (page in pageStack) {
            page.clearPage()
        }
        pageStack.clear()
        gui.frameLayout.removeAllViews()
    }

    /**
     * Reads the list, not the container. With no pages, lastIndex is -1 and the lookup throws
     * IndexOutOfBoundsException, so callers need at least one open page.
     */
    fun currentPageId(): String = pageStack[pageStack.lastIndex].webViewId


    /**
     * Fills the JSON array with the page stack information.
     *
     * @param pages The JSONArray to be filled with page stack information.
     * @return The webviewId of the last page in the stack.
     */
    fun fillPageStack(pages: JSONArray): String {
        // Children are listed bottom to top as path and webviewId pairs, skipping views that are
        // not BasePage. The placeholder id is returned unless the top child is a BasePage; with
        // pages A then B, the array holds A and B and B's id is returned.
        val total = gui.frameLayout.childCount
        var webviewId = "[stack_is_empty]"
        for (i in 0 until total) {
            val itemView = gui.frameLayout.getChildAt(i)
            if (itemView is BasePage) {
                val task = itemView
                val obj = JSONObject()
                obj.put("path", task.getPagePath())
                obj.put("webviewId", task.webViewId)
                pages.put(obj)
                if (i == gui.frameLayout.childCount - 1) {
                    webviewId = task.webViewId
                }
            }
        }
        return webviewId
    }
}
