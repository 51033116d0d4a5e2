/*
 * Receives the group's banned members and marks each matching contact in the ban screen's list as
 * banned, matching a contact's open id against a member's uid. It then redraws the list. Failures
 * are only logged.
 */
package app.group;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BanMemberLoadCallback implements CYCallback<List<CYGroupMember>> {
    public final BanGroupContactActivity activity;

    public BanMemberLoadCallback(BanGroupContactActivity activity) {
        this.activity = activity;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public final void onSuccess(List<CYGroupMember> bans) {
        BanGroupContactActivity activity = this.activity;
        ArrayList list = activity.contacts;
        // If either list is null no flags are set, but the adapter is still redrawn below.
        if (list != null && bans != null) {
            Iterator it = list.iterator();

            while (it.hasNext()) {
                Object contact = it.next();

                // Every banned member is scanned for each contact, so the work grows with contacts
                // times bans; a duplicate ban just sets the same flag again.
                for (Object o : bans) {
                    // TextUtils.equals counts two nulls as equal. Flags are only ever set to true
                    // here, never cleared.
                    if (TextUtils.equals(((ContactFriendInfo) contact).getOpenId(),
                            ((CYGroupMember) o).getUid())) {
                        ((ContactFriendInfo) contact).setBaned(true);
                    }
                }
            }
        }

        RecyclerView.Adapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFail(int code, String message) {
        ChatLogger.logError(message);
    }
}
