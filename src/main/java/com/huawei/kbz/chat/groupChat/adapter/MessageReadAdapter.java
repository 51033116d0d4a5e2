/*
 * Shows one row per CYGroupMember in item_unread with a name and an avatar. The name starts as the
 * member's own name and is overwritten by the contact's user name when ContactViewModel knows the
 * uid. The avatar is then loaded through ImageLoader with the default image as both placeholder
 * and error image, or set to the default directly when there is no contact.
 */
package com.huawei.kbz.chat.groupChat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYGroupMember;

public class MessageReadAdapter extends BaseQuickAdapter {

    public MessageReadAdapter() {
        super(R.layout.item_unread);
    }

    /**
     * Initialised after the BaseQuickAdapter constructor runs and shared by every row bind.
     */
    public final ContactViewModel contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        CYGroupMember unreadDetails = (CYGroupMember) item;
        // The member's own name is the fallback, kept when no contact matches the uid.
        holder.setText(R.id.tv_name, unreadDetails.getName());
        ImageView protraitView = holder.getView(R.id.portraitImageView);
        ContactFriendInfo contactFriendInfo = contactViewModel.getContactFriendInfo(unreadDetails.getUid());
        if (contactFriendInfo != null) {
            holder.setText(R.id.tv_name, contactFriendInfo.getUserName());
            Base64Mode base64Mode = new Base64Mode(contactFriendInfo.getAvatar(), "chat-avatar");
            ImageLoader.loadWithPlaceholders(base64Mode, protraitView, R.mipmap.avatar_def, R.mipmap.avatar_def);
        } else {
            // Set explicitly so a recycled row does not keep another member's avatar.
            protraitView.setImageResource(R.mipmap.avatar_def);
        }

    }

}
