/*
 * Opens a MediaMuxer on the file descriptor with the given output format; an IOException
 * propagates to the caller.
 */
package androidx.camera.core;

import android.media.MediaMuxer;

import java.io.FileDescriptor;
import java.io.IOException;

public final class v1_2 {
    public static MediaMuxer b(FileDescriptor fileDescriptor, int format) throws IOException {
        return new MediaMuxer(fileDescriptor, format);
    }
}
