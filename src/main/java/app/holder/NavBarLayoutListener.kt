/*
 * Resizes the activity's content view to match the visible window area on layout passes. On each
 * pass it reads the visible frame and compares it with the height stored in ContentLayoutHelper.
 * Only when that height changes does it estimate the navigation bar height, choose a new content
 * height, write it into the helper's layout params and request layout. Storing the new visible
 * height at the end stops the layout pass that requestLayout triggers from applying the same
 * change again.
 */
package app.holder

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.ViewTreeObserver
import android.view.WindowManager

class NavBarLayoutListener(
    val layoutHelper: ContentLayoutHelper,
    val activity: Activity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        // The decor view's visible frame top is taken as the status bar height and added back, so
        // realContentHeight is measured from the top of the screen.
        val statusBarHeight = r.top
        val r2 = Rect()
        layoutHelper.contentView.getWindowVisibleDisplayFrame(r2)
        val realContentHeight = r2.bottom - r2.top + statusBarHeight

        if (realContentHeight != layoutHelper.lastVisibleHeight) {
            val screenHeight = layoutHelper.contentView.rootView.height
            // This is non-zero only when NavigationBarUtils reports a height, neither
            // Settings.Global-based flag is true, Build.MANUFACTURER matches neither excluded
            // name, and the real display metrics exceed the app metrics. For example, a real
            // height of 2400, an app height of 2256 and a 144 bar give 144 + 2256 <= 2400 plus a
            // 144 height gap, so 144 is subtracted.
            val navBarHeight = run {
                var hasNavBar = false
                val navBarHeight = 0
                // A zero result from NavigationBarUtils.getNavigationBarHeight leaves the nav bar height at
                // 0.
                if (NavigationBarUtils.getNavigationBarHeight(activity) != 0) {
                    val huaweiNavBarShow =
                        (Build.MANUFACTURER.equals(
                            "HUAWEI",
                            ignoreCase = true
                        ) && Settings.Global.getInt(
                            activity.contentResolver,
                            "navigationbar_is_min",
                            0
                        ) != 0)
                    val oppoNavBarShow =
                        !huaweiNavBarShow && (com.blankj.utilcode.util.RomUtils.isXiaomi() && Settings.Global.getInt(
                            activity.contentResolver,
                            "force_fsg_nav_bar",
                            0
                        ) != 0)
                    if (!huaweiNavBarShow && !oppoNavBarShow) {
                        if (!Build.MANUFACTURER.equals("VIVO", ignoreCase = true)) {
                            if (!Build.MANUFACTURER.equals("OPPO", ignoreCase = true)) {
                                val windowManager = activity.getSystemService("window") as WindowManager
                                val display = windowManager.defaultDisplay
                                val point = DisplayMetrics()
                                display.getRealMetrics(point)
                                val totalRealScreenHeightIncludeNotch = point.heightPixels
                                val totalRealScreenWidthIncludeNotch = point.widthPixels
                                val point1 = DisplayMetrics()
                                display.getMetrics(point1)
                                val totalScreenHeight = point1.heightPixels
                                val totalScreenWidth = point1.widthPixels
                                val bottomNavBarShow =
                                    NavigationBarUtils.getNavigationBarHeight(activity) + totalScreenHeight <= totalRealScreenHeightIncludeNotch
                                val rightSideNavBarShow =
                                    (totalRealScreenWidthIncludeNotch - totalScreenWidth > 0)
                                val leftSideNavBarShow =
                                    (totalRealScreenHeightIncludeNotch - totalScreenHeight > 0)
                                hasNavBar =
                                    (bottomNavBarShow && (rightSideNavBarShow || leftSideNavBarShow))
                            }
                        }
                    }
                }
                if (hasNavBar) NavigationBarUtils.getNavigationBarHeight(activity) else navBarHeight
            }
            // Every shrinking branch sets totalHeight - keyboardHeight, which equals
            // realContentHeight. Take a 2400 root with no bar: a visible height of 1500 gives
            // keyboardHeight 900, which is above a quarter (600), so the content is set to 1500. A
            // visible height of 2300 gives 100, so the content keeps 2400, except on the two
            // manufacturers matched below, which get 2300. When RomUtils.isXiaomi is true, the
            // height always follows the visible height.
            val totalHeight = screenHeight - navBarHeight
            val keyboardHeight = totalHeight - realContentHeight
            var factHeight = totalHeight
            if (keyboardHeight <= totalHeight / 4 && !com.blankj.utilcode.util.RomUtils.isXiaomi()) {
                if (Build.MANUFACTURER.equals("OPPO", ignoreCase = true)) {
                    factHeight = totalHeight - keyboardHeight
                } else if (Build.MANUFACTURER.equals("VIVO", ignoreCase = true)) {
                    factHeight = totalHeight - keyboardHeight
                }
            } else {
                factHeight = totalHeight - keyboardHeight
            }
            layoutHelper.contentParams.height = factHeight
            layoutHelper.contentView.requestLayout()
            layoutHelper.lastVisibleHeight = realContentHeight
        }
    }
}
