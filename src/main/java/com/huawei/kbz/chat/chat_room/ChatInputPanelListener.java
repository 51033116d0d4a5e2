package com.huawei.kbz.chat.chat_room;

import com.huawei.kbz.chat.widget.ConversationInputPanel;

/**
 * Input panel listener bound to the chat fragment.
 */
public final class ChatInputPanelListener implements ConversationInputPanel.OnSelectContactListener {

    public final ChatFragment fragment;

    /**
     * Only the fragment is stored; no listener methods are overridden here.
     */
    public ChatInputPanelListener(ChatFragment fragment) {
        this.fragment = fragment;
    }
}
