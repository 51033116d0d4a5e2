package media.playback;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The one player of the chat's voice and audio messages: plays a URI (with request headers) or a
 * file, tells the item's listener its state, and reports the position while it plays.
 */
public final class AudioPlayerManager {

    public MediaPlayer mediaPlayer;

    public PlaybackListener listener;

    public Uri uri;

    public ProgressPollTask progressTask;

    public static final class Holder {
        public static final AudioPlayerManager INSTANCE = new AudioPlayerManager();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void seekTo(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    /** Plays a local file. */
    public void play(Context context, String path, PlaybackListener playbackListener) {
        play(context, Uri.fromFile(new File(path)), null, playbackListener);
    }

    /** Plays a URI, sending the headers when it is fetched; the item playing before is stopped. */
    public void play(Context context, Uri mediaUri, Map<String, String> headers, PlaybackListener playbackListener) {
        if (listener != null && uri != null) {
            listener.onStop(uri);
        }
        release();
        uri = mediaUri;
        listener = playbackListener;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (listener != null) {
                listener.onPrepared(mediaUri);
                listener.onStart(mediaUri);
            }
            progressTask = new ProgressPollTask(this);
            ThreadUtils.executeBySingleAtFixRate(progressTask, 100, TimeUnit.MILLISECONDS);
        });
        player.setOnCompletionListener(mp -> {
            cancelProgress();
            if (listener != null) {
                listener.onComplete(mediaUri);
            }
        });
        try {
            player.setDataSource(context, mediaUri, headers);
            player.prepareAsync();
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
            if (listener != null) {
                listener.onStop(mediaUri);
            }
            release();
        }
    }

    /** Stops playing and frees the player; the listener is kept until the next play. */
    public void release() {
        cancelProgress();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void cancelProgress() {
        if (progressTask != null) {
            ThreadUtils.cancel(progressTask);
            progressTask = null;
        }
    }
}
