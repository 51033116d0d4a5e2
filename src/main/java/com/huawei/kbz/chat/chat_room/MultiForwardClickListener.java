package com.huawei.kbz.chat.chat_room;

import android.os.Bundle;
import android.view.View;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.NormalMessageContentViewHolder;

import java.util.ArrayList;

import app.chatroom.ChatMessageHolder;
import app.route.RouteUtils;

/**
 * The multi-select bar's forward button: hands the checked messages to the forward screen through
 * the shared holder, as the single-message forward does with one.
 */
public final class MultiForwardClickListener implements View.OnClickListener {
    private final ChatFragment fragment;

    public MultiForwardClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ArrayList<UiMessage> checkedMessages = fragment.adapter.getCheckedMessages();
        if (checkedMessages.isEmpty()) {
            return;
        }
        ChatMessageHolder.INSTANCE.message = null;
        ChatMessageHolder.INSTANCE.messageList = checkedMessages;
        Bundle params = new Bundle(1);
        params.putString("ShareType", "2");
        RouteUtils.routeWithParams(fragment.getActivity(), "/chat/chat_forward", params, null, 0,
                NormalMessageContentViewHolder.FORWARD_CODE);
    }
}
