/*
 * Only afterTextChanged does any work. After an edit, it may send a TYPING_INDICATOR relay command
 * from the current IM client id to the open chat, with ChatLogger as the result callback.
 */
package com.huawei.kbz.chat.chat_room;

import android.text.Editable;
import android.text.TextWatcher;

import com.belrebex.chat.CYClient;

import app.im.ImManager;
import app.common2.ClickThrottle;

import java.util.ArrayList;

/**
 * Sends a typing indicator to the chat peer while text is being entered.
 */
public final class TypingIndicatorWatcher implements TextWatcher {

    public final ChatFragment fragment;

    public TypingIndicatorWatcher(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        ChatFragment chatFragment = this.fragment;
        // No indicator is sent unless isPendingRequest is set. Edits that ClickThrottle reports as
        // repeats within 2000 ms on the input's edit text are also skipped, which limits how often
        // the command goes out while typing.
        if (!chatFragment.isPendingRequest || ClickThrottle.isDoubleClick(2000L, chatFragment.binding.inputPanel.getEditText())) {
            return ;
        }
        ArrayList<String> clientIds = new ArrayList<>();
        // The only recipient is the fragment's chatId.
        clientIds.add(chatFragment.chatId);
        CYClient.getInstance().sendRelayCmdMsg(1, "TYPING_INDICATOR", ImManager.getInstance().clientId, clientIds, new ChatLogger());
    }
}
