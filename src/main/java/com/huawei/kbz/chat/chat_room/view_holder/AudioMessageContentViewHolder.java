/*
 * Binds a chat voice message to its row: onBind shows the duration, file name and seek bar range,
 * and wires the play button and seek bar to the shared AudioPlayerManager singleton. Playback
 * takes one of two paths: on Samsung devices the file is downloaded into the audio directory and
 * played from disk, and on other devices the remote URI is streamed with request headers. The
 * holder passes itself to the player as PlaybackListener, so the player's callbacks drive the
 * button icon, the loading spin, the seek bar and the time text. Downloads retry until
 * downloadCount reaches MAX_DOWNLOAD_COUNT, so both entry points that start one reset the counter
 * to zero first.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SharedPreferencesHelper;
import app.util.TimeUtils;

import com.blankj.utilcode.util.c0_2;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.AudioMessageContent;

import annotation.MessageContentType;
import annotation.EnableContextMenu;

import app.chat.core.ChatUtils;
import app.chat.core.HeaderFileLoader;

import video.DownloadPathUtils;

import java.io.File;
import java.util.HashMap;

import media.playback.AudioPlayerManager;
import media.playback.PlaybackListener;

import app.crypto2.TokenCipher;

import config.AppConfig;

import density.DensityUtil;

import toast.ToastUtils2;

import download.UrlDownloader;

/**
 * 语音消息
 * MessageContentType:消息内容，调用此view holder
 */
@EnableContextMenu
@MessageContentType(AudioMessageContent.class)
public class AudioMessageContentViewHolder extends NormalMessageContentViewHolder implements PlaybackListener {

    private static final String TAG = AudioMessageContentViewHolder.class.getName();

    /**
     * 动画持续时间
     */
    private static final int ANIMATOR_DURATION = 3000;

    protected TextView mDurationView;

    protected Context mContext;

    private int direction;

    /**
     * Duration from the message content; it is the seek bar maximum and is written back into the
     * time text when playback stops.
     */
    protected int duration;

    /**
     * Attempts made for the current download, raised by one before each try and compared with
     * MAX_DOWNLOAD_COUNT in onFail.
     */
    protected int downloadCount;

    /**
     * Starting from 0, attempt 1 sets the count to 1 and a failure retries, attempt 2 sets 2 and
     * retries, and attempt 3 sets 3, so 3 >= 3 ends the retries with an error log: at most three
     * tries.
     */
    public static final int MAX_DOWNLOAD_COUNT = 3;

    private c0_2.b_2<Integer> simpleTask;


    protected View mView;

    protected View mItemView;

    private TextView fileName;

    /**
     * item 语音播放按钮
     */
    protected ImageView ivAudioPlay;

    /**
     * item 语音进度条
     */
    protected AppCompatSeekBar seekBar;

    /**
     * item 语音背景
     */
    protected RoundConstraintLayout rclAudioBg;

    /**
     * Kept across calls so startLoading does not start a second spin while one runs and
     * finishLoading can end the current one.
     */
    private ObjectAnimator objectAnimator;


