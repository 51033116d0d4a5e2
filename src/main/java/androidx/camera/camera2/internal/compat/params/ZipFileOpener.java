/*
 * Reads the FrameMetrics value for metric id 4, and opens a zip archive from a File, decoding
 * entry names and comments with the given charset.
 */
package androidx.camera.camera2.internal.compat.params;

import android.view.FrameMetrics;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

public final class ZipFileOpener {

    public static long getDrawDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(4);
    }

    public static ZipFile openZipFile(File file, Charset charset) throws IOException {
        return new ZipFile(file, charset);
    }
}
