/*
 * Static helper that attaches a Context to an AudioRecord.Builder through its setContext.
 */
package androidx.camera.video.internal.compat;

import android.content.Context;
import android.media.AudioRecord;

public final class j_2 {

    public static void a(AudioRecord.Builder builder, Context context) {
        builder.setContext(context);
    }
}
