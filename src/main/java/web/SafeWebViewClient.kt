package web

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Base client of the mini-app web views: a file URL whose path climbs out of its folder ("..")
 * is refused (shouldOverrideUrlLoading answers true, so the web view does not load it).
 */
open class SafeWebViewClient(context: Context) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return isUnsafe(Uri.parse(url))
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return isUnsafe(request.url)
    }

    private fun isUnsafe(uri: Uri): Boolean {
        return uri.scheme == "file" && uri.pathSegments.contains("..")
    }
}
