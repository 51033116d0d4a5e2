/*
 * When playback completes, posts a task built from the owner's listener onto the shared
 * AlbumItemWrapper.mainHandler instead of acting inside the player callback.
 */
package album.preview;

import android.media.MediaPlayer;
import android.os.Handler;

import androidx.camera.video.e_2;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AlbumItemWrapper owner;

    public MediaCompletionListener(AlbumItemWrapper albumItemWrapper) {
        this.owner = albumItemWrapper;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Handler handler = AlbumItemWrapper.mainHandler;
        // The listener is read when playback completes, not when this object is constructed.
        AlbumItemWrapper.MediaListener mediaListener = this.owner.listener;
        handler.post(new e_2(mediaListener, 3));
    }
}
