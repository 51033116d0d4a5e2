/*
 * Holds j0_2, a Runnable that runs one action chosen by kind on an untyped target. It resets an
 * album item's play button, requests config info for a session, refreshes an activity page after a
 * new intent, or refreshes official records from a list.
 */
package androidx.camera.video

import androidx.core.widget.ContentLoadingProgressBar

import com.huawei.album.R
import com.huawei.astp.macle.ui.MaBaseActivity
import com.belrebex.base.db.manager.DbOfficialManager

import album.preview.AlbumItemWrapper
import album.preview.HolderCallback

import app.nativeapi.ListenerAdapter
import app.nativeapi.GarsarexSession
import app.holder.InternalRequestUtil

/**
 * Runs one action picked by kind. Kinds other than 2 to 4 take the list branch, where the element type
 * of the cast is unchecked.
 */
class j0_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val mediaListener = target as AlbumItemWrapper.MediaListener
                val holder = (mediaListener as HolderCallback).holder
                // The play button is reset both ways, to the album_play image and to full opacity.
                holder.playButton.setImageResource(R.drawable.album_play)
                holder.playButton.alpha = 1f
            }
            3 -> {
                val session = target as GarsarexSession
                // The session is wrapped in a ListenerAdapter and passed as the listener for the
                // config request.
                InternalRequestUtil
                    .getConfigInfo(ListenerAdapter(session))
            }
            4 -> {
                val activity = target as MaBaseActivity
                MaBaseActivity.refreshPageOnNewIntent(activity)
            }
            else -> DbOfficialManager.refreshAll(target as List<Nothing>)
        }
    }
}
