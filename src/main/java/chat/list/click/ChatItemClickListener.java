/*
 * Handles a tap on a conversation row: hides the row's unread badge unless the chat's sender tag
 * marks one of the two entrance entries, then passes the row position to the adapter's item
 * listener.
 */
package chat.list.click;

import android.text.TextUtils;
import android.view.View;

import com.huawei.kbz.chat.chat_list.adapter.ChatListAdapter;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.databinding.ItemConversationBinding;

public final class ChatItemClickListener implements View.OnClickListener {
    public final ChatListAdapter adapter;
    public final ChatInfo chatInfo;
    public final ItemConversationBinding binding;
    public final int position;

    public ChatItemClickListener(ChatListAdapter adapter, ChatInfo chatInfo,
                                 ItemConversationBinding binding, int position) {
        this.adapter = adapter;
        this.chatInfo = chatInfo;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Entrance items keep their unread marker
        if (!TextUtils.equals(chatInfo.getSenderTag(), "CustomerServiceEntrance")
                && !TextUtils.equals(chatInfo.getSenderTag(), "officialEntrance")) {
            binding.badgeText.setVisibility(View.GONE);
        }
        // Read from the adapter at click time, so a listener set after binding still gets taps;
        // with none set, only the badge changes.
        ChatListAdapter.OnItemClickListener listener = adapter.onItemClickListener;
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
