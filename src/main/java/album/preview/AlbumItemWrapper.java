/*
 * Keeps one MediaPlayer for one video, made and driven only through messages that handleMessage
 * runs on its own HandlerThread; the player's callbacks reach this wrapper through the listener
 * objects prepare attaches. The surface may come before or after the player exists, so it is
 * stored and applied at whichever step comes second. Prepare must come before start, pause or seek
 * have any effect, since each of them does nothing while mediaPlayer is null.
 */
package album.preview;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import androidx.camera.core.s0_2;

import com.blankj.utilcode.util.Utils;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.io.IOException;

/**
 * Plays one video of the album preview on a thread of its own. Commands are messages to handler:
 * 2 sets the surface (obj), 7 prepares, 3 starts, 4 pauses, 6 seeks to obj ms, 5 releases the
 * player and ends the thread. The player's events reach the listener on the main thread
 * (mainHandler).
 */
public final class AlbumItemWrapper {

    /** What the player's events are about; HolderCallback ties them to one video holder. */
    public interface MediaListener {
    }

    /**
     * Shared by every wrapper; the player thread posts listener notifications through it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Uri uri;
    public final MediaListener listener;
    public final HandlerThread thread;
    public final Handler handler;
    public MediaPlayer mediaPlayer;
    public Surface surface;

    public AlbumItemWrapper(Uri uri, MediaListener listener) {
        this.uri = uri;
        this.listener = listener;
        thread = new HandlerThread("AlbumItemWrapper");
        thread.start();
        // The thread is started first because getLooper has no looper to give for a thread that is
        // not running.
        handler = new Handler(thread.getLooper(), this::handleMessage);
    }

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                surface = (Surface) msg.obj;
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
                return true;
            case 7:
                prepare();
                return true;
            case 3:
                // The isPlaying checks make a repeated start or pause do nothing, so the listener
                // hears of a start only when playback really begins.
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    mainHandler.post(new s0_2(listener, 3));
                }
                return true;
            case 4:
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                return true;
            case 6:
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo((Integer) msg.obj);
                }
                return true;
            case 5:
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                surface = null;
                mainHandler.post(new s0_2(thread, 0));
                return true;
            default:
                return false;
        }
    }

    private void prepare() {
        // A second prepare is ignored while a player exists; after a release a fresh one is built.
        if (mediaPlayer != null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(Utils.getApp(), uri);
        } catch (IOException e) {
            ChatLogger.logError(e.getMessage());
            player.release();
            return;
        }
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setOnPreparedListener(new MediaPreparedListener(this));
        player.setOnVideoSizeChangedListener(new VideoSizeListener(this));
        player.setOnCompletionListener(new MediaCompletionListener(this));
        player.setOnErrorListener(new VideoErrorListener(this, 0));
        // Stored before prepareAsync, so a release arriving while preparation is still running can
        // still free this player.
        mediaPlayer = player;
        player.prepareAsync();
    }
}
