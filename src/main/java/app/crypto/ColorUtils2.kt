package app.crypto

import android.content.Context
import android.graphics.Color

/**
 * Colours given as text by mini-app pages ("#RRGGBB", "#AARRGGBB" or a colour name).
 */
object ColorUtils2 {
    fun parseColor(color: String): Int = Color.parseColor(color)

    /** A value that is not a colour gives defaultColor. */
    fun parseColor(context: Context, defaultColor: Int, color: String): Int =
        try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            defaultColor
        }
}
