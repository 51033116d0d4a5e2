/*
 * Static factory returning a new, unconfigured AudioRecord.Builder on every call.
 */
package androidx.camera.video.internal.compat;

import android.media.AudioRecord;

public final class d_2 {

    public static AudioRecord.Builder c() {
        return new AudioRecord.Builder();
    }
}
