/*
 * Click listener whose action depends on kind. With 0, secondary is passed as a ProductInfo to the
 * adapter's contractListener. With any other kind, primary is taken as a URL and a VideoEvent with
 * the fragment's duration is posted on the default EventBus. The fragment's host activity is then
 * finished.
 */
package valrovex

import android.view.View
import com.huawei.ethiopia.finance.market.adapter.FinanceLoanMarketProductAdapter
import com.huawei.ethiopia.finance.resp.ProductInfo
import com.huawei.kbz.chat.chat_room.VideoPreviewFragment
import com.huawei.kbz.chat.event.VideoEvent
import org.greenrobot.eventbus.EventBus

/**
 * click action
 */
class ViewClickAction(
        val primary: Any?,
        val secondary: Any?,
        val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            // primary and secondary must match the types expected for kind, or the cast throws
            // ClassCastException.
            0 -> (primary as FinanceLoanMarketProductAdapter)
                    .contractListener.onProductAction(secondary as ProductInfo)
            else -> {
                val url = primary as String
                val instance = secondary as VideoPreviewFragment
                val mTag = VideoPreviewFragment.TAG
                EventBus.getDefault().post(VideoEvent(url, instance.duration))
                // activity is null when the fragment is not attached, and then nothing is
                // finished.
                val currentActivity = instance.activity
                currentActivity?.finish()
            }
        }
    }

}
