package app.holder

import android.content.Context

/**
 * Screen measures read from the system's own resources.
 */
object NavigationBarUtils {
    /** Height of the system navigation bar in px, 0 when the system names none. */
    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
