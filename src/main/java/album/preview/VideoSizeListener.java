package album.preview;

import android.media.MediaPlayer;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final AlbumItemWrapper owner;

    public VideoSizeListener(AlbumItemWrapper albumItemWrapper) {
        this.owner = albumItemWrapper;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        // Width and height go through AlbumItemWrapper.mainHandler in the order MediaPlayer reports
        // them.
        AlbumItemWrapper.mainHandler.post(new VideoSizeRunnable(this.owner, i, i2));
    }
}
