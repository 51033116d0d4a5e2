package com.huawei.kbz.chat.groupChat;

import android.view.View;

import app.group.GagCallback;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.belrebex.chat.CYClient;

import java.util.ArrayList;

/**
 * Sends a gag request for the selected members of the owning activity's group.
 */
public final class GagClickListener implements View.OnClickListener {
        public final ArrayList<String> selectedMembers;
        public final BanGroupContactActivity.GroupMembersCallback owner;

        public GagClickListener(BanGroupContactActivity.GroupMembersCallback owner, ArrayList<String> selectedMembers) {
            this.owner = owner;
            this.selectedMembers = selectedMembers;
        }

        @Override
        public void onClick(View v) {
            try {
                BanGroupContactActivity activity = owner.this$0;
                // A non-numeric groupId throws here. The exception is only logged, so no request
                // is sent.
                long groupId = Long.parseLong(activity.groupId);

                CYClient.getInstance().setGag(
                        groupId,
                        selectedMembers,
                        false,
                        new GagCallback(activity)
                );
            } catch (Exception e) {
                ChatLogger.logDebug(e.getMessage());
            }
        }
    }
