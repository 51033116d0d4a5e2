/*
 * Builds a bottom tab bar from TabBarConfig: a one-pixel border line above a horizontal row with
 * one TabItemView per config entry, each taking an equal share of the screen width. Per-item views
 * such as red dots are reached by index through tabContainer. An empty list leaves the bar with no
 * children, so getTabItemCount returns 0 and getRedDotView returns null.
 */
package com.huawei.astp.macle.engine

import com.huawei.astp.garsarex.engine.TabPage

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.huawei.astp.macle.R
import com.huawei.astp.macle.model.TabBarConfig
import app.crypto.ColorUtils2
import app.engine.launch.ViewClickDispatcher

@SuppressLint("ViewConstructor")
class TabBar(
    context: Activity,
    tabBarConfig: TabBarConfig,
    val tabPage: TabPage
) : LinearLayout(context) {
    val tabContainer = LinearLayout(context)
    private val borderView = View(context)

    init {
        orientation = VERTICAL
        if (tabBarConfig.list.isNotEmpty()) {
            borderView.setBackgroundColor(ColorUtils2.parseColor("#000000"))
            addView(borderView, LayoutParams(-1, 1))
            tabContainer.orientation = HORIZONTAL
            // Leftover pixels become side padding: 1080 px over 7 tabs gives 154 px each with
            // remainder 2, so 1 px of padding on each side; an odd remainder leaves one pixel
            // unused.
            val itemWidth = resources.displayMetrics.widthPixels / tabBarConfig.list.size
            val remainWidth =
                resources.displayMetrics.widthPixels % tabBarConfig.list.size
            val padding = remainWidth / 2
            tabContainer.setPadding(padding, 0, padding, 0)
            addView(
                tabContainer, LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            )
            for (tabItem in tabBarConfig.list) {
                val tabItemView = TabItemView(context, tabBarConfig, tabItem)
                tabItemView.setOnClickListener(ViewClickDispatcher(this, DEFAULT_INDEX))
                tabContainer.addView(
                    tabItemView, LayoutParams(
                        itemWidth,
                        LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun getRedDotView(index: Int): View? {
        // Out-of-range indexes return null instead of throwing.
        if (index > tabContainer.childCount - 1 || index < 0) {
            return null
        }
        return (tabContainer.getChildAt(index) as TabItemView).findViewById(R.id.red_dot)
    }

    fun getTabItemCount(): Int {
        return tabContainer.childCount
    }

    fun setTabBarBorder(borderStyle: String) {
        // Only "black" or "white" change the border; any other style returns and leaves the color
        // as it is.
        val stickyColor = when (borderStyle) {
            "black" -> {
                "#000000"
            }

            "white" -> {
                "#ffffff"
            }

            else -> return
        }
        borderView.setBackgroundColor(ColorUtils2.parseColor(stickyColor))
    }

}