    /**
     * Looks up the row's views once; onBind reuses them for every message bound to this holder.
     */
    public AudioMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View view) {
        super(fragment, adapter, view);
        mContext = fragment.getContext();
        mView = view;
        mItemView = mView;
        mDurationView = view.findViewById(R.id.tv_duration);

        ivAudioPlay = view.findViewById(R.id.iv_audio_play);
        rclAudioBg = view.findViewById(R.id.rcl_audio_bg);
        seekBar = view.findViewById(R.id.iv_seek_bar);
        fileName = view.findViewById(R.id.tv_file_name);

    }

    /**
     * Compares the name with each entry of the audio directory, ignoring case, so a file already
     * downloaded is played or reported instead of fetched again.
     */
    private boolean checkExist(String fileName) {
        File file = getParentDir();
        String[] list = file.list();

        for (String name : list) {
            if (name.equalsIgnoreCase(fileName)) {
                return true;
            }
        }

        return false;
    }

    private File getParentDir() {
        // Downloads, existence checks and local playback all use this one directory, so a name
        // found by checkExist resolves to the path playLocalVoiceFile builds.
        return DownloadPathUtils.getDirectory("/telebirr/audio/");
    }

    /**
     * Takes the target name from the URL's "filename" query parameter; if that file already exists
     * a toast reports it, otherwise a download starts, and isDownload picks between a success
     * toast and playback when it finishes.
     */
    public void downLoadFile(final String fullUrl, HashMap<String, String> hashMap, boolean isDownload) {

        // Every '#' is removed before parsing because Uri.parse treats the text after '#' as a
        // fragment, which would hide a filename parameter placed after it.
        Uri uri = Uri.parse(fullUrl.replace("#", ""));
        if (uri == null) {
            return;
        }

        String tempFileName = uri.getQueryParameter("filename");
        if (checkExist(tempFileName)) {
            ToastUtils2.show(1, mContext.getString(R.string.already_download));
        } else {
            downLoadVoiceFile(tempFileName, fullUrl, hashMap, isDownload);
        }
    }

    /**
     * When the file is already on disk it plays at once and the loading state is cleared;
     * otherwise it is downloaded with isDownload false, so onSuccess plays it.
     */
    public void downLoadFileAndPlay(String fullUrl, HashMap<String, String> hashMap) {
        Uri uri = Uri.parse(fullUrl.replace("#", ""));
        if (uri == null) {
            return;
        }
        String tempFileName = uri.getQueryParameter("filename");
        if (checkExist(tempFileName)) {
            playLocalVoiceFile(tempFileName);
            finishLoading();
        } else {
            downLoadVoiceFile(tempFileName, fullUrl, hashMap, false);
        }
    }

    /**
     * Each call counts one attempt and downloads into the audio directory; onFail calls this
     * method again with the same arguments until the limit is reached.
     */
    private void downLoadVoiceFile(String filename, String wholeUrl, HashMap<String, String> map, boolean isDownload) {
        downloadCount++;

        HeaderFileLoader headerFileLoader = new HeaderFileLoader();
        // The sender id, access token and app id headers built by the caller go with the request.
        headerFileLoader.headers = map;
        headerFileLoader.download(wholeUrl, getParentDir().getAbsolutePath(), new UrlDownloader.Callback() {
            @Override
            public void onSuccess() {
                ChatLogger.logDebugWithTag(TAG, "download void success");
                // A download requested through download() ends with a toast, and one started for
                // playback plays the saved file.
                if (isDownload) {
                    ToastUtils2.show(1, mContext.getString(R.string.download_success));
                } else {
                    playLocalVoiceFile(filename);
                }
            }

            @Override
            public void onFail() {
                if (downloadCount >= MAX_DOWNLOAD_COUNT) {
                    ChatLogger.logErrorWithTag(TAG, "download voice file fail");
                } else {
                    downLoadVoiceFile(filename, wholeUrl, map, isDownload);
                }
            }

            @Override
            public void onProgress(long progress) {
            }

            @Override
            public void onStatusChange(int status) {
            }
        });
    }

    /**
     * If the shared player is busy the icon is switched to the stopped state first, then the
     * loading spin ends and the file at directory path + separator + filename is played with this
     * holder as listener.
     */
    private void playLocalVoiceFile(String filename) {
        AudioPlayerManager audioPlayerManager = AudioPlayerManager.Holder.INSTANCE;
        if (audioPlayerManager.isPlaying()) {
            stopPayVoice();
        }
        finishLoading();
        File parentDir = getParentDir();
        String fullName = parentDir.getAbsolutePath() + File.separator + filename;
        audioPlayerManager.play(mContext, fullName, this);
    }

    /**
     * Content of any other type, or a missing view, leaves the row unchanged.
     */
    @Override
    public void onBind(UiMessage message) {
        AudioMessageContent content = message.getContent() instanceof AudioMessageContent
                ? (AudioMessageContent) message.getContent() : null;
        if (content == null || mView == null) {
            return;
        }
        // The stream URI is the base URL plus the content's relative url; the Samsung path in the
        // click listener rebuilds the same string for downloading.
        Uri uri = Uri.parse(getFullUrl(content.getUrl()));

        HashMap<String, String> map = new HashMap<>();
        map.put("sendid", message.getMessage().getSender());
        // The access token is kept encrypted in shared preferences and decrypted here for each
        // bind before it is sent as a header.
        map.put("access-token", TokenCipher.INSTANCE.decrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
        map.put("appid", AppConfig.appId);

        duration = content.getDuration();

        mDurationView.setText(TimeUtils.formatDate(duration, "mm:ss"));

        if (fileName != null) {
            fileName.setText(content.getFileName());
        }

        // With max set to the duration, seek bar progress and player positions use one scale, so
        // onStopTrackingTouch can pass the progress to seekTo unchanged.
        seekBar.setMax(duration);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Seeking happens only when the drag ends; if nothing is playing, the player seeks
                // and its media player, when one exists, is started directly.
                if (AudioPlayerManager.Holder.INSTANCE.isPlaying()) {
                    AudioPlayerManager.Holder.INSTANCE.seekTo(seekBar.getProgress());
                } else {
                    AudioPlayerManager instance = AudioPlayerManager.Holder.INSTANCE;
                    instance.seekTo(seekBar.getProgress());
                    if (instance.mediaPlayer != null) {
                        instance.mediaPlayer.start();
                    }
                }

            }
        });

        // A tap first sets the icon, stopped if the player is busy and loading if not, and then in
        // both cases starts a play request for this message.
        ivAudioPlay.setOnClickListener(v -> {
            direction = message.getMessage().getMessageDirection();

            // 停止播放
            AudioPlayerManager instance = AudioPlayerManager.Holder.INSTANCE;
            if (instance.isPlaying()) {
                stopPayVoice();
            }
            // 开始播放
            else {
                startLoadingVoice();
            }

            // On Samsung devices the audio is downloaded and played from disk with a fresh retry
            // counter; on other devices the player streams the URI with the headers.
            if ("samsung".equalsIgnoreCase(Build.MANUFACTURER)) {

                downloadCount = 0;
                downLoadFileAndPlay(getFullUrl(content.getUrl()), map);

            } else {

                instance.play(mContext, uri, map, this);
            }
        });

    }

    /**
     * Plain concatenation, so url2 must be a path relative to AppConfig.baseUrl.
     */
    public String getFullUrl(String url2) {
        return AppConfig.baseUrl + url2;
    }

    private void startLoadingVoice() {
        ivAudioPlay.setImageResource(R.mipmap.icon_media_loading_black);
        startLoading();
    }

    @Override
    public void download(View view, UiMessage message) {
        AudioMessageContent content = null;
        if (message.getContent() instanceof AudioMessageContent) {
            content = (AudioMessageContent) message.getContent();
        }
        if (content == null || mView == null) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("sendid", message.getMessage().getSender());
        map.put("access-token", TokenCipher.INSTANCE.decrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
        map.put("appid", AppConfig.appId);

        downloadCount = 0;
        downLoadFile(ChatUtils.buildImageUrl(content.getUrl()), map, true);
    }

    /**
     * 开始录音加载动画
     */
    public void startLoading() {
        // If a spin is already running nothing changes; the button stays unclickable until
        // finishLoading enables it again.
        if (objectAnimator == null || !objectAnimator.isRunning()) {

            ivAudioPlay.setClickable(false);
            // One full turn every 3000 ms at constant speed, restarting forever until end() is
            // called.
            objectAnimator = ObjectAnimator.ofFloat(ivAudioPlay, "rotation", 0.0f, 360.0f);
            objectAnimator.setDuration(ANIMATOR_DURATION);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.start();
        }
    }

    /**
     * 开始播放声音
     */
    public void startPlayVoice() {
        ivAudioPlay.setImageResource(R.mipmap.icon_media_play_black);
    }

    /**
     * 停止播放声音
     */
    public void stopPayVoice() {
        ivAudioPlay.setImageResource(R.mipmap.icon_media_pause_play_black);
    }

    /**
     * 结束加载录音加载动画
     */
    public void finishLoading() {
        // Called from local playback, onResume and onPrepared; it enables the button again, ends
        // the spin and shows the play icon.
        ivAudioPlay.setClickable(true);
        if (objectAnimator != null) {
            objectAnimator.end();
        }
        startPlayVoice();
    }


    /**
     * 更具长度设置语音消息的宽度
     *
     * @param imageView 更新宽度的控件
     * @param size      语音消息的时长
     */
    private void updateBgWidth(ImageView imageView, int size) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (size > 2) {
            if (size > 60) {
                size = 60;
            }

            int min = DensityUtil.dpToPx(mContext, 66f);
            int max = DensityUtil.dpToPx(mContext, 3f) * (size - 2);

            layoutParams.width = min + max;
        } else {
            layoutParams.width = DensityUtil.dpToPx(mContext, 66f);
        }
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Player callbacks set the icon: start shows loading, pause, complete and stop show the
     * stopped icon, and resume and prepared end the loading state.
     */
    @Override
    public void onStart(Uri audioUri) {
        ChatLogger.logDebugWithTag(TAG, "record start");
        startLoadingVoice();
    }

    @Override
    public void onPause(Uri audioUri) {
        ChatLogger.logDebugWithTag(TAG, "record onPause");
        stopPayVoice();
    }

    @Override
    public void onResume(Uri audioUri) {
        ChatLogger.logDebugWithTag(TAG, "record onResume");
        finishLoading();
    }

    @Override
    public void onComplete(Uri audioUri) {
        ChatLogger.logDebugWithTag(TAG, "record complete");
        stopPayVoice();
        // 重置进度
        if (seekBar != null) {
            // Progress goes back to 0 so the next play starts from the left end of the bar.
            seekBar.setProgress(0);
        }
    }

    @Override
    public void onStop(Uri audioUri) {
        ChatLogger.logDebugWithTag(TAG, "record stop");
        stopPayVoice();
        try {
            // Restores the total duration text after the elapsed time was shown during play; a
            // formatting error leaves the old text.
            mDurationView.setText(TimeUtils.formatDate(duration, "mm:ss"));
        } catch (Exception e) {
        }
    }

    @Override
    public void onPrepared(Uri audioUri) {
        finishLoading();
    }

    @Override
    public void onProgress(Integer value) {
        // The same value is the bar position and the shown elapsed time, so it must be in the
        // duration's unit; a formatting error leaves the old text.
        seekBar.setProgress(value);
        try {
            mDurationView.setText(TimeUtils.formatDate(value, "mm:ss"));
        } catch (Exception e) {
        }
    }
}
