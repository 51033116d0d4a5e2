package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.kbz.chat.groupChat.widget.GroupAvatarView;

/**
 * A plain view binding: unlike the others, it has no dirty flags or rebind cycle, only view
 * references.
 */
public final class ItemConversationBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final GroupAvatarView avatarGroup;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final RoundTextView badgeText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Parameters are in a different order from the fields and are matched by position only.
     * Several share a type (five TextViews, three ImageViews, two Views, two RelativeLayouts), so
     * a swapped pair still compiles.
     */
    public ItemConversationBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull ImageView actionIcon,
            @NonNull TextView titleText,
            @NonNull RelativeLayout contentLayout,
            @NonNull GroupAvatarView avatarGroup,
            @NonNull ImageView iconView,
            @NonNull View divider,
            @NonNull TextView countText,
            @NonNull RoundTextView badgeText,
            @NonNull RoundImageView avatarImage,
            @NonNull TextView subtitleText,
            @NonNull View separator,
            @NonNull ImageView statusIcon,
            @NonNull TextView summaryText,
            @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.actionIcon = actionIcon;
        this.avatarGroup = avatarGroup;
        this.avatarImage = avatarImage;
        this.badgeText = badgeText;
        this.iconView = iconView;
        this.titleText = titleText;
        this.countText = countText;
        this.divider = divider;
        this.statusIcon = statusIcon;
        this.separator = separator;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.timeText = timeText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the first constructor argument, not contentLayout, which is also a
        // RelativeLayout.
        return rootLayout;
    }

}
