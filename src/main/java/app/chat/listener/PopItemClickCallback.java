/*
 * Receives item events from the message context popup. The one handled here sends an emoji
 * reaction to the long-pressed message. It looks up the conversation by the fragment's chat id and
 * chat type. A successful send goes to a SmileSendCallback, which refreshes the shown message.
 */
package app.chat.listener;

import android.text.TextUtils;
import android.view.View;

import app.im.ImManager;

import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.MessageContentViewHolder;
import com.huawei.kbz.chat.pop.ChatContentPopWindow;
import com.belrebex.chat.CYConversation;

import java.util.ArrayList;
import java.util.List;

public final class PopItemClickCallback implements ChatContentPopWindow.PopItemListener {

    public final ConversationMessageAdapter adapter;
    public final MessageContentViewHolder viewHolder;
    public final View anchorView;
    public final List<ConversationMessageAdapter.ContextMenuEntry> menuItems;
    public final UiMessage message;
    /**
     * The message the reaction targets; its client id identifies it to the conversation.
     */
    public final UiMessage replyMessage;

    public PopItemClickCallback(ConversationMessageAdapter adapter, MessageContentViewHolder viewHolder, View anchorView, ArrayList<ConversationMessageAdapter.ContextMenuEntry> menuItems, UiMessage message, UiMessage replyMessage) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.anchorView = anchorView;
        this.menuItems = menuItems;
        this.message = message;
        this.replyMessage = replyMessage;
    }

    @Override
    public void sendSmileMessage(String emojiName) {
        ChatFragment chatFragment = adapter.fragment;
        CYConversation conversation = ImManager.getInstance().getConversation(chatFragment.getChatId(), chatFragment.chatType);
        // If no conversation exists for this chat, nothing is sent and no callback fires.
        if (conversation != null) {
            UiMessage uiMessage = replyMessage;
            long messageClientId = uiMessage.getMessage().getMessageClientId();
            // An empty emoji name also skips the send.
            if (!TextUtils.isEmpty(emojiName)) {
                conversation.sendExtSmileMessage(messageClientId, 1, emojiName, true, new SmileSendCallback(adapter, uiMessage));
            }
        }
    }
}
