/*
 * Turns a list of ChatInfo rows into conversation items in a RecyclerView. onCreateViewHolder
 * inflates item_conversation and wraps its binding in a holder. onBindViewHolder fills that
 * binding from the row at the given position, picking essay or normal text and counts by the
 * essayMode flag. Each row's click goes to a ChatItemClickListener built from the adapter, the
 * row, its binding and its position.
 */
package com.huawei.kbz.chat.chat_list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.databinding.ItemConversationBinding;

import java.util.List;

import app.chat.core.ChatUtils;
import app.util.ImageLoader;
import app.util.TimeUtils;
import chat.list.click.ChatItemClickListener;

/**
 * Rows of the chat list: avatar, name, last message, its day and the unread badge. In essay mode
 * (official accounts) a row shows the last article and its unread count instead.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ConversationViewHolder> {
    public final Context context;
    /**
     * The caller's list is held by reference, so changes to it show only after the adapter is
     * notified; a null list gives zero items.
     */
    public List<ChatInfo> chatInfos;
    public OnItemClickListener onItemClickListener;
    /**
     * Read on each bind, so switching it changes only rows bound afterwards until the list is
     * redrawn.
     */
    public boolean essayMode;

    public ChatListAdapter(Context context, List<ChatInfo> chatInfos) {
        this.context = context;
        this.chatInfos = chatInfos;
    }

    @NonNull
    @Override
    public ConversationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_conversation, parent, false);
        return new ConversationViewHolder(ItemConversationBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationViewHolder holder, int position) {
        ChatInfo chatInfo = chatInfos.get(position);
        ItemConversationBinding binding = holder.binding;
        binding.titleText.setText(chatInfo.getChatSender());
        binding.summaryText.setText(essayMode ? chatInfo.getLastEssayMessageContent() : chatInfo.getLastMessageContent());
        long time = chatInfo.getLastMessageTime();
        // A time of 0 or less counts as no message, and the day cell is left blank.
        binding.timeText.setText(time > 0 ? TimeUtils.formatRelativeDate(context, time) : "");
        int unread = essayMode ? chatInfo.getUnreadEssayCount() : chatInfo.getUnreadCount();
        // Counts above 99 are capped in the text: 150 shows as "99+" and 42 as "42". At 0 the
        // badge is hidden.
        binding.badgeText.setText(unread > 99 ? "99+" : String.valueOf(unread));
        binding.badgeText.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        binding.statusIcon.setVisibility(chatInfo.isSilent() ? View.VISIBLE : View.GONE);
        // TextUtils.equals is null-safe, so a row without a tag takes the single-chat branch.
        // Group avatars load by conversation id; other avatars load from the URL with the default
        // avatar as placeholder.
        if (TextUtils.equals(chatInfo.getSenderTag(), "GroupChat")) {
            ChatUtils.loadGroupAvatar(context, binding.avatarImage, chatInfo.getChatInfoId());
        } else {
            ImageLoader.loadImageWithPlaceholder(R.mipmap.avatar_def, binding.avatarImage, chatInfo.getAvatarUrl());
        }
        binding.getRoot().setOnClickListener(new ChatItemClickListener(this, chatInfo, binding, position));
    }

    @Override
    public int getItemCount() {
        return chatInfos == null ? 0 : chatInfos.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static final class ConversationViewHolder extends RecyclerView.ViewHolder {
        public final ItemConversationBinding binding;

        public ConversationViewHolder(ItemConversationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
