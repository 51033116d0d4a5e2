/*
 * Binds a voice message row: it shows the duration, widens the bubble to match, and on tap plays
 * the audio through the shared AudioPlayerManager, which reports back through the PlaybackListener
 * callbacks. Playback streams from the full URL with sender, encrypted access token and app id
 * headers. On devices whose manufacturer matches the checked string, the file is instead looked up
 * or downloaded into a local audio directory and played from disk. The callbacks start or stop a
 * frame animation on the play icon, using the message direction stored at tap time.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.SharedPreferencesHelper;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.VoiceMessageContent;

import annotation.EnableContextMenu;

import app.chat.core.HeaderFileLoader;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import media.playback.AudioPlayerManager;
import media.playback.PlaybackListener;

import density.DensityUtil;

import download.UrlDownloader;

import app.crypto2.TokenCipher;

import config.AppConfig;

@Deprecated
@EnableContextMenu
public class VoiceMessageContentViewHolderOld extends NormalMessageContentViewHolder implements PlaybackListener {
    /**
     * This caps download attempts per tap; with a value of 3, a file that keeps failing is tried
     * three times before the error is logged.
     */
    public static final int MAX_DOWNLOAD_COUNT = 3;
    private static final String TAG = VoiceMessageContentViewHolderOld.class.getName();
    private Context mContext;
    private View mItemView;
    private TextView mDurationView;
    private ImageView mBgView;
    private ImageView ivVoicePlay;
    private AnimationDrawable animationDrawable;
    /**
     * Holds the message direction captured on the latest tap; the playback callbacks read it to
     * pick the right-side icons (0) or the left-side ones.
     */
    private int direction;
    private View mView;
    /**
     * Counts the attempts made in the current download sequence; it is reset to 0 on each tap that
     * takes the local-file path.
     */
    private int downloadCount;

    public VoiceMessageContentViewHolderOld(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        mView = itemView;
        mItemView = itemView;
        mDurationView = itemView.findViewById(R.id.tv_duration);
        mBgView = itemView.findViewById(R.id.iv_voice_bg);
        ivVoicePlay = itemView.findViewById(R.id.iv_voice_left);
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

        // The headers are built once per bind and captured by the click lambda, so the token is
        // read from preferences at bind time, not at tap time.
        String whollUrl = getFullUrl(voiceMessageContent.getUrl());
        Uri uri = Uri.parse(whollUrl);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("sendid", message.getMessage().getSender());
        headers.put("access-token", TokenCipher.INSTANCE.encrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
        headers.put("appid", AppConfig.appId);
        int audioLength = voiceMessageContent.getDuration();

        // For example, a duration of 7 is shown as 7''.
        mDurationView.setText(audioLength + "''");
        updateBgWidth(mBgView, audioLength);
        VoiceMessageContent content = voiceMessageContent;
        mBgView.setOnClickListener(v -> {
            direction = message.getMessage().getMessageDirection();
            AudioPlayerManager playerManager = AudioPlayerManager.Holder.INSTANCE;
            // If something is already playing, its icon animation is stopped before the new
            // playback starts.
            if (playerManager.isPlaying()) {
                stopPayVoiceAnim(direction);
            }
            //samsung
            String sysManufacturer = Build.MANUFACTURER;
            if ("samsung".equalsIgnoreCase(sysManufacturer)) {
                downloadCount = 0;
                String audioUrl = getFullUrl(content.getUrl());
                downLoadFileAndPlay(audioUrl, headers);
            } else {
                playerManager.play(mContext, uri, headers, this);
            }
        });
    }

    private void downLoadFileAndPlay(String url, HashMap<String, String> headers) {
        // Every '#' is stripped before parsing, so text that would form a URI fragment stays in
        // the query, where the filename parameter is read.
        Uri uri = Uri.parse(url.replace("#", ""));
        if (uri == null) {
            return;
        }

        String fileName = uri.getQueryParameter("filename");

        // A file already present in the audio directory is played without downloading it again.
        if (checkExist(fileName)) {
            playLocalVoiceFile(fileName);
        } else {
            downLoadVoiceFile(fileName, url, headers);
        }
    }

    /**
     * Names are compared case-insensitively, so "A.AMR" matches "a.amr".
     */
    private boolean checkExist(String pathName) {
        File dir = getParentDir();
        String[] list = dir.list();
        // the directory does not exist before the first download
        if (list == null) {
            return false;
        }
        for (String name : list) {
            if (name.equalsIgnoreCase(pathName)) {
                return true;
            }
        }
        return false;
    }

    private File getParentDir() {
        File fileDir = null;
        // Below API 29 the directory is AUDIO under external storage; from API 29 it is a
        // subfolder named after the app inside the first external media directory.
        if (Build.VERSION.SDK_INT < 29) {
            fileDir = new File(Environment.getExternalStorageDirectory(), "AUDIO");
        } else {
            File[] dirs = mContext.getExternalMediaDirs();
            if (dirs.length > 0) {
                fileDir = dirs[0];
            }
            fileDir = new File(fileDir, mContext.getString(R.string.app_name));
        }
        return fileDir;
    }

    private void downLoadVoiceFile(String fileName, String url, HashMap<String, String> headers) {
        // The count is incremented before the request, so the check in onFail sees the number of
        // attempts including this one.
        downloadCount++;
        HeaderFileLoader loader = new HeaderFileLoader();
        loader.headers = headers;

        loader.download(url, getParentDir().getAbsolutePath(), new UrlDownloader.Callback() {
            @Override
            public void onStatusChange(int status) {
            }

            @Override
            public void onProgress(long progress) {
            }

            @Override
            public void onFail() {
                // Each failure retries with the same arguments until the count reaches
                // MAX_DOWNLOAD_COUNT; for example, failures at counts 1 and 2 retry, and a failure
                // at 3 logs and stops.
                if (downloadCount >= MAX_DOWNLOAD_COUNT) {
                    ChatLogger.logErrorWithTag(TAG, "download voice file fail");
                } else {
                    downLoadVoiceFile(fileName, url, headers);
                }
            }

            @Override
            public void onSuccess() {
                ChatLogger.logDebugWithTag(TAG, "download void success");
                playLocalVoiceFile(fileName);
            }
        });
    }

    private void playLocalVoiceFile(String fileName) {
        AudioPlayerManager playerManager = AudioPlayerManager.Holder.INSTANCE;
        if (playerManager.isPlaying()) {
            stopPayVoiceAnim(direction);
        }
        File dir = getParentDir();
        String path = dir.getAbsolutePath() + File.separator + fileName;
        // The path is joined from a name taken from the URL, so it is checked against the
        // directory before playing; a name with '..' segments that resolves outside the directory
        // is refused.
        if (!isInsideDir(dir, new File(path))) {
            ChatLogger.logErrorWithTag(TAG, "voice file is outside the audio directory");
            return;
        }
        playerManager.play(mContext, path, this);
    }

    private boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            // A separator is appended so that a sibling such as AUDIO2 does not pass as inside
            // AUDIO through a bare prefix match.
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onStart(Uri uri) {
        ChatLogger.logDebugWithTag(TAG, "record start");
        startPlayVoiceAnim(direction);
    }

    @Override
    public void onPause(Uri uri) {
        ChatLogger.logDebugWithTag(TAG, "record onPause");
        stopPayVoiceAnim(direction);
    }

    @Override
    public void onPrepared(Uri uri) {

    }

    @Override
    public void onResume(Uri uri) {
        ChatLogger.logDebugWithTag(TAG, "record onResume");
        startPlayVoiceAnim(direction);
    }

    @Override
    public void onStop(Uri uri) {
        ChatLogger.logDebugWithTag(TAG, "record stop");
        stopPayVoiceAnim(direction);
    }

    @Override
    public void onComplete(Uri uri) {
        ChatLogger.logDebugWithTag(TAG, "record complete");
        stopPayVoiceAnim(direction);
    }

    @Override
    public void onProgress(Integer integer) {

    }

    private void startPlayVoiceAnim(int direction) {
        //set Voice play anim
        if (direction == 0) {
            ivVoicePlay.setImageResource(R.drawable.voide_play_right);
        } else {
            ivVoicePlay.setImageResource(R.drawable.voide_play_left);
        }
        // The drawable set above must be an AnimationDrawable for this cast to succeed; it loops
        // until stopPayVoiceAnim stops it.
        animationDrawable = (AnimationDrawable) ivVoicePlay.getDrawable();
        animationDrawable.setOneShot(false);
        animationDrawable.start();
    }

    private void stopPayVoiceAnim(int direction) {
        // Only a running animation is stopped, and only then is the static icon for the direction
        // restored.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
            if (direction == 0) {
                ivVoicePlay.setImageResource(R.mipmap.icon_right_play_3);
            } else {
                ivVoicePlay.setImageResource(R.mipmap.icon_left_play_3);
            }
        }

    }

    private void updateBgWidth(ImageView bgView, int duration) {
        ViewGroup.LayoutParams layoutParams = bgView.getLayoutParams();
        //The width of the background must change with its length
        if (duration > 2) {
            if (duration > 60) {
                duration = 60;
            }
            // The width is 66dp up to 2 seconds, then 3dp more per second, capped at 60 seconds;
            // for example, 10 gives 66 + 3 × 8 = 90dp, and 100 is clamped to 60, giving 240dp.
            layoutParams.width = DensityUtil.dpToPx(mContext, 66.0F) + DensityUtil.dpToPx(mContext, 3.0F) * (duration - 2);
        } else {
            layoutParams.width = DensityUtil.dpToPx(mContext, 66.0F);
        }
        bgView.setLayoutParams(layoutParams);
    }

    private String getFullUrl(final String url) {
        StringBuilder builder = new StringBuilder();
        // The relative URL is appended directly to the configured base URL, with no separator
        // added.
        builder.append(AppConfig.baseUrl).append(url);
        return builder.toString();
    }
}
