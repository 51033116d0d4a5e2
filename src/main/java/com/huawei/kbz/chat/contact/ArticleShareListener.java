/*
 * Handles a contact tap on the select-contact screen while an article is being shared. It reads
 * the article fields from the activity's launch intent and shows a confirmation card popup for the
 * tapped contact. When send is pressed, it builds an OfficialArticleShareContent, dispatches it
 * into that contact's single conversation, shows a success toast and finishes the activity.
 */
package com.huawei.kbz.chat.contact;

import android.view.Gravity;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.message.customize.OfficialArticleShareContent;

import java.util.ArrayList;

import app.im.ImManager;
import chat.message2.MessageDispatcher;
import app.contact.popup.ContactCardPopup;
import toast.ToastUtils2;
import app.util.ResourceText;

public final class ArticleShareListener implements ContactAdapter.OnContactClickListener {
    public final SelectContactActivity activity;

    public ArticleShareListener(SelectContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContactClick(ContactFriendInfo contact) {
        SelectContactActivity activity = this.activity;

        // The five extras are read on each tap, before the popup appears; a missing extra gives
        // null, which is passed to the content as it is.
        String title = activity.intent.getStringExtra("article_title");
        String img = activity.intent.getStringExtra("article_img");
        String desc = activity.intent.getStringExtra("article_desc");
        String execute = activity.intent.getStringExtra("article_execute");
        String chatExecute = activity.intent.getStringExtra("article_chat_execute");

        String text = ResourceText.getStringRes(R.string.article_card);
        // The article_card resource is a format string with the title as its one argument, and the
        // result is the text the popup shows.
        final String shareText = String.format(text, title);
        ContactCardPopup popup = new ContactCardPopup(
            activity.hostActivity, contact,
            new ContactCardPopup.ContactCardCallback() {
                @Override
                public void onSend() {
                    OfficialArticleShareContent content = new OfficialArticleShareContent();
                    content.setArticleTitle(title);
                    content.setArticleDesc(desc);
                    content.setArticleIcon(img);
                    content.setArticleExecute(execute);
                    content.setArticle_chat_execute(chatExecute);
                    ArrayList dispatchers = MessageDispatcher.models;
                    // The conversation is looked up by the contact's openId with type Single, and
                    // the same openId is passed again as the dispatch target.
                    MessageDispatcher.Holder.INSTANCE.dispatchContent(content,
                        ImManager.getInstance().getConversation(contact.getOpenId(), "Single"),
                        contact.getOpenId());

                    ToastUtils2.show(1, ResourceText.getStringRes(R.string.share_success));
                    // The screen is finished only from the send callback, so closing the popup
                    // without sending leaves the activity open.
                    activity.finish();
                }
            },
            shareText);
        // The popup is centred over the activity's root view with no offset.
        popup.showAtLocation(activity.binding.rootView, Gravity.CENTER, 0, 0);
    }
}
