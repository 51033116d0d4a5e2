/*
 * Handles the user-info query for the group contact picker. On a success response, each returned
 * contact first takes a note name from the supplied map when its open id is a key there, then
 * passes through fillNoteName, and is appended to the activity's contact list. The list is then
 * sorted by name, redrawn and section-indexed, and its size is shown in the header. Any other
 * response code shows the response description in a long toast, and a request error shows the
 * exception message.
 */
package app.group;

import android.widget.Toast;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.groupChat.AddGroupContactActivity;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import request.RequestCallback;
import toast.ToastUtils2;

public final class AddGroupContactLoadCallback implements RequestCallback {
    public final AddGroupContactActivity activity;
    /**
     * Maps open id to note name; it is only read here, once per returned contact.
     */
    public final Map noteNames;

    public AddGroupContactLoadCallback(AddGroupContactActivity activity, HashMap noteNames) {
        this.activity = activity;
        this.noteNames = noteNames;
    }

    @Override
    public final void onLoading(Object data) {
    }

    @Override
    public final void onSuccess(Object response) {
        QueryChatUserInfoResponse resp = (QueryChatUserInfoResponse) response;
        // Only this response code is handled as success; any other code shows the response
        // description instead.
        if ("SYS00000".equals(resp.getResponseCode())) {
            List<ContactFriendInfo> contactFriendInfos = resp.getChatUserInfos();
            int zeroIndex = AddGroupContactActivity.ZERO_INDEX;
            AddGroupContactActivity activity = this.activity;
            for (ContactFriendInfo it : contactFriendInfos) {
                //@设置备注名
                if (noteNames.containsKey(it.getOpenId())) {
                    String noteName = (String) noteNames.get(it.getOpenId());
                    it.setNoteName(noteName);
                }
                activity.contactViewModel.fillNoteName(it);
                // Appended to whatever the list already holds, not replacing it.
                activity.contacts.add(it);
            }
            // Sorting happens once after all appends, so letter-initial names come first, then
            // other names, then blank ones.
            Collections.sort(activity.contacts, new ContactNameComparator(activity));
            activity.contactAdapter.notifyDataSetChanged();
            // The section index is built only for a non-empty list.
            if (activity.contacts.size() > 0) {
                activity.buildSectionIndex(activity.contacts);
            }

            // With 12 contacts the header shows the contacts label followed by （12） in full-width
            // parentheses.
            activity.binding.tvContact
                    .setText(MessageFormat.format("{0}（{1}）",
                            activity.getString(R.string.contacts),
                            activity.contacts.size()));
        } else {
            ToastUtils2.show(Toast.LENGTH_LONG, resp.getResponseDesc());
        }
    }

    @Override
    public final void onError(BaseException exception) {
        ChatLogger.logError(exception.getMessage());
        ToastUtils2.show(Toast.LENGTH_LONG, exception.getMessage());
    }

    @Override
    public final void onComplete() {
    }
}
