/*
 * A callback for a dialog request. On success it clears the dialog's follow flag, moves the guide
 * to one state, and tells the shared repository to clear chat messages and delete the chat. On
 * failure it moves the guide to another state and shows the error text as a toast.
 */
package chat.media;

import com.huawei.kbz.common.OfficialUpdatesBottomDialog;
import com.belrebex.chat.CYCallback;

import toast.ToastUtils2;
import com.huawei.kbz.chat.storage.ChatRepository;

public final class OfficialUpdatesCallback implements CYCallback {
    public final OfficialUpdatesBottomDialog dialog;

    public OfficialUpdatesCallback(OfficialUpdatesBottomDialog officialUpdatesBottomDialog) {
        this.dialog = officialUpdatesBottomDialog;
    }

    @Override
    public final void onFail(int code, String str) {
        OfficialUpdatesBottomDialog officialUpdatesBottomDialog = this.dialog;
        // Both paths call ensureGuide before they touch guide, so guide is never read before it is
        // set up.
        officialUpdatesBottomDialog.ensureGuide();
        officialUpdatesBottomDialog.guide.setState(3);
        ToastUtils2.show(1, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        OfficialUpdatesBottomDialog officialUpdatesBottomDialog = this.dialog;
        // The follow flag is cleared only on the dialog itself; the account is not fetched again.
        officialUpdatesBottomDialog.isFollowed = false;
        officialUpdatesBottomDialog.ensureGuide();
        officialUpdatesBottomDialog.guide.setState(2);
        ChatRepository chatRepository = ChatRepository.Holder.INSTANCE;
        chatRepository.clearChatMessages(null);
        chatRepository.deleteChat(null);
    }
}
