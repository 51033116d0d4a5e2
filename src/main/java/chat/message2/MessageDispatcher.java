/*
 * Routes outgoing message content and extra parameters to registered message view models through
 * one shared static list, models, which every method reads directly. Each dispatch scans the list
 * in order and hands off to the first model whose content class has the same simple name as the
 * content's class.
 */
package chat.message2;

import android.text.TextUtils;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.belrebex.chat.CYConversation;

import java.util.ArrayList;
import java.util.Map;

public final class MessageDispatcher {
    public static final ArrayList<BaseMessageViewModel> models = new ArrayList<>();

    /**
     * Returns the first non-null entry, because instanceof is false here only for null, or null
     * when the list is empty.
     */
    public static BaseMessageViewModel findFirstModel() {
        if (models == null) {
            return null;
        } else {
            BaseMessageViewModel first = null;
            for (BaseMessageViewModel model : models) {
                if (model instanceof BaseMessageViewModel) {
                    first = model;
                    break;
                }
            }
            return first;
        }
    }

    // Only the first model whose content class matches handles the params.
    public static void dispatchExtras(Map params, MessageContent content) {
        if (models == null || models.isEmpty()) return;

        for (BaseMessageViewModel model : models) {
            Class contentClass = model.getContentClass();

            // Classes are compared by simple name only, so classes with the same simple name in
            // different packages also match.
            if (TextUtils.equals(content.getClass().getSimpleName(), contentClass.getSimpleName())) {
                model.sendWithParams(params);
                return;
            }
        }
    }

    // Only the first model whose content class matches handles the content.
    public static void dispatchContent(MessageContent content, CYConversation conversation, String groupId) {
        if (models == null || models.isEmpty()) return;
        if (content == null) return;

        for (BaseMessageViewModel model : models) {
            Class contentClass = model.getContentClass();

            if (TextUtils.equals(content.getClass().getSimpleName(), contentClass.getSimpleName())) {
                model.sendMessageContent(content, conversation, groupId);
                return;
            }
        }
    }

    /**
     * Holder is loaded on the first getInstance call, which creates the single instance lazily;
     * that instance has no fields of its own.
     */
    public static final class Holder {
        public static final MessageDispatcher INSTANCE = new MessageDispatcher();
    }

    public static MessageDispatcher getInstance() {
        return Holder.INSTANCE;
    }
}
