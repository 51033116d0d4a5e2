/*
 * Reacts to MediaPlayer errors for one of two owners, chosen by kind. Kind 0 reports the error
 * from an AlbumItemWrapper to its listener on the main handler and marks the error handled. Any
 * other kind resets a video preview's play icon and returns false, so the player goes on to its
 * completion listener.
 */
package album.preview

import android.media.MediaPlayer
import android.widget.ImageView
import androidx.camera.video.internal.encoder.a0_2
import com.huawei.kbz.chat.R
import com.huawei.kbz.chat.chat_room.VideoPreviewFragment
import com.huawei.kbz.chat.databinding.FragmentVideoPreviewBinding

class VideoErrorListener(val target: Any, val kind: Int) :
    MediaPlayer.OnErrorListener {
    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        when (kind) {
            0 -> {
                val player = target as AlbumItemWrapper
                // Posts an a0_2 built from the player's listener and 1; the listener must be set,
                // or the !! throws.
                AlbumItemWrapper.mainHandler.post(
                    a0_2(
                        player.listener!!, 1
                    )
                )
                return true
            }

            else -> {
                val videoPreviewFragment = target as VideoPreviewFragment
                val tag = VideoPreviewFragment.TAG
                val fragmentVideoPreviewBinding: FragmentVideoPreviewBinding? = videoPreviewFragment.binding
                // Binding and icon may be null once the fragment's view is gone, so the icon reset
                // is skipped then.
                if (fragmentVideoPreviewBinding != null) {
                    val imageView: ImageView? = fragmentVideoPreviewBinding.ivPlay
                    if (imageView != null) {
                        imageView.setImageResource(R.mipmap.icon_media_pause_play)
                    }
                }
                return false
            }
        }
    }
}
