package app.cache2

import android.content.Context
import android.webkit.WebViewClient

/**
 * The WebViewClient the mini-app web clients build on; the system's default handling applies.
 */
open class BaseWebViewClient(context: Context) : WebViewClient()
