/*
 * Draws a group avatar from up to four member avatars laid out in group_avatar_view_layout.
 * setGroupId looks up the group through CYClient, turns each member's uid into contact info from
 * ContactViewModel, and passes that list to setMembers. setMembers resets all four images to the
 * default avatar, then has loadMemberAvatar fill slot i from list item i and hide any slot with no
 * item. Members after the fourth stay in members but are not drawn.
 */
package com.huawei.kbz.chat.groupChat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroup;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.List;

public class GroupAvatarView extends RoundConstraintLayout {
    public ImageView avatarImage1;
    public ImageView avatarImage2;
    public ImageView avatarImage3;
    public ImageView avatarImage4;

    /**
     * The last list given to setMembers, stored as it was passed, and possibly null.
     */
    public List<? extends AvatarLoader> members;


    public GroupAvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public GroupAvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);

    }

    public GroupAvatarView(Context context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Context context) {
        View.inflate(context, R.layout.group_avatar_view_layout, this);
        avatarImage1 = findViewById(R.id.avatar1);
        avatarImage2 = findViewById(R.id.avatar2);
        avatarImage3 = findViewById(R.id.avatar3);
        avatarImage4 = findViewById(R.id.avatar4);
    }

    public List<? extends AvatarLoader> getMembers() {
        return members;
    }

    public void setGroupId(String groupId) {
        ContactViewModel contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
        // The id must parse as a long, or Long.parseLong throws NumberFormatException. An unknown
        // group returns early and leaves the current avatars as they are.
        CYGroup cyGroup = CYClient.getInstance().getGroup(Long.parseLong(groupId));
        if(cyGroup == null){
            return;
        }
        List<CYGroupMember> groupMembers = cyGroup.getMembers();
        // Raw list so it can hold whatever getContactFriendInfo returns; setMembers then treats
        // each item as an AvatarLoader. A group with no members gives an empty list, which hides
        // all four slots.
        ArrayList lst = new ArrayList<>();
        if (groupMembers != null && !groupMembers.isEmpty()) {
            for (CYGroupMember groupMember : groupMembers) {
                lst.add(contactViewModel.getContactFriendInfo(groupMember.getUid()));
            }
        }
        setMembers(lst);
    }

    public void setMembers(List<? extends AvatarLoader> members) {
        this.members = members;
        // Reset before loading so a slot whose item is null shows the default avatar instead of an
        // earlier member's image.
        avatarImage1.setImageResource(R.mipmap.avatar_def);
        avatarImage2.setImageResource(R.mipmap.avatar_def);
        avatarImage3.setImageResource(R.mipmap.avatar_def);
        avatarImage4.setImageResource(R.mipmap.avatar_def);
        // With a null list, every slot keeps the default image and its previous visibility.
        if (members != null) {
            int size = members.size();
            loadMemberAvatar(members, size, 0, avatarImage1);
            loadMemberAvatar(members, size, 1, avatarImage2);
            loadMemberAvatar(members, size, 2, avatarImage3);
            loadMemberAvatar(members, size, 3, avatarImage4);
        }
    }

    /**
     * Example with 2 members: indexes 0 and 1 become visible and load their avatars, and indexes 2
     * and 3 are hidden. A null item leaves its slot visible with the default image.
     */
    public static void loadMemberAvatar(List<? extends AvatarLoader> members, int size, int index, ImageView imageView) {
        if (size > index) {
            imageView.setVisibility(VISIBLE);
            AvatarLoader loader = members.get(index);
            if (loader != null) {
                loader.loadAvatar(imageView);
            }
        } else {
            imageView.setVisibility(GONE);
        }
    }

    public interface AvatarLoader {
        void loadAvatar(ImageView imageView);
    }
}
