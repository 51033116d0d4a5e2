/*
 * Hosts a tab-based page. At construction it builds a TabBar from the app's tab bar config, places
 * it in the bottom layout, and attaches one web view per configured tab path. toTargetPath marks
 * the matching tab item as selected and brings the web view for that path to the front. It loads
 * that page only if the view has no URL yet.
 */
package com.huawei.astp.garsarex.engine

import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.engine.TabBar
import com.huawei.astp.macle.engine.TabItemView

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.model.TabBarConfig
import app.engine.launch.PageRouter
import app.crypto.ColorUtils2

class TabPage(
    path: String, activity: Activity, viewNative: PageRouter
) : BasePage(path, activity, viewNative, true) {
    val tabBar: TabBar

    init {
        // With no tabBar config, an empty TabBarConfig is used, so no tab items and no tab web
        // views are created.
        val tabBarConfig = viewNative.engine.appConfig.tabBar ?: TabBarConfig("", listOf())
        tabBar = TabBar(activity, tabBarConfig, this)

        // The bottom layout is made visible because it holds the tab bar.
        val bottomLayout = findViewById<LinearLayout>(R.id.layout_bottom).apply { visibility = View.VISIBLE }
        val p = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        bottomLayout.addView(tabBar, p)

        //create webview
        tabBarConfig.list.forEach {
            // attachWebView is called once per tab entry, in list order.
            attachWebView(it.pagePath)
        }
    }

    override fun openPage(htmlUrl: String) {
        // The first page is opened as a tab switch, with "appLaunch" as the source.
        toTargetPath(htmlUrl, "appLaunch")
    }

    fun setTabBarBackgroundColor(backgroundColor: String) {
        val bottomLayout = findViewById<LinearLayout>(R.id.layout_bottom)
        bottomLayout.setBackgroundColor(ColorUtils2.parseColor(backgroundColor))
    }

    fun toTargetPath(_tabPath: String, source: String) {
        // Example: "pages/home.html?x=1" parses to path "pages/home.html", which becomes
        // "pages/home". The !! throws if the URI has no path.
        val pathWithoutExt = Uri.parse(_tabPath).path!!.substringBeforeLast('.')
        val tabPath = pathWithoutExt.let {
            // 如果后缀不是.html则加上
            if (!it.endsWith(".html")) {
                "$it.html"
            } else {
                it
            }
        }
        val list = tabBar.tabContainer
        // Exactly the items whose pagePath equals tabPath are selected; all others are deselected.
        // Every child must be a TabItemView.
        for (idx in 0 until list.childCount) {
            val childItem = list.getChildAt(idx) as TabItemView
            if (TextUtils.equals(tabPath, childItem.pagePath)) {
                childItem.setSelected(true)
            } else {
                childItem.setSelected(false)
            }
        }
        // reuse webview
        var backToOld = false
        // Each child's path has a trailing ".html" stripped before it is compared with
        // pathWithoutExt. The first match wins.
        for (idx in 0 until webLayout.childCount) {
            val child = webLayout.getChildAt(idx) as WebViewForMiniApp
            val childPath = if (child.path.endsWith(".html")) {
                child.path.substringBeforeLast('.')
            } else {
                child.path
            }
            if (childPath == pathWithoutExt) {
                currentWebView = child
                backToOld = true
                break
            }
        }
        // When no web view matches, nothing else happens: there is no route notification and no
        // load.
        if (backToOld) {
            viewNative.notifyPageRoute("switchTab", "")
            if (TextUtils.isEmpty(currentWebView.url)) {
                // load the page if this WebView has no content yet
                loadPageUrl(_tabPath, source)
            }
            // Removing and re-adding the view puts it last among webLayout's children, so it is
            // drawn above the others.
            webLayout.removeView(currentWebView)
            webLayout.addView(currentWebView)
            setPagePath(pathWithoutExt)
            applyNavigationBarSettings()
        }
    }
}
