/*
 * Base binding type for a user-info list item that exposes its avatar image, name text and role
 * text to callers. The 0 passed to ViewDataBinding means the binding observes no fields.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class ItemAddAdminUserInfoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.huawei.common.widget.round.RoundImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final com.huawei.common.widget.round.RoundTextView roleText;

    /**
     * Stores the views exactly as given; the subclass decides which layout slot feeds each one.
     */
    public ItemAddAdminUserInfoBinding(Object _bindingComponent, View _root
        , com.huawei.common.widget.round.RoundImageView avatarImage
        , android.widget.TextView nameText
        , com.huawei.common.widget.round.RoundTextView roleText
    ) {
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.roleText = roleText;
    }

}
