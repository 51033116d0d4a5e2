/*
 * Static wrappers over platform objects: a notification channel lookup, a picture-in-picture
 * params builder, a job work item and the bitmap decode colour space.
 */
package androidx.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class PlatformApiHelper {

    /**
     * Returns null when no channel with this fixed id has been created.
     */
    public static NotificationChannel getFallbackNotificationChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static PictureInPictureParams.Builder createPictureInPictureParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    /**
     * The resulting item can be handed, together with a JobInfo, to
     * JobSchedulerHelper.enqueueJobWork.
     */
    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    /**
     * BitmapOptionsHelper.clearPreferredColorSpace undoes this by setting the same field back to
     * null.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
