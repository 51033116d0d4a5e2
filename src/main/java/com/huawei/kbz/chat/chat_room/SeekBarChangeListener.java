/*
 * Seeks the shared audio player to the seek bar position when the user releases the thumb; the
 * other two callbacks do nothing.
 */
package com.huawei.kbz.chat.chat_room;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import media.playback.AudioPlayerManager;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        AudioPlayerManager audioPlayerManager = AudioPlayerManager.Holder.INSTANCE;
        // The playing state is read before the seek, so the restart below depends on the state
        // from before the drag.
        boolean isPlaying = audioPlayerManager.isPlaying();

        audioPlayerManager.seekTo(seekBar.getProgress());

        // 如果拖动前是暂停状态，拖动后恢复播放状态
        if (!isPlaying) {
            MediaPlayer mediaPlayer = audioPlayerManager.mediaPlayer;
            // If the manager holds no media player, the restart is skipped.
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
    }
}
