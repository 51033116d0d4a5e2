/*
 * Runs when the user confirms the clear-history dialog with its right button. It asks the
 * conversation to clear its messages and passes a ClearHistoryCallback, which updates local
 * storage and the UI.
 */
package app.group;

import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;

import dialog.ConfirmDialogListener;

public final class ClearHistoryConfirmListener implements ConfirmDialogListener {
    public final GroupChatInfoActivity activity;
    public final CYConversation conversation;

    public ClearHistoryConfirmListener(GroupChatInfoActivity activity, CYConversation conversation) {
        this.activity = activity;
        this.conversation = conversation;
    }

    @Override
    public final void onRightClick(String value) {
        int defaultCode = GroupChatInfoActivity.DEFAULT_CODE;
        GroupChatInfoActivity activity = this.activity;
        CYCallback<Void> callback = new ClearHistoryCallback(activity);
        // The result arrives later through the callback; nothing is changed directly here.
        conversation.clearMessage(callback);
    }
}
