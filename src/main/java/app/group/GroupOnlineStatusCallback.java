/*
 * Applies online presence to the group info member list. The success result is read as a map from
 * member uid to Boolean, each member's status is set from it, and the adapter redraws. Failures
 * are only logged.
 */
package app.group;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.belrebex.chat.CYCallback;

import java.util.Map;

/**
 * 自定义回调
 */
public final class GroupOnlineStatusCallback implements CYCallback {
    public final GroupChatInfoActivity activity;

        @Override
        public final void onSuccess(Object obj) {
            Map<String, Boolean> stringBooleanMap = (Map) obj;
            ChatLogger.logDebug("stringBooleanMap ==" + stringBooleanMap);
            // A null map leaves every status unchanged and skips the redraw.
            if (null != stringBooleanMap) {
                for (GroupUserInfo groupUserInfo : this.activity.members) {
                    // Boolean.TRUE.equals treats a uid absent from the map, or mapped to null, as
                    // offline.
                    groupUserInfo.setOnLineStatus(Boolean.TRUE.equals(stringBooleanMap.get(groupUserInfo.getCyGroupMember().getUid())));
                }
                this.activity.memberAdapter.notifyDataSetChanged();
            }
        }

        public GroupOnlineStatusCallback(GroupChatInfoActivity groupChatInfoActivity) {
            this.activity = groupChatInfoActivity;
        }

        @Override
        public final void onFail(int i, String str) {
            ChatLogger.logDebug("onFail ==" + str);
        }
}
