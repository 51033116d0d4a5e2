/*
 * Helpers for group members: getUids collects member uids from group user info, and
 * parseUidFromKey returns the second colon-separated field of a key.
 */
package app.chat.core;

import android.text.TextUtils;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.List;

public final class GroupMemberUtils {

    public static List<CYGroupMember> groupMembers;

    public static ArrayList<String> getUids(ArrayList<GroupUserInfo> groupUserInfos) {
        ArrayList<String> uids = new ArrayList<>();
        // A null list gives an empty list; null entries, entries without a group member and empty
        // uids are skipped.
        if (groupUserInfos == null) {
            return uids;
        }
        for (GroupUserInfo groupUserInfo : groupUserInfos) {
            if (groupUserInfo != null && groupUserInfo.getCyGroupMember() != null) {
                if (!TextUtils.isEmpty(groupUserInfo.getCyGroupMember().getUid())) {
                    uids.add(groupUserInfo.getCyGroupMember().getUid());
                }
            }
        }
        return uids;
    }

    public static String parseUidFromKey(String key) {
        short zero = 0;
        try {
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            // For "g:u1" this returns "u1". A key without a colon splits into one element, so
            // split[1] throws; the exception is caught and logged, and the method returns "".
            String[] split = key.split(":");
            if (split.length == zero) {
                return "";
            }
            return split[1];

        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
        return "";
    }
}
