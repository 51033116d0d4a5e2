/*
 * A media listener holding one video item holder, fixed when constructed.
 */
package album.preview;

public final class HolderCallback implements AlbumItemWrapper.MediaListener {
    public final MediaItemHolder.VideoItemHolder holder;

    public HolderCallback(MediaItemHolder.VideoItemHolder videoItemHolder) {
        this.holder = videoItemHolder;
    }
}
