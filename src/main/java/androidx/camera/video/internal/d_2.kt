package androidx.camera.video.internal

import android.view.View
import androidx.camera.video.internal.encoder.EncoderImpl
import com.huawei.astp.macle.engine.BasePage
import com.huawei.ethiopia.finance.saving.activity.LockedClosedSavingActivity
import chat.media.VideoPreviewControlsClickListener

/**
 * Runnable that picks its action from a. Values other than 2 and 3 treat b as a
 * VideoPreviewControlsClickListener, and a wrong type throws ClassCastException.
 */
class d_2(val b: Any, val a: Int) : Runnable {

    override fun run() {
        when (a) {
            2 -> (b as BasePage).swipeRefresh.isRefreshing = false
            3 -> (b as LockedClosedSavingActivity).run { viewModel.load(queryRequest, false) }
            else -> (b as VideoPreviewControlsClickListener).run { activity.binding.playBackground.visibility = View.GONE }
        }
    }
}
