/*
 * Fills SelectContactActivity's contact list from a chat-user query. When the response code is
 * SYS00000, each returned user is stored through the view model and appended to the activity's
 * contacts. The list is then sorted with ContactNameComparator, the adapter is refreshed, and
 * either the list or the empty-state view is shown. Any other code, or a request error, shows a
 * toast instead.
 */
package com.huawei.kbz.chat.contact;

import android.view.View;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;

import java.util.Collections;
import java.util.List;

import request.RequestCallback;
import toast.ToastUtils2;

public final class ContactListCallback implements RequestCallback {
    public final SelectContactActivity activity;

    public ContactListCallback(SelectContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(Object o) {

    }

    @Override
    public void onSuccess(Object result) {
        QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) result;
        if ("SYS00000".equals(response.getResponseCode())) {
            // getChatUserInfos is iterated directly, so it must not be null on a SYS00000
            // response.
            List<ContactFriendInfo> list = response.getChatUserInfos();
            SelectContactActivity activity = this.activity;
            for (ContactFriendInfo info : list) {
                // Every returned user is marked as a friend before it is stored (insert, then
                // update) through the contact view model and appended to the list.
                info.setIsFriend("true");
                activity.contactViewModel.storeContact(info);
                activity.contactViewModel.saveContact(info);
                // Users are appended rather than replacing the list, so contacts already present
                // stay, and a repeated response adds its users again.
                activity.contacts.add(info);
            }
            // Sorting runs once after all users are added, and notifyDataSetChanged follows so the
            // adapter shows the sorted order.
            Collections.sort(activity.contacts, new ContactNameComparator(activity));
            activity.adapter.notifyDataSetChanged();
            if (activity.contacts.size() > 0) {
                // The letter index is rebuilt only when at least one contact exists; with an empty
                // list, the empty-state container is shown and the index is not rebuilt.
                activity.buildLetterIndex(activity.contacts);
                activity.binding.noFriendContainer.setVisibility(View.INVISIBLE);
                activity.binding.rvFriend.setVisibility(View.VISIBLE);
            } else {
                activity.binding.noFriendContainer.setVisibility(View.VISIBLE);
                activity.binding.rvFriend.setVisibility(View.INVISIBLE);
            }
        } else {
            ToastUtils2.show(1, response.getResponseDesc());
        }
    }

    @Override
    public void onError(BaseException e) {
        ToastUtils2.show(1, e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
