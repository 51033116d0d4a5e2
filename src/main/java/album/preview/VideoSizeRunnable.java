package album.preview;

/**
 * Fits the holder's texture to the video size the player reported, on the main thread.
 */
public final class VideoSizeRunnable implements Runnable {
    public final AlbumItemWrapper owner;
    public final int width;
    public final int height;

    public VideoSizeRunnable(AlbumItemWrapper owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        MediaItemHolder.VideoItemHolder holder = ((HolderCallback) owner.listener).holder;
        MediaItemHolder.VideoItemHolder.fitTextureSize(holder, holder.textureView, width, height);
    }
}
