/*
 * Fills the contact list screen from a chat-user query. Each returned contact takes its note name
 * from the supplied map when one exists for its openId, is saved through the view model and is
 * appended to the activity's list. The whole list is then sorted with ContactNameComparator2, the
 * adapter is refreshed, and the section index is rebuilt when the list is not empty. Errors are
 * only logged.
 */
package com.huawei.kbz.chat.contact;

import android.widget.Toast;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import request.RequestCallback;
import toast.ToastUtils2;

public final class FriendListCallback implements RequestCallback {

    public final ContactFriendActivity activity;
    public final Map noteNames;

    public FriendListCallback(ContactFriendActivity activity, HashMap noteNames) {
        this.activity = activity;
        this.noteNames = noteNames;
    }

    @Override
    public void onLoading(Object o) {
    }

    @Override
    public void onError(BaseException e) {
        ChatLogger.logError(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(Object o) {
        QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) o;
        // Any response code other than SYS00000 counts as failure and shows the response
        // description instead of touching the list.
        if (!"SYS00000".equals(response.getResponseCode())) {
            ToastUtils2.show(Toast.LENGTH_LONG, response.getResponseDesc());
            return;
        }

        List<ContactFriendInfo> list = response.getChatUserInfos();
        for (ContactFriendInfo info : list) {
            String openId = info.getOpenId();
            if (noteNames.containsKey(openId)) {
                info.setNoteName((String) noteNames.get(info.getOpenId()));
            }
            activity.viewModel.saveContact(info);
            // Entries are appended rather than replacing the list, so whatever it held before this
            // call is kept and sorted together with the new ones.
            activity.contactList.add(info);
        }
        Collections.sort(activity.contactList, new ContactNameComparator2(activity));
        activity.adapter.notifyDataSetChanged();
        if (activity.contactList.size() > 0) {
            activity.buildSectionIndex(activity.contactList);
        }
    }
}
