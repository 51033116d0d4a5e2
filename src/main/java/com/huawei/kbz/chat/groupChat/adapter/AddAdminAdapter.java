/*
 * Binds group members into rows that show each member's contact name, avatar and an optional role
 * label. Each row's uid comes from the GroupUserInfo's CYGroupMember and is looked up through the
 * shared ContactViewModel. The role label is owner when the uid equals the ownerUid given at
 * construction, admin for member type 2, and hidden otherwise. Every row uses one layout, so
 * getItemViewType and onCreateViewHolder agree on the same resource id.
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
import com.huawei.kbz.chat.databinding.ItemAddAdminUserInfoBinding;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.payment.mvvm.DataBindingViewHolder;

public class AddAdminAdapter extends DataBindingAdapter {

    /**
     * Fetched once per adapter from ChatRepository; each bind reads contact data from it, so names
     * and avatars reflect whatever it holds at bind time.
     */
    public final ContactViewModel contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
    /**
     * Left null by the no-arg constructor, in which case TextUtils.equals never matches a non-null
     * uid and no row gets the owner label.
     */
    public String ownerUid;

    public AddAdminAdapter() {

    }

    public AddAdminAdapter(String ownerUid) {
        this.ownerUid = ownerUid;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_add_admin_user_info;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, and onCreateViewHolder passes it straight to
        // DataBindingUtil.inflate, so this must stay a layout resource id.
        return R.layout.item_add_admin_user_info;
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, int position, Object itemValue) {
        // Items must be GroupUserInfo with a non-null CYGroupMember, because the cast and the
        // getUid call below assume both.
        GroupUserInfo groupUserInfo = (GroupUserInfo) itemValue;
        if (viewDataBinding instanceof ItemAddAdminUserInfoBinding) {
            ItemAddAdminUserInfoBinding binding = (ItemAddAdminUserInfoBinding) viewDataBinding;
            String uid = groupUserInfo.getCyGroupMember().getUid();
            ContactFriendInfo contactFriendInfo = contactViewModel.getContactFriendInfo(uid);

            // Name and avatar are set only when the uid resolves to a known contact. Otherwise
            // the name is cleared and the default avatar is shown.
            if (contactFriendInfo != null) {
                binding.nameText.setText(contactFriendInfo.getUserName());
                Base64Mode base64Mode = new Base64Mode(contactFriendInfo.getAvatar(), "chat-avatar");
                ImageLoader.loadWithPlaceholders(base64Mode,binding.avatarImage, R.mipmap.avatar_def, R.mipmap.avatar_def);
            } else {
                binding.nameText.setText("");
                binding.avatarImage.setImageResource(R.mipmap.avatar_def);
            }
            // The owner is checked before the admin type, so an owner whose member type is also 2
            // shows the owner label, not admin.
            if (TextUtils.equals(ownerUid, uid)) {
                binding.roleText.setVisibility(View.VISIBLE);
                binding.roleText.setText(binding.roleText.getContext().getResources().getString(R.string.owner));
            } else if (groupUserInfo.getCyGroupMember().getType() == 2) {
                // member type 2 marks a group admin
                binding.roleText.setVisibility(View.VISIBLE);
                binding.roleText.setText(binding.roleText.getContext().getResources().getString(R.string.admin));
            } else {
                // Visibility is set on every branch so a recycled row never keeps the label of the
                // member it showed before.
                binding.roleText.setVisibility(View.GONE);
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
