/*
 * Two static pass-throughs: one reads the FrameMetrics value for metric id 3, the other sets a
 * custom heads-up content view on a notification builder.
 */
package androidx.camera.camera2.internal.compat.params;

import android.app.Notification;
import android.view.FrameMetrics;
import android.widget.RemoteViews;

public final class HeadsUpViewHelper {

    public static long getLayoutMeasureDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(3);
    }

    public static void setCustomHeadsUpContentView(Notification.Builder builder, RemoteViews remoteViews) {
        builder.setCustomHeadsUpContentView(remoteViews);
    }
}
