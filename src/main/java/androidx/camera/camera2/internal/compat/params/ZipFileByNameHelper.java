/*
 * Reads the FrameMetrics value for metric id 7, and opens a zip archive by path name, decoding
 * entry names and comments with the given charset.
 */
package androidx.camera.camera2.internal.compat.params;

import android.view.FrameMetrics;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

public final class ZipFileByNameHelper {

    public static long getSwapBuffersDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(7);
    }

    public static ZipFile openZipFileByName(String name, Charset charset) throws IOException {
        return new ZipFile(name, charset);
    }
}
