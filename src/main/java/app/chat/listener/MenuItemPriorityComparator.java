/*
 * Orders context menu entries by ascending annotation priority, so an entry with priority 1 sorts
 * before one with priority 3.
 */
package app.chat.listener;

import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;

import java.util.Comparator;

public final class MenuItemPriorityComparator implements Comparator<ConversationMessageAdapter.ContextMenuEntry> {
    @Override
    public int compare(final ConversationMessageAdapter.ContextMenuEntry lhs, final ConversationMessageAdapter.ContextMenuEntry rhs) {
        return lhs.menuItem.priority() - rhs.menuItem.priority();
    }
}
