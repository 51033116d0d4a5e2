/*
 * Adds a Person to a notification builder; the other static method has an empty body.
 */
package androidx.camera.camera2.internal.compat.params;

import android.app.Notification;
import android.app.Person;

public final class PersonNotificationHelper {

    public static void noOp() {
    }

    public static void addPersonToNotification(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }
}
