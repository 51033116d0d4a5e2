/*
 * Receives the chat user info query for the group member screen. On a SYS00000 response each
 * returned contact is saved through the activity's contactViewModel and the member list is
 * redrawn. Any other response, or a request error, shows a toast with the server or exception
 * message.
 */
package app.group;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.groupChat.GroupMembersActivity;
import request.RequestCallback;
import toast.ToastUtils2;

import java.util.List;

public final class GroupMembersQueryCallback implements RequestCallback {
public final GroupMembersActivity activity;
        public GroupMembersQueryCallback(GroupMembersActivity groupMembersActivity) {
            this.activity = groupMembersActivity;
        }

        @Override
        public final void onError(BaseException exception) {
            ToastUtils2.show(1, exception.getMessage());
        }

        @Override
        public final void onLoading(Object obj) {
        }

        @Override
        public final void onSuccess(Object response) {
            QueryChatUserInfoResponse queryChatUserInfoResponse = (QueryChatUserInfoResponse) response;
            // SYS00000 is the only code treated as success; any other code shows responseDesc and
            // saves nothing.
            if ("SYS00000".equals(queryChatUserInfoResponse.getResponseCode())) {
                List<ContactFriendInfo> peopleInfo = queryChatUserInfoResponse.getChatUserInfos();
                for (ContactFriendInfo contactFriendInfo : peopleInfo) {
                    activity.contactViewModel.saveContact(contactFriendInfo);
                }
                // Refreshes once after the whole batch is saved rather than once per contact.
                activity.memberAdapter.notifyDataSetChanged();
            } else {
                ToastUtils2.show(1, queryChatUserInfoResponse.getResponseDesc());
            }
        }

        @Override
        public final void onComplete() {
        }
    }
