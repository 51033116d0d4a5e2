package chat.list.callbacks;

import android.view.Gravity;

import com.huawei.kbz.chat.chat_list.ChatConnectFragment;
import com.huawei.kbz.chat.chat_list.adapter.ChatListAdapter;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.storage.ChatRepository;

import app.chatroom.ChatMessageHolder;
import app.contact.popup.ForwardMessagePopup;

import java.util.Collections;
import java.util.List;

/**
 * A tapped chat list row opens its chat room; on the forward screen (ChatMessageHolder holds the message or the
 * checked messages) it asks, in the forward card, to send them to that chat with a note.
 */
public final class ConversationClickListener implements ChatListAdapter.OnItemClickListener {
    public final ChatConnectFragment fragment;

    public ConversationClickListener(ChatConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        ChatMessageHolder holder = ChatMessageHolder.INSTANCE;
        List<UiMessage> messages = holder.message != null ? Collections.singletonList(holder.message) : holder.messageList;
        if (messages == null || messages.isEmpty()) {
            ChatConnectFragment.openChatRoom(fragment, position);
            return;
        }
        ChatInfo chatInfo = fragment.chatList.get(position);
        ContactViewModel contacts = ChatRepository.getViewModel(ContactViewModel.class);
        fragment.popupWindow = new ForwardMessagePopup(fragment.requireContext(),
                contacts.getContactFriendInfo(chatInfo.getChatInfoId()),
                note -> ChatConnectFragment.forwardMessage(fragment, messages, chatInfo, note), messages,
                chatInfo.getChatSender());
        fragment.popupWindow.showAtLocation(fragment.binding.getRoot(), Gravity.CENTER, 0, 0);
    }
}
