/*
 * On playback end, shows the paused-play icon, cancels the progress task and fills the seek bar,
 * whose maximum was set to the same duration.
 */
package com.huawei.kbz.chat.chat_room

import android.media.MediaPlayer
import com.blankj.utilcode.util.ThreadUtils
import com.huawei.kbz.chat.R

class VideoCompletionListener(binding: VideoPreviewFragment) : MediaPlayer.OnCompletionListener {
    val fragment = binding
    override fun onCompletion(player: MediaPlayer) {
        fragment.binding?.ivPlay?.setImageResource(R.mipmap.icon_media_pause_play)
        ThreadUtils.cancel(fragment.simpleTask)
        fragment.binding?.seekBar?.progress = fragment.duration
    }

}
