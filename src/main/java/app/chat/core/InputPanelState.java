package app.chat.core;

import com.huawei.kbz.chat.widget.ConversationInputPanel;

/**
 * The chat input panel on screen; the chat screen clears it when its view goes.
 */
public final class InputPanelState {
    public static ConversationInputPanel current;
}
