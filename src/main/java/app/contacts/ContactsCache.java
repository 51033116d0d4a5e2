/*
 * Holds the normalized-phone-to-contact-id map; class initialization starts a ContactLoadTask on
 * the IO executor, and readers see null until it publishes.
 */
package app.contacts;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.Map;

public final class ContactsCache {
    /**
     * Map of normalized contact numbers to contact ids.
     */
    public static Map<String, Long> phoneToContactId;

    static {
        if (null == phoneToContactId) {
            ThreadUtils.executeByIo(new ContactLoadTask());
        }
        ChatLogger.logDebugWithTag("ContactsManager", "static initializer: ");
    }

}
