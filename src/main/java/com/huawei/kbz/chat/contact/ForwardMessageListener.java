/*
 * Forwards a chat message to the tapped contact. The UiMessage passed in the message extra is read
 * on each tap, and a card popup is shown with "forward" as its text. When send is pressed, the
 * message's content is dispatched into that contact's single conversation and the activity
 * finishes.
 */
package com.huawei.kbz.chat.contact;

import android.view.Gravity;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.ArrayList;

import app.im.ImManager;
import chat.message2.MessageDispatcher;
import app.contact.popup.ContactCardPopup;

public final class ForwardMessageListener implements ContactAdapter.OnContactClickListener {
    public final SelectContactActivity activity;

    public ForwardMessageListener(SelectContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContactClick(ContactFriendInfo friend) {
        SelectContactActivity activity = this.activity;
        // The extra must hold a UiMessage; if it is null, the tap still shows the popup, and the
        // failure comes only when send calls getContent.
        final UiMessage message = (UiMessage) activity.intent.getSerializableExtra("message");
        ContactCardPopup popup = new ContactCardPopup(
            activity.hostActivity, friend,
            new ContactCardPopup.ContactCardCallback() {
                @Override
                public void onSend() {
                    // The content is taken from the message as it stands, with no fields set here,
                    // unlike the share listeners that build new content objects.
                    MessageContent content = message.getContent();
                    ArrayList dispatchers = MessageDispatcher.models;
                    MessageDispatcher.Holder.INSTANCE.dispatchContent(content,
                        ImManager.getInstance().getConversation(friend.getOpenId(), "Single"),
                        friend.getOpenId());
                    // Unlike the share listeners, no toast is shown before the screen finishes.
                    activity.finish();
                }
            },
            "forward");
        popup.showAtLocation(activity.binding.rootView, Gravity.CENTER, 0, 0);
    }
}
