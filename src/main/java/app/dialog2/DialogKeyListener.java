/*
 * Logs every key event the dialog receives and dismisses the dialog on back when the shared config
 * allows it, returning true to consume that key.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.huawei.kbz.chat.chat_room.ChatLogger;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final BaseDialog2.DialogConfig config;

    public DialogKeyListener(BaseDialog2.DialogConfig config) {
        this.config = config;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean finish = false;
        ChatLogger.logDebug("keyCode: " + keyCode);
        // The key action is not checked, so both the down and up events of a back press reach this
        // branch.
        if (keyCode == KeyEvent.KEYCODE_BACK && config.dismissOnBackPress) {
            dialog.dismiss();
            finish = true;
        }
        return finish;
    }
}
