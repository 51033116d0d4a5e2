/*
 * Handles a contact tap while a mini program is being shared. It reads the program fields from the
 * activity's launch intent and shows a card popup for the tapped contact. When send is pressed, it
 * builds a MiniProgramShareMessageContent, dispatches it into that contact's single conversation,
 * shows a success toast and finishes the activity.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;
import android.view.Gravity;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.message.customize.MiniProgramShareMessageContent;

import java.util.ArrayList;

import app.im.ImManager;
import chat.message2.MessageDispatcher;
import app.contact.popup.ContactCardPopup;
import toast.ToastUtils2;
import app.util.ResourceText;

public final class MiniProgramShareListener implements ContactAdapter.OnContactClickListener {
    public final SelectContactActivity activity;

    public MiniProgramShareListener(SelectContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContactClick(ContactFriendInfo contact) {
        SelectContactActivity activity = this.activity;

        // The five extras are read on each tap and captured by the send callback; any missing
        // extra is null.
        final String icon = activity.intent.getStringExtra("miniProgramIcon");
        final String name = activity.intent.getStringExtra("miniProgramName");
        final String desc = activity.intent.getStringExtra("miniProgramDesc");
        final String appId = activity.intent.getStringExtra("appId");
        final String image = activity.intent.getStringExtra("miniProgramImage");

        ContactCardPopup popup = new ContactCardPopup(
            activity.hostActivity, contact, new ContactCardPopup.ContactCardCallback() {
            @Override
            public void onSend() {
                MiniProgramShareMessageContent content = new MiniProgramShareMessageContent();
                content.setMiniProgramIcon(icon);
                content.setMiniProgramName(name);
                content.setMiniProgramDesc(desc);
                // Only the image is normalised: a null or empty image becomes an empty string,
                // while icon, name, desc and appId are passed exactly as read.
                content.setMiniProgramImage(TextUtils.isEmpty(image) ? "" : image);
                content.setAppId(appId);
                ArrayList dispatchers = MessageDispatcher.models;
                // The conversation is looked up by the contact's openId with type Single, and the
                // same openId is the dispatch target.
                MessageDispatcher.Holder.INSTANCE.dispatchContent(content,
                    ImManager.getInstance().getConversation(contact.getOpenId(), "Single"),
                    contact.getOpenId());
                ToastUtils2.show(1, ResourceText.getStringRes(R.string.share_success));
                activity.finish();
            }
        }, name, image);
        // The popup is centred over the activity's root view with no offset.
        popup.showAtLocation(activity.binding.rootView, Gravity.CENTER, 0, 0);
    }
}
