/*
 * Static pass-throughs that set an Icon's tint mode and an AudioRecord.Builder's buffer size in
 * bytes, forwarding each argument unchanged.
 */
package androidx.camera.video.internal.compat;

import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.media.AudioRecord;

public final class a {

    public static void b(Icon icon, PorterDuff.Mode mode) {
        icon.setTintMode(mode);
    }

    public static void c(AudioRecord.Builder builder, int bufferSize) {
        builder.setBufferSizeInBytes(bufferSize);
    }
}
