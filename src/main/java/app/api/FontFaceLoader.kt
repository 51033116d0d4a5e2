/*
 * Runs on the UI thread once a font has loaded. It injects a @font-face style element into the top
 * page's web view, can store the font in the engine's customFonts map, and then reports "loaded".
 */
package app.api

import app.bridge.api.ApiContext
import app.bridge.api.ResultCallback
import app.voice.ValueCache
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import com.huawei.astp.garsarex.model.CustomFont
import org.json.JSONObject

class FontFaceLoader(private val cacheFont: Boolean, private val context: ApiContext, private val customFont: CustomFont, private val callback: ResultCallback): Runnable {
    override fun run() {
        // 执行JS脚本为页面加载字体
        val garsarexGui = context.hostContainer
        // The top page is the last child of frameLayout. With no children, or no current web view,
        // nothing runs and the callback is never called.
        val currentPage = if (garsarexGui.frameLayout.childCount <= 0) null else garsarexGui.frameLayout.getChildAt(garsarexGui.frameLayout.childCount - 1) as BasePage
        var webView: WebViewForMiniApp? = currentPage?.currentWebView
        if (webView != null) {
            // quote wraps the rule in double quotes and escapes it, so it can be embedded as a
            // JavaScript string literal.
            val fontFaceRule = JSONObject.quote("@font-face{$customFont}")
            val customStyle = "var customStyle = document.createElement('style');customStyle.textContent=$fontFaceRule;document.head.appendChild(customStyle);"
            webView.evaluateJavascript(customStyle)
            if (cacheFont) {
                // 缓存自定义字体
                val activity = context.hostContainer.hostActivity
                // The !! needs an AppLauncher cached under the activity class name. A null engine
                // silently skips caching.
                ValueCache.cache[activity.javaClass.name]!!.engine?.let {
                    // The key joins familyName with any non-null style, weight and variant. For
                    // example, "Sans", "italic", null, "small-caps" gives
                    // "Sans_italic_small-caps".
                    val fontKey = StringBuilder().apply {
                        append(customFont.familyName)
                        customFont.style?.let {
                            append("_$it")
                        }
                        customFont.weight?.let {
                            append("_$it")
                        }
                        customFont.variant?.let {
                            append("_$it")
                        }
                    }.toString()
                    it.customFonts[fontKey] = customFont
                }
            }
            callback.success(JSONObject().put("errMsg", "loadFontFace ok.").put("status", "loaded"))
        }
    }
}
