/*
 * Handles a tap in a message's long-press menu. It closes the window, then looks for the menu
 * entry whose tag equals the tapped item's tag and calls that entry's reflected method on the view
 * holder with the anchor view and the message. The first matching entry wins; if none matches,
 * nothing runs.
 */
package chat.list.popups;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.pop.ChatContentPopWindow;

import app.chat.listener.PopItemClickCallback;

/**
 * A tap on a pop menu item closes the menu and runs the message holder's method annotated with
 * that item's tag, with the long-pressed view and message.
 */
public final class ContextMenuClickListener implements OnItemClickListener {
    public final ChatContentPopWindow window;
    public final ChatContentPopWindow.PopItemAdapter adapter;
    public final ChatContentPopWindow.PopItemListener listener;

    public ContextMenuClickListener(ChatContentPopWindow window, ChatContentPopWindow.PopItemAdapter adapter,
            ChatContentPopWindow.PopItemListener listener) {
        this.window = window;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        window.dismiss();
        ChatContentPopWindow.PopItemBean item = adapter.getItem(position);
        // The listener must be a PopItemClickCallback, or this cast throws ClassCastException. It
        // supplies the menu entries, view holder, anchor view and message.
        PopItemClickCallback callback = (PopItemClickCallback) listener;
        for (ConversationMessageAdapter.ContextMenuEntry entry : callback.menuItems) {
            if (entry.menuItem.tag().equals(item.getTag())) {
                try {
                    entry.method.invoke(callback.viewHolder, callback.anchorView, callback.message);
                } catch (Exception e) {
                    ChatLogger.logError(e.getMessage());
                }
                return;
            }
        }
    }
}
