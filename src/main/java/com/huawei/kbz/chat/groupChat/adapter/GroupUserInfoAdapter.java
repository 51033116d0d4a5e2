/*
 * Renders a group's members in one list together with add and delete button entries.
 * getItemViewType returns a layout id chosen by GroupUserInfo.getType, onCreateViewHolder inflates
 * that id, and bindItem branches on the binding class that came back. Member rows resolve name and
 * avatar through ContactViewModel, label the owner or admins, colour an online indicator and show
 * a banned marker. Button rows only swap their icon.
 */
package com.huawei.kbz.chat.groupChat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.image.ImageLoader;

import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ItemGroupUserInfoAddBinding;
import com.huawei.kbz.chat.databinding.ItemGroupUserInfoBinding;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.payment.mvvm.DataBindingViewHolder;

public class GroupUserInfoAdapter extends DataBindingAdapter {

    public final ContactViewModel contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
    /**
     * Left null by the no-arg constructor, in which case no member with a non-null uid gets the
     * owner label.
     */
    public String ownerUid;

    public GroupUserInfoAdapter() {

    }

    public GroupUserInfoAdapter(String ownerUid) {
        this.ownerUid = ownerUid;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_group_user_info;
    }

    @Override
    public int getItemViewType(int position) {
        // getItem comes from the base adapter; every item must be a GroupUserInfo for this cast.
        GroupUserInfo groupUserInfo = (GroupUserInfo) getItem(position);
        // type 0 is a member entry, any other type is an add/delete button
        if (groupUserInfo.getType() == 0) {
            // The layout id doubles as the view type so onCreateViewHolder can inflate directly
            // from it.
            return R.layout.item_group_user_info;
        } else {
            return R.layout.item_group_user_info_add;
        }
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, int position, Object itemValue) {
        GroupUserInfo groupUserInfo = (GroupUserInfo) itemValue;
        if (viewDataBinding instanceof ItemGroupUserInfoBinding) {
            ItemGroupUserInfoBinding binding = (ItemGroupUserInfoBinding) viewDataBinding;
            // A member entry without a CYGroupMember is skipped, so none of its views are set on
            // this bind.
            if (groupUserInfo.getCyGroupMember() != null) {
                String uid = groupUserInfo.getCyGroupMember().getUid();
                ContactFriendInfo contactFriendInfo = contactViewModel.getContactFriendInfo(uid);

                if (contactFriendInfo != null) {
                    binding.tvName.setText(contactFriendInfo.getUserName());
                    // A null or empty avatar sets the default image directly instead of going
                    // through ImageLoader.
                    if (!TextUtils.isEmpty(contactFriendInfo.getAvatar())) {
                        Base64Mode base64Mode = new Base64Mode(contactFriendInfo.getAvatar(), "chat-avatar");
                        ImageLoader.loadWithPlaceholders(base64Mode, binding.ivAvatar, R.mipmap.avatar_def, R.mipmap.avatar_def);
                    } else {
                        binding.ivAvatar.setImageResource(R.mipmap.avatar_def);
                    }
                } else {
                    binding.tvName.setText("");
                    binding.ivAvatar.setImageResource(R.mipmap.avatar_def);
                }

                // As in AddAdminAdapter, the owner check comes first, so an owner with member type
                // 2 is labelled owner.
                if (TextUtils.equals(ownerUid, uid)) {
                    binding.idOwner.setVisibility(View.VISIBLE);
                    binding.idOwner.setText(binding.idOwner.getContext().getResources().getString(R.string.owner));
                } else if (groupUserInfo.getCyGroupMember().getType() == 2) {
                    // member type 2 marks a group admin
                    binding.idOwner.setVisibility(View.VISIBLE);
                    binding.idOwner.setText(binding.idOwner.getContext().getResources().getString(R.string.admin));
                } else {
                    binding.idOwner.setVisibility(View.GONE);
                }

                // The indicator colour depends only on GroupUserInfo's online flag: colorPrimary
                // when online, gray otherwise.
                if (groupUserInfo.isOnLineStatus()) {
                    binding.onLineStatus.setBackgroundResource(R.color.colorPrimary);
                } else {
                    binding.onLineStatus.setBackgroundResource(R.color.gray);
                }

                // The banned flag is read from GroupUserInfo, not from the contact record.
                binding.idBaned.setVisibility(groupUserInfo.isBaned() ? View.VISIBLE : View.GONE);
            }
        } else if (viewDataBinding instanceof ItemGroupUserInfoAddBinding) {
            ItemGroupUserInfoAddBinding binding = (ItemGroupUserInfoAddBinding) viewDataBinding;
            // type 1 is the add button, type 2 the delete button
            if (groupUserInfo.getType() == 1) {
                binding.avatarImage.setImageResource(R.mipmap.chat_icon_add_group_user);
            } else if (groupUserInfo.getType() == 2) {
                binding.avatarImage.setImageResource(R.mipmap.chat_icon_delete_group_user);
            }
        }

    }

    @NonNull
    @Override
    public DataBindingViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates using viewType as the layout id without attaching to parent, leaving attachment
        // to RecyclerView.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), viewType, parent,
                false);
        return new DataBindingViewHolder<>(viewDataBinding);
    }
}
