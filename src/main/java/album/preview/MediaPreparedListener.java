package album.preview;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AlbumItemWrapper owner;

    public MediaPreparedListener(AlbumItemWrapper albumItemWrapper) {
        this.owner = albumItemWrapper;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The prepared player is passed on through AlbumItemWrapper.mainHandler rather than handled
        // inside this callback.
        AlbumItemWrapper.mainHandler.post(new androidx.camera.camera2.interop.a(this.owner, mediaPlayer, 1));
    }
}
