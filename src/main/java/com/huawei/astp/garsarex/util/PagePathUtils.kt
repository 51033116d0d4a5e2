/*
 * Finds the top-most page's URL relative to the app folder: getPagePath takes the last
 * frame-layout child as the page, and a PageUrlRunnable reads its web view URL on the UI thread
 * and returns it through a callback.
 */
package com.huawei.astp.garsarex.util

import android.util.Log
import app.bridge.api.ApiContext
import app.launch.AppLauncher
import app.voice.ValueCache
import com.huawei.astp.macle.engine.BasePage
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking

object PagePathUtils {

    // Blocks until the UI thread reports the URL of the top-most page.
    @JvmStatic
    fun getPagePath(context: ApiContext): String {
        // If no launcher is cached for this activity class, the result is an empty string.
        val app = ValueCache.cache[context.hostContainer.hostActivity.javaClass.name] as AppLauncher? ?: return ""
        val frameLayout = context.hostContainer.frameLayout
        return if (frameLayout.childCount > 0) {
            // The last child is drawn on top, and the cast expects it to be a BasePage.
            val view = frameLayout.getChildAt(frameLayout.childCount - 1) as BasePage
            var url = ""
            runBlocking {
                url = suspendCoroutine { continuation ->
                    context.hostContainer.hostActivity.runOnUiThread(
                        PageUrlRunnable(
                            app,
                            view,
                            ResumeCallback(continuation)
                        )
                    )
                }
            }
            Log.d("bi_report", url)
            url
        } else ""
    }

    @JvmStatic
    fun getAppRelativePath(app: AppLauncher, url: String): String {
        val app = app.getDiskPath() + "/app"
        val i = url.indexOf(app)
        // With base "/d/app", "/d/app/x.html" gives "x.html"; a URL without the base, or one with
        // nothing after "base/", comes back unchanged.
        return if (i < 0 || i >= url.length - app.length - 1)
            url
        else
            url.substring(i + app.length + 1)
    }

    class PageUrlRunnable(
        val app: AppLauncher,
        val page: BasePage,
        val callback: UrlCallback
    ) : Runnable {
        override fun run() {
            // A null web view URL becomes an empty string.
            val url = page.currentWebView.url?.let { getAppRelativePath(app, it) } ?: ""
            callback.onResult(url)
        }
    }

    interface UrlCallback {
        fun onResult(url: String?)
    }
}
