/*
 * Callback pair for the conversation input panel: b switches the panel to its press-to-talk
 * layout, and a opens the app's system settings page.
 */
package app.url;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.s_2;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.widget.ConversationInputPanel;

import java.util.List;

public final class ConversationPermissionListener implements s_2.a {
    public final ConversationInputPanel panel;

    public ConversationPermissionListener(ConversationInputPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void b(@NonNull List<String> permissions) {
        ConversationInputPanel conversationInputPanel = panel;
        conversationInputPanel.showEmotionKeyboard();
        conversationInputPanel.voiceToggleIcon.setImageResource(R.mipmap.ic_cheat_keyboard);
        conversationInputPanel.inputEditText.setVisibility(View.GONE);
        conversationInputPanel.pressToTalkText.setVisibility(View.VISIBLE);
        conversationInputPanel.pinnedLayout.setVisibility(View.GONE);
        conversationInputPanel.quoteLayout.setVisibility(View.GONE);
        // The flag is inverted rather than assigned, so its value afterwards depends on its value
        // before, while the views above are always set to the voice layout.
        conversationInputPanel.voiceMode = !conversationInputPanel.voiceMode;
    }

    @Override
    public final void a() {
        // Only opens the settings page and leaves the panel as it was.
        AppUtils.launchAppDetailsSettings();
    }
}
