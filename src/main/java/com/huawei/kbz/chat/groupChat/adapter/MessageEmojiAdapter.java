/*
 * Shows one row per CYSmileMessage in item_emoji_detail, with a sender name, avatar and emoji
 * text. The name starts as the message's own name and is replaced by the contact's user name when
 * ContactViewModel knows the uid, which also supplies the avatar. Without a matching contact, the
 * message name stays and the default avatar is set. The emoji cell is filled by EmojiTextUtils
 * from the message's ext content.
 */
package com.huawei.kbz.chat.groupChat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.emoji.EmojiTextUtils;
import app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.base.model.CYSmileMessage;

public class MessageEmojiAdapter extends BaseQuickAdapter {

    public MessageEmojiAdapter() {
        super(R.layout.item_emoji_detail);
    }

    /**
     * Initialised after the BaseQuickAdapter constructor runs and shared by every row bind.
     */
    public final ContactViewModel contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        CYSmileMessage smileMessages = (CYSmileMessage) item;
        // The message's own name is the fallback, kept when no contact matches the uid.
        holder.setText(R.id.tv_name, smileMessages.getName());
        ImageView protraitView = holder.getView(R.id.portraitImageView);
        ContactFriendInfo contactFriendInfo = contactViewModel.getContactFriendInfo(smileMessages.getUid());
        if (contactFriendInfo != null) {
            holder.setText(R.id.tv_name, contactFriendInfo.getUserName());
            Base64Mode base64Mode = new Base64Mode(contactFriendInfo.getAvatar(), "chat-avatar");
            ImageLoader.loadWithPlaceholders(base64Mode, protraitView, R.mipmap.avatar_def, R.mipmap.avatar_def);
        } else {
            // Set explicitly so a recycled row does not keep another sender's avatar.
            protraitView.setImageResource(R.mipmap.avatar_def);
        }
        TextView emoji = holder.getView(R.id.tv_emoji);
        // getContext comes from BaseQuickAdapter; the ext content is handed to EmojiTextUtils as
        // the text to render.
        EmojiTextUtils.setEmojiText(getContext(), emoji, smileMessages.getExtContent());

    }

}
