/*
 * Implements the two-method s_2.c_2 callback. b posts the prepared chat notification with only the
 * default sound under a time-based ID, and a opens this app's system settings page.
 */
package notification;

import android.app.Notification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.s_2;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;

/**
 * Callback that posts the prepared chat notification with the default sound.
 */
public final class ChatNotificationHelper implements s_2.c_2 {
    public final ChatListViewModel viewModel;
    public final NotificationCompat.Builder builder;
    public final NotificationManagerCompat notificationManager;

    public ChatNotificationHelper(ChatListViewModel viewModel, NotificationCompat.Builder builder, NotificationManagerCompat notificationManager) {
        this.viewModel = viewModel;
        this.builder = builder;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void b() {
        // setDefaults replaces any earlier defaults on the builder with sound only.
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND);

        // The cast keeps only the low 32 bits of the millisecond clock, so the ID can be negative;
        // two posts in the same millisecond share an ID, and the later one replaces the earlier.
        int notificationId = (int) System.currentTimeMillis(); // Unique ID
        Notification notification = builder.build();

        notificationManager.notify(notificationId, notification);
    }

    @Override
    public final void a() {
        // Opens the system details screen for this app.
        AppUtils.launchAppDetailsSettings();
    }
}
