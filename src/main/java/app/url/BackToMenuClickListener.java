/*
 * Click handler that brings the input panel's bottom menu back from a submenu to the top-level
 * list. It restores the panel's main adapter, shows the main title, hides the submenu title and
 * back arrow, and shows the dialog again. OfficialMenuClickListener installs it on the title bar.
 */
package app.url;

import android.view.View;

import com.huawei.kbz.chat.widget.ConversationInputPanel;

public final class BackToMenuClickListener implements View.OnClickListener {
    public final ConversationInputPanel panel;

    public BackToMenuClickListener(ConversationInputPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        ConversationInputPanel conversationInputPanel = panel;
        conversationInputPanel.bottomMenuRecycler.setAdapter(conversationInputPanel.bottomMenuAdapter);
        conversationInputPanel.menuTitle.setVisibility(View.VISIBLE);
        conversationInputPanel.subMenuTitle.setVisibility(View.GONE);
        conversationInputPanel.subMenuBackArrow.setVisibility(View.GONE);
        conversationInputPanel.bottomMenuDialog.show();
    }
}
