package chat.list.callbacks;

import com.huawei.kbz.chat.chat_list.ChatConnectFragment;
import com.huawei.kbz.chat.chat_list.adapter.ChatListAdapter;

/**
 * A tapped chat list row opens its chat room.
 */
public final class ConversationClickListener implements ChatListAdapter.OnItemClickListener {
    public final ChatConnectFragment fragment;

    public ConversationClickListener(ChatConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        ChatConnectFragment.openChatRoom(fragment, position);
    }
}
