package app.contacts;

import com.blankj.utilcode.util.c0_2;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.Map;

public final class ContactsCache {
    /**
     * Map of normalized contact numbers to contact ids.
     */
    public static Map<String, Long> phoneToContactId;

    static {
        // Starts the contact load once, at class initialization. The map is null until the task
        // finishes.
        if (null == phoneToContactId) {
            c0_2.d(new ContactLoadTask());
        }
        ChatLogger.logDebugWithTag("ContactsManager", "static initializer: ");
    }

}
