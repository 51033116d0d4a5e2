/*
 * Handles the input panel's add click by opening the contact picker with share type "1". In a
 * single chat it first checks that the other party is still a contact; if not, it sends the
 * deleted-friend error and opens nothing.
 */
package com.huawei.kbz.chat.widget;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huawei.kbz.chat.chat_room.ChatInputPanelListener;
import com.huawei.kbz.chat.contact.SelectContactActivity;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;

public final class PanelAddClickListener implements View.OnClickListener {
    public final ConversationInputPanel panel;

    public PanelAddClickListener(ConversationInputPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        if (TextUtils.equals(panel.chatType, "Single")) {
            //判断是否为朋友
            String id = panel.chatId;
            ContactModel contactModel = MDOSContact.getInstance().getContact(id);
            // A contact that is missing or flagged as deleted counts as not a friend, which blocks
            // the picker.
            boolean isFriends = contactModel != null && !contactModel.isDel();
            if (!isFriends) {
                panel.sendDeleteFriendError();
                return;
            }
        }
        // The cast needs selectContactListener to be a ChatInputPanelListener. The picker is
        // started from that listener's fragment, so the result returns to that fragment with
        // request code 0.
        ChatInputPanelListener listener = (ChatInputPanelListener) panel.selectContactListener;
        Fragment fragment = listener.fragment;
        Intent intent = new Intent(fragment.getContext(), SelectContactActivity.class);
        intent.putExtra("ShareType", "1");
        fragment.startActivityForResult(intent, 0);
    }
}
