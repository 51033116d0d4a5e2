/*
 * Click handler that puts an official account's name and id into a bundle, then closes the input
 * panel's bottom menu dialog.
 */
package app.url;

import android.app.Dialog;
import android.os.BaseBundle;
import android.view.View;

import chat.officialaccount.OfficialAccountEntity;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.chat.widget.ConversationInputPanel;

public final class OfficialAccountDismissListener implements View.OnClickListener {
    public final long accountId;
    public final ConversationInputPanel panel;

    public OfficialAccountDismissListener(ConversationInputPanel panel, long accountId) {
        this.panel = panel;
        this.accountId = accountId;
    }

    @Override
    public final void onClick(View view) {
        ChatRepository mIns = ChatRepository.Holder.INSTANCE;
        long j = accountId;
        OfficialAccountEntity chatRoomInfo = mIns.getChatRoomInfo(j);
        BaseBundle bundle = androidx.appcompat.widget.a.c("official account name", "");
        // The name stays the empty string unless the repository holds an entry for accountId.
        if (chatRoomInfo != null) {
            bundle.putString("official account name", chatRoomInfo.name);
        }
        // The id is stored as decimal text, e.g. 1024 becomes "1024".
        bundle.putString("official account id", String.valueOf(j));
        ConversationInputPanel conversationInputPanel = panel;
        Dialog dialog = conversationInputPanel.bottomMenuDialog;
        // A null dialog is skipped, so a click before the panel has a dialog only builds the
        // bundle.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
