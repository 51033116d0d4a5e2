/*
 * Converts between dp and px by the display density, adding 0.5 before truncating. For example, 10
 * dp at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
package app.holder

import android.content.Context
import java.math.BigDecimal

object DensityUtil {
    fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        val bigDecimal = BigDecimal((dp * scale).toString())
        return bigDecimal.add(BigDecimal(0.5)).toInt()
    }

    fun pxToDp(context: Context, px: Int): Int {
        val scale = context.resources.displayMetrics.density
        val bigDecimal = BigDecimal((px / scale).toString())
        return bigDecimal.add(BigDecimal(0.5)).toInt()
    }
}
