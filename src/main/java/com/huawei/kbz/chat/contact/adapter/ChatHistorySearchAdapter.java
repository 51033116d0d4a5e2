/*
 * Binds the rows of a search through one conversation's history. Every row shows an avatar chosen
 * by message direction, the peer's display name, and the formatted message time. For text messages
 * that contain the current keyword, it also colours every occurrence of the keyword. Peer details
 * come from the shared ContactViewModel looked up through ChatRepository, so the name and avatar
 * depend on that model already holding the contact for userId.
 */
package com.huawei.kbz.chat.contact.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.SharedPreferencesHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.message.customize.TextMessageContent;
import com.huawei.kbz.chat.storage.ChatRepository;

import app.chat.core.ChatUtils;

import java.util.ArrayList;

import app.image.ImageLoader;

public class ChatHistorySearchAdapter extends BaseQuickAdapter<UiMessage, BaseViewHolder> {

    /**
     * The one peer of this conversation. Every row takes its avatar (for received messages) and
     * its name from this id, whatever the message's sender.
     */
    public final String userId;

    public final Context context;
    /**
     * Search term to highlight. It is not set by the constructor, so callers must assign it before
     * rows are bound.
     */
    public String keyword;

    public ChatHistorySearchAdapter(Context context, int layoutResId, String userId) {
        super(layoutResId);
        this.userId = userId;
        this.context = context;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, UiMessage uiMessage) {
        MessageInfo message = uiMessage.getMessage();
        ImageView portraitImageView = baseViewHolder.getView(R.id.portraitImageView);
        TextView nameTv = baseViewHolder.getView(R.id.nameTextView);
        ContactViewModel contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
        String portraitUrl = "";
        // When the contact is unknown, portraitUrl stays "" and the loader falls back to the
        // avatar_def placeholders.
        ContactFriendInfo friendInfo = contactViewModel.getContactFriendInfo(userId);
        if (friendInfo != null) {
            portraitUrl = friendInfo.getAvatar();
        }
        // 1: received message
        if (message.getMessageDirection() == 1) {
            ImageLoader.loadWithPlaceholders(new Base64Mode(portraitUrl, "chat-avatar"), portraitImageView, R.mipmap.avatar_def, R.mipmap.avatar_def);
        }

        // 0: sent message, shows the own avatar
        if (message.getMessageDirection() == 0) {
            // Sent messages show the user's own avatar, read from the "CHAT_AVATAR" preference,
            // instead of the peer's.
            ImageLoader.loadWithPlaceholders(new Base64Mode((String) SharedPreferencesHelper.getValue("", "CHAT_AVATAR"), "chat-avatar"), portraitImageView, R.mipmap.avatar_def, R.mipmap.avatar_def);
        }

        ContactViewModel contactViewModel1 = ChatRepository.getViewModel(ContactViewModel.class);
        ContactFriendInfo friendInfo1 = contactViewModel1.getContactFriendInfo(userId);
        if (friendInfo1 != null) {
            String name = friendInfo1.getUserName();
            // A non-empty contact name overrides the peer's user name. If no friend info exists,
            // the name view keeps whatever it showed before.
            if (!TextUtils.isEmpty(friendInfo1.getContactName())) {
                name = friendInfo1.getContactName();
            }
            nameTv.setText(name);
        }


        // 1: text message
        if (1 == message.getMessageContentType()) {
            // Content type 1 is assumed to carry a TextMessageContent. Other types skip
            // highlighting and only get their time set.
            String content = ((TextMessageContent) uiMessage.getContent()).getContent();
            if (content.contains(keyword) && !TextUtils.isEmpty(keyword)) {
                ArrayList<Integer> matchIndex = new ArrayList<>();
                // indexOf restarts one character past each hit, so overlapping matches are found.
                // For content "aaa" and keyword "aa", the indices are 0 and 1, giving spans [0,2)
                // and [1,3).
                int index = content.indexOf(keyword);
                while (index != -1) {
                    matchIndex.add(index);
                    index = content.indexOf(keyword, index + 1);
                }
                SpannableStringBuilder spannableStringBuilder;
                spannableStringBuilder = new SpannableStringBuilder(content);
                for (Integer i : matchIndex) {
                    // A new span object is created per match, because setting the same span
                    // instance again would move it rather than add a second highlight.
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_8dc63f));
                    spannableStringBuilder.setSpan(foregroundColorSpan, i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The content view is written only when a match exists; otherwise this method
                // leaves its text untouched.
                baseViewHolder.setText(R.id.contentTextView, spannableStringBuilder);
            }
        }
        String time = ChatUtils.formatMessageTime(message.getMessageTime());
        baseViewHolder.setText(R.id.timeTextView, time);
    }
}
