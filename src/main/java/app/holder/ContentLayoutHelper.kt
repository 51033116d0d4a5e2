/*
 * Attaches a NavBarLayoutListener to the activity's root content view and holds the state that
 * listener reads and updates: the view, its layout params and the last visible height seen.
 */
package app.holder

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

class ContentLayoutHelper(activity: Activity) {

    val contentView: View
    val contentParams: FrameLayout.LayoutParams
    var lastVisibleHeight = 0

    /**
     * Must run after setContentView so the content frame has a child. Because lastVisibleHeight
     * starts at 0, the first non-zero visible height is always applied.
     */
    init {
        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        contentView = content.getChildAt(0)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(
            NavBarLayoutListener(
                this@ContentLayoutHelper,
                activity
            )
        )
        contentParams = contentView.layoutParams as FrameLayout.LayoutParams
    }
}
