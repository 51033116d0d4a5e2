/*
 * Starts playback once a MediaPlayer is prepared and readies the player screen chosen by type. For
 * the preview fragment it shows the mm:ss duration, sizes the seek bar to the length in
 * milliseconds, attaches error and seek listeners and schedules a progress task kept in
 * simpleTask. For the play activity it hides the frame and progress views and schedules one kept
 * in subscription. Both enable the play button only after start().
 */
package com.huawei.kbz.chat.chat_room

import album.preview.VideoErrorListener
import android.media.MediaPlayer
import android.view.View
import app.util.TimeUtils
import chat.media.VideoPlayProgressTask
import com.blankj.utilcode.util.c0_2
import com.blankj.utilcode.util.ThreadUtils
import com.huawei.kbz.chat.R
import com.huawei.kbz.common.ChatVideoPlayActivity
import java.util.concurrent.TimeUnit

class MediaPreparedListener(targetFragment: Any?, targetType: Int) :
    MediaPlayer.OnPreparedListener {
    /**
     * Must be the class that type selects; a mismatch throws ClassCastException in onPrepared.
     */
    val target: Any? = targetFragment
    val type = targetType
    override fun onPrepared(mp: MediaPlayer) {
        // 0: target is a VideoPreviewFragment, otherwise a ChatVideoPlayActivity
        when (type) {
            0 -> (target as VideoPreviewFragment).run {
                mp.start()
                val duration =
                    TimeUtils.formatDate(mp.duration.toLong(), "mm:ss")
                binding?.tvDuration?.text = duration
                // VideoCompletionListener later sets the seek bar's progress to this value.
                this.duration = mp.duration//get the media duration
                binding?.seekBar?.max = this.duration
                mp.setOnErrorListener(
                    VideoErrorListener(
                        this,
                        1
                    )
                )
                binding?.seekBar?.setOnSeekBarChangeListener(VideoSeekBarListener(this))
                binding?.ivPlay?.setImageResource(R.mipmap.icon_media_play)
                binding?.ivPlay?.isEnabled = true
                binding?.ivPlay?.isClickable = true
                // Kept in simpleTask so VideoCompletionListener can cancel it through ThreadUtils.getMainHandler().
                simpleTask = VideoProgressTask(this)
                c0_2.c(simpleTask, TimeUnit.MILLISECONDS)
            }
            else -> (target as ChatVideoPlayActivity).run {
                binding.ivFrame.visibility = View.GONE
                binding.pbProgress.visibility = View.GONE
                mp.start()
                setupSeekBar(mp)
                binding.ivPlay.setImageResource(R.mipmap.icon_media_play)
                binding.ivPlay.isEnabled = true
                binding.ivPlay.isClickable = true
                subscription = VideoPlayProgressTask(this)
                c0_2.c(subscription, TimeUnit.MILLISECONDS)
            }
        }
    }

}
