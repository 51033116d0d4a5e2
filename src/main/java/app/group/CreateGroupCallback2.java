/*
 * Handles the result of creating a group chat. On success it logs the new group id, routes to the
 * chat room with that id as a group chat, and closes the selecting activity. On failure it only
 * logs the message.
 */
package app.group;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.groupChat.SelectGroupContactActivity;
import com.belrebex.chat.CYCallback;
import app.im.ImManager;
import app.route.RouteUtils;

import java.util.HashMap;
import java.util.Map;

public final class CreateGroupCallback2 implements CYCallback<Long> {
    public final SelectGroupContactActivity activity;

   @Override
    public final void onSuccess(final Long result) {
        Long groupId = (Long) result;
        ChatLogger.logDebugWithTag("SelectGroupContactActivity", "创建群聊成功: " + groupId);
        
        // Navigate to group chat room
        Map<String, String> params = new HashMap<>();
        // Route parameters are strings, so the Long group id is turned into text before it is
        // passed on.
        params.put("ChatId", groupId.toString());
        params.put("ChatType", "GroupChat");
        ImManager.getInstance();
        RouteUtils.route(null, "/chat/chat_room", null, params);
        
        // Finish activity
        activity.finish();
    }

        public CreateGroupCallback2(SelectGroupContactActivity selectGroupContactActivity) {
            this.activity = selectGroupContactActivity;
        }

        @Override
        public final void onFail(int i, String message) {
            // Failure is only logged; the activity stays open and the error code i is not used.
            ChatLogger.logDebugWithTag("SelectGroupContactActivity", "创建群聊失败: " + message);
        }
    }
