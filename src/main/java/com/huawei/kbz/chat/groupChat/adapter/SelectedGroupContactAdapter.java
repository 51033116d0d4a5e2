/*
 * Shows the avatars of the friends already picked, one item_selected_group_contact row each, from
 * the list passed to BaseQuickAdapter as its data. Each row binds only the Base64 avatar, with
 * R.mipmap.avatar_def given for both placeholder images.
 */
package com.huawei.kbz.chat.groupChat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.ArrayList;

import app.image.ImageLoader;

public class SelectedGroupContactAdapter extends BaseQuickAdapter<ContactFriendInfo, BaseViewHolder> {

    public SelectedGroupContactAdapter(@Nullable ArrayList selectedContact) {
        super(R.layout.item_selected_group_contact, selectedContact);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContactFriendInfo item) {
        ImageView imageView = helper.getView(R.id.ivAvatar);
        ImageLoader.loadWithPlaceholders(new Base64Mode(item.getAvatar(), "chat-avatar"), imageView, R.mipmap.avatar_def, R.mipmap.avatar_def);
    }
}
