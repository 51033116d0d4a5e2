/*
 * Click handler that reads the group id from the owning ban screen, parses it as a long and passes
 * it with the held member list to the chat client's setGag call, logging any exception instead of
 * letting it propagate.
 */
package com.huawei.kbz.chat.groupChat;

import android.view.View;

import app.group.GagCallback;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.belrebex.chat.CYClient;

import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;

public final class GagClickListener implements View.OnClickListener {
        public final ArrayList<CYGroupMember> selectedMembers;
        public final BanGroupContactActivity.BanListener owner;

        public GagClickListener(BanGroupContactActivity.BanListener owner, ArrayList<CYGroupMember> selectedMembers) {
            this.owner = owner;
            this.selectedMembers = selectedMembers;
        }

        @Override
        public void onClick(View v) {
            try {
                BanGroupContactActivity activity = owner.activity;
                // Long.parseLong throws NumberFormatException for a null or non-numeric id; the
                // catch below turns that into a debug log, so the click then does nothing else.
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
