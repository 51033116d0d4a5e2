/*
 * Shows a forwarded bundle of messages. The custom extra JSON is parsed into ExtraInfo, and each
 * CYMessage in its list is wrapped as a MessageInfo, then a UiMessage, in the same order. The
 * result goes to a nested RecyclerView with its own ConversationMessageAdapter built on the same
 * ChatFragment.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.model.ExtraInfo;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.ForwardMessageContent;
import com.belrebex.chat.CYMessage;

import annotation.MessageContentType;
import annotation.EnableContextMenu;

import java.util.ArrayList;
import java.util.List;

@EnableContextMenu
@MessageContentType(ForwardMessageContent.class)
public class ForwardMessageContentViewHolder extends NormalMessageContentViewHolder {
    private View transferRoot;
    private RecyclerView rvForward;
    private ConversationMessageAdapter conAdapter;

    public ForwardMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        transferRoot = itemView.findViewById(R.id.transferRoot);
        rvForward = itemView.findViewById(R.id.rv_forward);
    }


    /**
     * With missing extra or no list, it returns early and the item keeps its earlier content.
     * If parsing or building fails, the nested list is cleared. Each bind builds a new adapter
     * and layout manager.
     */
    @Override
    public void onBind(UiMessage message) {
        String extra = message.getMessage().getCustomExtra();
        if (TextUtils.isEmpty(extra)) return;
        try {
            ExtraInfo extraInfo = GsonUtils.fromJson(extra, ExtraInfo.class);
            if (extraInfo == null) return;
            List<CYMessage> transferList = extraInfo.getList();
            if (transferList == null) return;
            // An empty list still installs an adapter, which leaves the nested list empty.
            ArrayList<UiMessage> forwardList = new ArrayList<>();
            for (CYMessage cyMessage : transferList) {
                MessageInfo messageInfo = new MessageInfo(cyMessage);
                UiMessage tmpMsg = new UiMessage(messageInfo);
                forwardList.add(tmpMsg);
            }
            // The null check lets item layouts without rv_forward bind without error.
            if (rvForward != null) {
                conAdapter = new ConversationMessageAdapter(fragment);
                // requireActivity throws when the fragment is not attached, and the catch then
                // clears the nested list.
                rvForward.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
                rvForward.setAdapter(conAdapter);
                conAdapter.setMessages(forwardList);
            }
        } catch (Exception e) {
            // The exception is logged with its stack trace.
            Log.e("ForwardMessageViewHolder", "failed to bind forwarded messages", e);
            if (rvForward != null) {
                rvForward.setAdapter(null);
            }
        }
    }
}
