/*
 * Binds group members into checkable rows for picking members to remove, looking up each member's
 * name and avatar by uid through the shared ContactViewModel. Checkbox state is taken from
 * selectedContacts, and each row's layout gets a GroupContactDeleteClickListener holding this
 * adapter, the binding and the resolved contact. All rows share the single layout returned by
 * getLayoutId.
 */
package com.huawei.kbz.chat.groupChat.adapter;

import androidx.databinding.ViewDataBinding;

import app.image.ImageLoader;
import app.ui.click.GroupContactDeleteClickListener;

import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.payment.mvvm.DataBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import request.RequestCallback;

public class DeleteGroupContactAdapter extends DataBindingAdapter {
    public RequestCallback<List<ContactFriendInfo>> contactsSource;
    /**
     * Compared with contains on each bind to restore checkbox state on recycled rows.
     */
    public final ArrayList<ContactFriendInfo> selectedContacts = new ArrayList<>();
    public final ContactViewModel contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);

    @Override
    public int getLayoutId() {
        return R.layout.item_select_group_contact_friend;
    }



    @Override
    public void bindItem(ViewDataBinding viewDataBinding, int position, Object itemValue) {
        // Unchecked cast: the layout from getLayoutId must produce
        // ItemSelectGroupContactFriendBinding.
        ItemSelectGroupContactFriendBinding friendBinding = (ItemSelectGroupContactFriendBinding) viewDataBinding;
        String uid = ((GroupUserInfo) itemValue).getCyGroupMember().getUid();
        // Null when the member's uid is not a known contact; the name is then cleared and the
        // default avatar shown.
        ContactFriendInfo contactFriendInfo = contactViewModel.getContactFriendInfo(uid);
        if (contactFriendInfo != null) {
            friendBinding.tvName.setText(contactFriendInfo.getUserName());
            Base64Mode base64Mode = new Base64Mode(contactFriendInfo.getAvatar(), "chat-avatar");
            ImageLoader.loadWithPlaceholders(base64Mode, friendBinding.portraitImageView, R.mipmap.avatar_def, R.mipmap.avatar_def);
        } else {
            friendBinding.tvName.setText("");
            friendBinding.portraitImageView.setImageResource(R.mipmap.avatar_def);
        }
        // For an unknown member contactFriendInfo is null, so the box is checked only if
        // selectedContacts holds a null entry, and the click listener below receives null.
        friendBinding.checkbox.setChecked(selectedContacts.contains(contactFriendInfo));

        GroupContactDeleteClickListener groupContactDeleteClickListener = new GroupContactDeleteClickListener(DeleteGroupContactAdapter.this, friendBinding, contactFriendInfo);
        friendBinding.layout.setOnClickListener(groupContactDeleteClickListener);

    }
}
