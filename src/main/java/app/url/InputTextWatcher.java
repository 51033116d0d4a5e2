/*
 * Text watcher for the conversation input that asks the panel to refresh its send button after
 * each change to the text.
 */
package app.url;

import android.text.Editable;

import watcher.SimpleTextWatcher;
import com.huawei.kbz.chat.widget.ConversationInputPanel;

public final class InputTextWatcher extends SimpleTextWatcher {
    public final ConversationInputPanel panel;

    public InputTextWatcher(ConversationInputPanel panel) {
        super(1);
        this.panel = panel;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int i = ConversationInputPanel.defaultFlag;
        panel.updateSendButton();
    }
}
