/*
 * Holds typed references to the fifteen views of an item_conversation row and builds them from an
 * inflated row view. The static bind looks up fourteen child views by id in a fixed order, stops
 * at the first missing one and throws a NullPointerException naming it. Otherwise it casts the row
 * itself to RelativeLayout and passes everything to the constructor, and getRoot hands that row
 * back.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.huawei.kbz.chat.R;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.kbz.chat.groupChat.widget.GroupAvatarView;

public final class ItemConversationBinding implements ViewBinding {

    /**
     * The row view itself; bind obtains it by casting rootView, not by an id lookup.
     */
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

    /**
     * Unlike rootLayout, this is found by the contentLayout id beneath the root.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Parameter order differs from field order and matches the argument list in bind; several
     * parameters share the type TextView or ImageView, so a swapped argument would still compile
     * and bind the wrong view.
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

    /**
     * Returns rootLayout, the view passed to bind.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Looks up each bound view in an item_conversation row; the first one missing is named in the
     * exception.
     */
    @NonNull
    public static ItemConversationBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Leaving this labeled block by break skips the return and falls through to the throw;
        // only a full set of views reaches the constructor.
        missingId:
        {
            id = R.id.action_icon;
            // findChildViewById searches beneath rootView and returns null when no view has the
            // id; its generic result is cast on assignment, so a view of another type throws
            // ClassCastException.
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.avatar_group;
            GroupAvatarView avatarGroup = ViewBindings.findChildViewById(rootView, id);
            if (avatarGroup == null) {
                break missingId;
            }
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.badge_text;
            // The order decides which missing view is reported: if badge_text and time_text are
            // both absent, the message names badge_text.
            RoundTextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            id = R.id.status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }
            id = R.id.summary_text;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            // rootView is cast to RelativeLayout here, so a row root of another type throws
            // ClassCastException even when every child was found.
            return new ItemConversationBinding((RelativeLayout) rootView, actionIcon, titleText, contentLayout, avatarGroup, iconView, divider, countText, badgeText, avatarImage, subtitleText, separator, statusIcon, summaryText, timeText);
        }
        // This String shares its name with the label, which Java allows because labels live apart
        // from variables; getResourceName returns the package:type/entry form, such as a name
        // ending in id/time_text.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
