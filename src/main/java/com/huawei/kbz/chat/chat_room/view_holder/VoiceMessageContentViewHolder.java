/*
 * Binds a voice message on top of the audio holder base, with a duration label, a seek bar sized
 * to the duration and a play button, all driving the shared AudioPlayerManager singleton. Playback
 * and download requests carry sender, access-token (passed through TokenCipher.encrypt) and app-id
 * headers. Dragging the seek bar updates the label while audio plays and, on release, seeks the
 * shared player and starts it if it was not playing. Play first stops any current playback. It
 * then either downloads the file and plays it on devices matched by a manufacturer check, or
 * streams the URI directly.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.util.SharedPreferencesHelper;
import app.util.TimeUtils;

import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.VoiceMessageContent;

import annotation.EnableContextMenu;
import annotation.MessageContentType;

import app.chat.core.ChatUtils;

import java.util.HashMap;

import app.crypto2.TokenCipher;

import media.playback.AudioPlayerManager;

import config.AppConfig;

/**
 * 语音消息
 */

@MessageContentType(VoiceMessageContent.class)
@EnableContextMenu
public class VoiceMessageContentViewHolder extends AudioMessageContentViewHolder {

    private View mView;

    private Context mContext;

    public VoiceMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        this.mContext = fragment.getContext();
        mView = itemView;

        // mItemView is a field of the base class, set here to this holder's item view.
        mItemView = itemView;
    }

    @Override
    public void download(View view, UiMessage message) {
        VoiceMessageContent voiceContent = null;
        if (message.getContent() instanceof VoiceMessageContent) {
            voiceContent = (VoiceMessageContent) message.getContent();
        }
        if (voiceContent == null || mView == null) {
            return;
        }

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("sendid", message.getMessage().getSender());
        headerMap.put("access-token", TokenCipher.INSTANCE.encrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
        headerMap.put("appid", AppConfig.appId);
        // The base class's downloadCount is reset so each user-requested download starts counting
        // from zero.
        downloadCount = 0;
        downLoadFile(ChatUtils.buildImageUrl(voiceContent.getUrl()), headerMap, true);
    }

    @Override
    public void onBind(UiMessage message) {
        VoiceMessageContent voiceMessageContent = null;
        if (message.getContent() instanceof VoiceMessageContent) {
            voiceMessageContent = (VoiceMessageContent) message.getContent();
        }
        if (voiceMessageContent == null || mView == null) {
            return;
        }

        // The URI and the header map are built once per bind and captured by the play listener
        // below.
        Uri mediaUri = Uri.parse(getFullUrl(voiceMessageContent.getUrl()));

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("sendid", message.getMessage().getSender());
        headerMap.put("access-token", TokenCipher.INSTANCE.encrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
        headerMap.put("appid", AppConfig.appId);

        // The same duration value sets the label and the seek bar's maximum, so seek progress uses
        // the same units as the duration.
        duration = voiceMessageContent.getDuration();
        mDurationView.setText(TimeUtils.formatDate(duration, "mm:ss"));
        seekBar.setMax(duration);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows the bar only while the shared player is playing; when it is
                // stopped, the label keeps the total duration.
                if (AudioPlayerManager.Holder.INSTANCE.isPlaying()) {
                    seekBar.setProgress(progress);
                    VoiceMessageContentViewHolder.this.mDurationView.setText(TimeUtils.formatDate(progress, "mm:ss"));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                AudioPlayerManager audioPlayerManager = AudioPlayerManager.Holder.INSTANCE;
                // isPlaying is read before seeking so that a player which was not playing is
                // started after the seek to the bar's position.
                boolean isPlaying = audioPlayerManager.isPlaying();
                audioPlayerManager.seekTo(seekBar.getProgress());
                if (!isPlaying) {
                    MediaPlayer mediaPlayer = audioPlayerManager.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
            }
        });
        VoiceMessageContent playContent = voiceMessageContent;
        ivAudioPlay.setOnClickListener(v -> {
            AudioPlayerManager audioPlayerManager = AudioPlayerManager.Holder.INSTANCE;
            if (audioPlayerManager.isPlaying()) {
                // Stops whatever the shared manager is playing, which may be another message's
                // voice.
                stopPayVoice();
            }
            // A case-insensitive check of Build.MANUFACTURER picks the download-then-play path.
            // Other devices stream mediaUri with the headers, and the holder itself is passed as
            // listener, since this inside a lambda is the enclosing holder.
            if ("samsung".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
                downloadCount = 0;
                downLoadFileAndPlay(ChatUtils.buildImageUrl(playContent.getUrl()), headerMap);
            } else {
                audioPlayerManager.play(mContext, mediaUri, headerMap, this);
            }

        });
    }

}
