/*
 * A BasePage that attaches its single web view at construction, and whose openPage loads the URL
 * with open type "appLaunch".
 */
package com.huawei.astp.macle.engine

import android.app.Activity
import app.engine.launch.PageRouter

class SinglePage(
    pagePath: String,
    context: Activity,
    viewNative: PageRouter,
    isRootPage: Boolean
) : BasePage(pagePath, context, viewNative, isRootPage) {

    init {
        attachWebView(pagePath)
    }

    final override fun openPage(htmlUrl: String) {
        loadPageUrl(htmlUrl, "appLaunch")
    }
}
