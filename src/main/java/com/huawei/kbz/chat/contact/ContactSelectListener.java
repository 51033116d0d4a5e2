/*
 * When a contact is picked to be shared as a card, it queries that one user's info by openId, and
 * ShareContactCallback decides whether the contact is returned to the caller.
 */
package com.huawei.kbz.chat.contact;

import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.ArrayList;

public final class ContactSelectListener implements ContactAdapter.OnContactClickListener {
    public final SelectContactActivity activity;

    public ContactSelectListener(SelectContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContactClick(ContactFriendInfo contactInfo) {
        // The repository takes a list of openIds, so the single id is wrapped in a one-element
        // list.
        ArrayList<String> openId = new ArrayList<>();
        openId.add(contactInfo.getOpenId());
        QueryChatUserInfoRepository repository = new QueryChatUserInfoRepository(openId);
        repository.sendRequest(new ShareContactCallback(activity, contactInfo));
    }
}
