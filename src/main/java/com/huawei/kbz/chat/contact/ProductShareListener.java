/*
 * Handles a contact tap while a shop product is being shared. It reads the product fields from the
 * activity's launch intent, formats a share text from the product profile and shows a card popup
 * for the tapped contact. When send is pressed, it builds a ShopMallMessageContent, dispatches it
 * into that contact's single conversation, shows a success toast and finishes the activity.
 */
package com.huawei.kbz.chat.contact;

import android.view.Gravity;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.message.customize.ShopMallMessageContent;

import java.util.ArrayList;

import app.im.ImManager;
import chat.message2.MessageDispatcher;
import app.contact.popup.ContactCardPopup;
import toast.ToastUtils2;
import app.util.ResourceText;

public final class ProductShareListener implements ContactAdapter.OnContactClickListener {
    public final SelectContactActivity activity;

    public ProductShareListener(SelectContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContactClick(ContactFriendInfo contact) {
        SelectContactActivity activity = this.activity;

        // The four extras are read on each tap and captured by the send callback; any missing
        // extra is null and is set on the content as null.
        final String imgUrl = activity.intent.getStringExtra("imgUrl");
        final String productProfile = activity.intent.getStringExtra("productProfile");
        final String amount = activity.intent.getStringExtra("amount");
        final String executeCustomer = activity.intent.getStringExtra("executeCustomer");

        // product_card is a format string whose one argument is productProfile; String.format
        // throws if the resource holds more placeholders than that one argument.
        final String shareText = String.format(ResourceText.getStringRes(R.string.product_card), productProfile);
        ContactCardPopup popup = new ContactCardPopup(
            activity.hostActivity, contact, new ContactCardPopup.ContactCardCallback() {
                @Override
                public void onSend() {
                    ShopMallMessageContent content = new ShopMallMessageContent();
                    content.setImgUrl(imgUrl);
                    content.setProductProfile(productProfile);
                    content.setAmount(amount);
                    content.setExecuteCustomer(executeCustomer);
                    ArrayList dispatchers = MessageDispatcher.models;
                    // The conversation is looked up by the contact's openId with type Single, and
                    // the same openId is the dispatch target.
                    MessageDispatcher.Holder.INSTANCE.dispatchContent(content,
                        ImManager.getInstance().getConversation(contact.getOpenId(), "Single"),
                        contact.getOpenId());

                    // The toast and finish run as soon as dispatchContent returns.
                    ToastUtils2.show(1, ResourceText.getStringRes(R.string.share_success));
                    activity.finish();
                }
            }, shareText);
        popup.showAtLocation(activity.binding.rootView, Gravity.CENTER, 0, 0);
    }
}
