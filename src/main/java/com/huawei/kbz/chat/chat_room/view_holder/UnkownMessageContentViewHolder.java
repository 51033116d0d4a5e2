/*
 * Shows the fixed "unrecognized message" string for unknown content, without reading anything from
 * the message.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceText;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.UnknownMessageContent;

import annotation.EnableContextMenu;
import annotation.MessageContentType;

@MessageContentType(UnknownMessageContent.class)
@EnableContextMenu
public class UnkownMessageContentViewHolder extends NormalMessageContentViewHolder {

    TextView contentTextView;

    public UnkownMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        // The layout must provide contentTextView, the only view this holder sets; every rebind
        // writes the same string resource into it.
        contentTextView = (TextView) itemView.findViewById(R.id.contentTextView);
    }

    @Override
    public void onBind(UiMessage message) {
        contentTextView.setText(ResourceText.getStringRes(R.string.unrecognized_message));
    }
}
