package media;

/**
 * The first frame of a video as saved for its message: the frame's size and the path of the JPEG
 * (null when no frame could be read).
 */
public final class MediaFile {
    public int width;
    public int height;
    public String picPath;
}
