/*
 * Base class for chat row holders. It stores the fragment, adapter and item view, and gets the
 * BaseMessageViewModel scoped to the fragment. It also handles the day header and time label that
 * every row shares. onBind(message, position) calls setMessageTime, which compares the message's
 * time with the previous adapter item to decide whether to show the day header and, for normal
 * messages, an HH:mm label. Subclasses supply the context-menu hooks for filtering, titles and
 * confirmation prompts.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.util.TimeUtils;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;

/**
 * 指定消息类型视图处理程序, 用于处理消息视图的复用.
 */
public abstract class MessageContentViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    protected ChatFragment fragment;

    protected RecyclerView.Adapter adapter;
    protected View itemView;

    protected BaseMessageViewModel messageViewModel;
    protected UiMessage message;
    protected int position;
    TextView timeTextView;
    TextView timeDay;

    public MessageContentViewHolder(@NonNull ChatFragment fragment,
                                    RecyclerView.Adapter adapter,
                                    View itemView) {
        super(itemView);
        this.fragment = fragment;
        this.itemView = itemView;
        this.adapter = adapter;

        // ViewModelProvider(fragment) returns the same instance to every holder created for the
        // same fragment.
        messageViewModel = new ViewModelProvider(fragment).get(BaseMessageViewModel.class);

        timeTextView = itemView.findViewById(R.id.timeTextView);

        timeDay = itemView.findViewById(R.id.timeDay);
        // The day header starts hidden, and the bind methods decide whether to show it. The null
        // check covers layouts without that view.
        if (timeDay != null){
            timeDay.setVisibility(View.GONE);
        }
    }

    /**
     * Subclasses that override this must call super to keep the date and time labels, as
     * OrderInfoMessageContentViewHolder does.
     */
    public void onBind(UiMessage message, int position) {
        setMessageTime(message.getMessage(), position);
    }

    /**
     * 上下文菜单项过滤
     *
     * @param message 消息
     * @param tag     上下文内容标签
     * @return 是否过滤该选项
     */
    public abstract boolean contextMenuItemFilter(UiMessage message, String tag);

    /**
     * @param context 上下文
     * @param tag     标签
     * @return 长按上下文标题
     */
    public abstract String contextMenuTitle(Context context, String tag);

    /**
     * 长按上下文操作二次确认提示
     *
     * @param context 上下文
     * @param tag     标签
     * @return 提示文案
     */
    public abstract String contextConfirmPrompt(Context context, String tag);

    /**
     * Empty hook that subclasses may override when a row is recycled.
     */
    public void onViewRecycled() {
    }

    public void setMessageTime(MessageInfo messageInfo, int position) {
        long sendTime = messageInfo.getMessageTime();
        int messageContentType = messageInfo.getMessageContentType();

        // Content types 10 and 99 go to bindSystemMessage, which handles only the day header.
        // Every other type also sets the HH:mm time label.
        if (messageContentType == 10 || messageContentType == 99) {
            bindSystemMessage(position, sendTime);
        } else {
            bindNormalMessage(position, sendTime, messageInfo);
        }
    }

    private void bindSystemMessage(int position, long sendTime) {
        try {
            // The first item always shows the day header.
            if (position > 0) {
                // The adapter must be a ConversationMessageAdapter. Any exception, including a
                // ClassCastException, is caught and logged, and the labels keep their previous
                // state.
                UiMessage preMessageContent = ((ConversationMessageAdapter) adapter).getMessageAt(position - 1);
                MessageInfo preMessage = preMessageContent.getMessage();
                long preSendTime = preMessage.getMessageTime();
                // The header is hidden when both times format to the same dd-MM-yyyy string.
                // Otherwise it shows the relative date text for this message.
                boolean status = TextUtils.equals(TimeUtils.formatDate(preSendTime, "dd-MM-yyyy"), TimeUtils.formatDate(sendTime, "dd-MM-yyyy"));
                if (status && !TextUtils.isEmpty(String.valueOf(preSendTime))) {
                    timeDay.setVisibility(View.GONE);
                } else {
                    timeDay.setVisibility(View.VISIBLE);
                    timeDay.setText(TimeUtils.formatRelativeDate(timeDay.getContext(), sendTime));
                }
            } else {
                timeDay.setVisibility(View.VISIBLE);
                timeDay.setText(TimeUtils.formatRelativeDate(timeDay.getContext(), sendTime));
            }
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
    }

    private void bindNormalMessage(int position, long sendTime, MessageInfo messageInfo) {
        try {
            if (position > 0) {
                UiMessage preMessageInfo = ((ConversationMessageAdapter) adapter).getMessageAt(position - 1);
                MessageInfo preMessage = preMessageInfo.getMessage();
                long preSendTime = preMessage.getMessageTime();
                // 取出上条消息的时间, 判断是否是同一天,
                boolean status = TextUtils.equals(TimeUtils.formatDate(preSendTime, "dd-MM-yyyy"), TimeUtils.formatDate(sendTime, "dd-MM-yyyy"));
                if (status && !TextUtils.isEmpty(String.valueOf(preSendTime))) {
                    timeDay.setVisibility(View.GONE);
                } else {
                    timeDay.setVisibility(View.VISIBLE);
                    timeDay.setText(TimeUtils.formatRelativeDate(timeDay.getContext(), sendTime));
                }
                // A layout without a time label stops here, after the day header has been set.
                if (timeTextView == null) {
                    return;
                }
                // The time label is hidden only when this message is older than the previous one.
                // For example, previous 1000 and current 900 hides it, while equal or later times
                // show HH:mm.
                if (sendTime - preSendTime < 0) {
                    timeTextView.setVisibility(View.GONE);
                } else {
                    timeTextView.setVisibility(View.VISIBLE);
                    timeTextView.setText(TimeUtils.formatDate(sendTime,"HH:mm"));
                }
            } else {
                if (timeTextView != null) {
                    timeTextView.setVisibility(View.VISIBLE);
                    timeTextView.setText(TimeUtils.formatDate(sendTime, "HH:mm"));
                }
                timeDay.setVisibility(View.VISIBLE);
                timeDay.setText(TimeUtils.formatRelativeDate(timeDay.getContext(), sendTime));
            }
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
    }
}
