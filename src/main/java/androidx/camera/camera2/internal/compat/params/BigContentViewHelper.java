/*
 * Two static pass-throughs: one reads the FrameMetrics value for metric id 1, the other sets a
 * custom big content view on a notification builder.
 */
package androidx.camera.camera2.internal.compat.params;

import android.app.Notification;
import android.view.FrameMetrics;
import android.widget.RemoteViews;

public final class BigContentViewHelper {

    public static long getInputHandlingDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(1);
    }

    public static void setCustomBigContentView(Notification.Builder builder, RemoteViews remoteViews) {
        builder.setCustomBigContentView(remoteViews);
    }
}
