/*
 * Handles the user-info query for a group's members on the group info screen. On a success
 * response, each returned user gets its note name filled and is saved through the contact view
 * model, then the member list is redrawn. Any other response code and any request error show a
 * long toast.
 */
package app.group;

import android.widget.Toast;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;

import java.util.List;

import request.RequestCallback;
import toast.ToastUtils2;

public final class GroupMembersLoadCallback implements RequestCallback {
    public final GroupChatInfoActivity activity;

    public GroupMembersLoadCallback(GroupChatInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoading(Object data) {
    }

    @Override
    public final void onSuccess(Object response) {
        QueryChatUserInfoResponse resp = (QueryChatUserInfoResponse) response;
        // Only this response code counts as success; the adapter is not refreshed otherwise.
        if ("SYS00000".equals(resp.getResponseCode())) {
            List<ContactFriendInfo> contactFriendInfos = resp.getChatUserInfos();
            int defaultCode = GroupChatInfoActivity.DEFAULT_CODE;
            GroupChatInfoActivity activity = this.activity;
            // Each member is cached as a contact, which the member list reads its name from.
            for (ContactFriendInfo it : contactFriendInfos) {
                // The note name is filled before saving, so the stored contact holds it.
                activity.contactViewModel.fillNoteName(it);
                activity.contactViewModel.saveContact(it);
            }
            // Redrawn once after all the saves rather than once per member.
            activity.memberAdapter.notifyDataSetChanged();
        } else {
            ToastUtils2.show(Toast.LENGTH_LONG, resp.getResponseDesc());
        }
    }

    @Override
    public final void onError(BaseException exception) {
        ToastUtils2.show(Toast.LENGTH_LONG, exception.getMessage());
    }

    @Override
    public final void onComplete() {
    }
}
