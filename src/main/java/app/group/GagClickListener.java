/*
 * On click, bans the members picked on the ban screen by calling setGag with the group id, the
 * selected uids and true, and reports back through GagCallback.
 */
package app.group;

import android.view.View;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity;
import com.belrebex.chat.CYClient;

import java.util.ArrayList;

public final class GagClickListener implements View.OnClickListener {
    public final BanGroupContactActivity activity;
    public final ArrayList selectedMembers;

    public GagClickListener(BanGroupContactActivity activity, ArrayList selectedMembers) {
        this.activity = activity;
        this.selectedMembers = selectedMembers;
    }

    @Override
    public final void onClick(View v) {
        try {
            BanGroupContactActivity activity = this.activity;
            // groupId is held as a string. A non-numeric value throws NumberFormatException, which
            // the catch below only logs, so no request is sent.
            long groupId = Long.parseLong(activity.groupId);
            ArrayList uids = selectedMembers;
            CYClient.getInstance().setGag(groupId, uids, true, new GagCallback(activity));
        } catch (Exception e) {
            ChatLogger.logDebug(e.getMessage());
        }
    }
}
