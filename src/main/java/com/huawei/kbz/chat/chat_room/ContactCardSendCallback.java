/*
 * Sends a contact card into the current chat when the contact card popup confirms. The card is
 * built from the chosen contact's real name, avatar and open id. It is handed to the first message
 * view model from MessageDispatcher, together with the conversation for the fragment's chat id and
 * chat type.
 */
package com.huawei.kbz.chat.chat_room;

import com.huawei.kbz.chat.chat_room.message.customize.ContactCardMessageContent;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import chat.message2.MessageDispatcher;
import app.im.ImManager;
import app.contact.popup.ContactCardPopup;

public final class ContactCardSendCallback implements ContactCardPopup.ContactCardCallback {
    private final ContactFriendInfo contactInfo;
    private final com.huawei.kbz.chat.chat_room.ChatFragment fragment;

    public ContactCardSendCallback(com.huawei.kbz.chat.chat_room.ChatFragment fragment, ContactFriendInfo contactInfo) {
        this.fragment = fragment;
        this.contactInfo = contactInfo;
    }

    @Override
    public void onSend() {
        ContactCardMessageContent content = new ContactCardMessageContent(
                contactInfo.getUserRealName(),
                contactInfo.getAvatar(),
                contactInfo.getOpenId()
        );
        BaseMessageViewModel chatViewModel = MessageDispatcher.findFirstModel();
        String chatId = fragment.chatId;
        // The conversation is looked up from ImManager by the fragment's chat id and type at send
        // time, so the card goes to the chat that is open when the user confirms.
        chatViewModel.sendMessageContent(content,
                ImManager.getInstance().getConversation(fragment.chatId, fragment.chatType),
                chatId);
    }
}
