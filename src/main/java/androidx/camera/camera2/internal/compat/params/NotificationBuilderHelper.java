/*
 * Creates a Notification.Builder bound to the given notification channel id; the channel itself is
 * not created here.
 */
package androidx.camera.camera2.internal.compat.params;

import android.app.Notification;
import android.content.Context;

public final class NotificationBuilderHelper {

    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
