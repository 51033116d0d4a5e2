/*
 * Static helper that sets the audio source on an AudioRecord.Builder.
 */
package androidx.camera.video.internal.compat;

import android.media.AudioRecord;

public final class b_2 {

    public static void a(AudioRecord.Builder builder, int audioSource) {
        builder.setAudioSource(audioSource);
    }
}
