/*
 * Applies the setTabBarStyle call to the page on top of the host container's frame layout,
 * changing the tab bar's background, border and item text colors. Each argument is optional and is
 * read only when its key is present. Every argument is validated before any view is touched, so a
 * rejected call leaves the tab bar as it was. Each failure and the final success reply with an
 * errMsg built from localized strings.
 */
package app.api

import android.util.Log
import android.view.ViewGroup
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.crypto.ColorUtils2 as ColorUtil
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.engine.TabBar
import com.huawei.astp.macle.engine.TabItemView
import com.huawei.astp.garsarex.engine.TabPage
import org.json.JSONObject

@HandlerName("setTabBarStyle")
object SetTabBarStyleApi : ApiHandler {

    override fun execute(apiContext: ApiContext, args: JSONObject, callback: ResultCallback) {
        val garsarexGui = apiContext.hostContainer
        val context = garsarexGui.hostActivity
        val resp = JSONObject()

        val frameLayout = garsarexGui.frameLayout

        // 获取maclePage栈中最后一个pageView  即栈顶的page 也就是当前展示的page
        val curPage = if (frameLayout.childCount > 0) {
            // The last child is the topmost page, the one on screen; an empty layout means there
            // is no page to style.
            frameLayout.getChildAt(frameLayout.childCount - 1) as BasePage
        } else {
            null
        }
        if (curPage == null) {
            callback.fail(resp.put("errMsg", "setTabBarStyle: ${context.getString(R.string.executeFailed)}"))
            Log.e(
                "MaSetTabBarStyle",
                "setTabBarStyle: ${context.getString(R.string.executeFailed)}, ${
                    context.getString(R.string.nullCurrentPage)
                }"
            )
            return
        }

        // 校验页面
        if (curPage !is TabPage) {
            // Only tab pages own a tab bar, so any other page type is rejected, and unlike the
            // null case nothing is logged.
            callback.fail(resp.put("errMsg", "setTabBarStyle: ${context.getString(R.string.executeFailed)}"))
            return
        }
        var normalColor: String? = null
        // optString turns a non-string value into its text, e.g. the number 123 becomes "123",
        // which then fails the color check below.
        if (args.has("color")) {
            normalColor = args.optString("color")
        }

        var selectedColor: String? = null
        if (args.has("selectedColor")) {
            selectedColor = args.optString("selectedColor")
        }

        var backgroundColor: String? = null
        if (args.has("backgroundColor")) {
            backgroundColor = args.optString("backgroundColor")
        }

        var borderStyle: String? = null
        if (args.has("borderStyle")) {
            borderStyle = args.optString("borderStyle")
        }

        // 颜色须为 #RRGGBB 或 #RGB 格式
        if (normalColor != null) {
            // matches needs the whole string to fit, so "#1a2B3c" and "#abc" pass while "#abcd",
            // "1a2b3c" or a value with a trailing space fail.
            val regex = Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})")
            Log.d("ColorUtil", "isColorValid: ${regex.matches(normalColor)}")
            if (!regex.matches(normalColor)) {
                callback.fail(
                    resp.put(
                        "errMsg",
                        "setTabBarStyle: ${context.getString(R.string.executeFailed)}, " +
                            " ${context.getString(R.string.colorError)}"
                    )
                )
                return
            }
        }
        if (selectedColor != null) {
            val regex = Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})")
            Log.d("ColorUtil", "isColorValid: ${regex.matches(selectedColor)}")
            if (!regex.matches(selectedColor)) {
                callback.fail(
                    resp.put(
                        "errMsg",
                        "setTabBarStyle: ${context.getString(R.string.executeFailed)}, " +
                            " ${context.getString(R.string.selectedColorError)}"
                    )
                )
                return
            }
        }
        if (backgroundColor != null) {
            val regex = Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})")
            Log.d("ColorUtil", "isColorValid: ${regex.matches(backgroundColor)}")
            if (!regex.matches(backgroundColor)) {
                callback.fail(
                    resp.put(
                        "errMsg",
                        "setTabBarStyle: ${context.getString(R.string.executeFailed)}, " +
                            " ${context.getString(R.string.backgroundColorError)}"
                    )
                )
                return
            }
        }
        // Border style accepts only the exact lowercase words black or white.
        if (borderStyle != null && borderStyle != "black" && borderStyle != "white") {
            callback.fail(
                resp.put(
                    "errMsg",
                    "setTabBarStyle: ${context.getString(R.string.executeFailed)}, " +
                        " ${context.getString(R.string.borderStyleError)}"
                )
            )
            return
        }

        if (backgroundColor != null) {
            (curPage as TabPage).setTabBarBackgroundColor(backgroundColor)
        }

        val tabBar: TabBar = (curPage as TabPage).tabBar
        if (borderStyle != null) {
            tabBar.setTabBarBorder(borderStyle)
        }

        // 更新每个tab项的颜色并按选中状态刷新文字颜色
        if (normalColor != null || selectedColor != null) {
            // Every child of the tab container is treated as a tab item, and each one's text is
            // repainted, whether or not its stored colors changed.
            val parentView: ViewGroup = tabBar.tabContainer

            for (i in 0 until parentView.childCount) {
                val childView = parentView.getChildAt(i) as TabItemView
                if (normalColor != null) {
                    childView.normalColor = normalColor
                }
                if (selectedColor != null) {
                    childView.selectedColor = selectedColor
                }
                // Text color follows the item's selection state: with item A selected and B not,
                // passing only selectedColor "#f00" paints A with #f00 while B is repainted with
                // its existing normal color.
                val textColor = ColorUtil.parseColor(if (childView.isSelected) childView.selectedColor else childView.normalColor)
                childView.nameView.setTextColor(textColor)
            }
        }

        // Success uses the same errMsg key as the failures, holding the localized success text.
        callback.success(resp.put("errMsg", "setTabBarStyle: ${context.getString(R.string.executeSuccess)}"))
    }


}
