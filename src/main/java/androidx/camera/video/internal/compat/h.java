/*
 * Static helper setting the desired height on a notification bubble metadata builder.
 */
package androidx.camera.video.internal.compat;

import android.app.Notification;

public final class h {
    public static void a(Notification.BubbleMetadata.Builder builder, int desiredHeight) {
        builder.setDesiredHeight(desiredHeight);
    }
}
