/*
 * Two static pass-throughs: one reads component index 1 of a Color, the other sets a notification
 * builder's colorized flag.
 */
package androidx.activity;

import android.app.Notification;
import android.graphics.Color;

public final class ColorGreenHelper {

    public static float getGreenComponent(Color color) {
        return color.getComponent(1);
    }

    public static void setNotificationColorized(Notification.Builder builder, boolean colorized) {
        builder.setColorized(colorized);
    }
}
