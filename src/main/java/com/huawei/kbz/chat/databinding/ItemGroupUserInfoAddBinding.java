/*
 * Base binding type for a group user-info item that exposes only its avatar image; the 0 given to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class ItemGroupUserInfoAddBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.huawei.common.widget.round.RoundImageView avatarImage;

    public ItemGroupUserInfoAddBinding(Object _bindingComponent, View _root
        , com.huawei.common.widget.round.RoundImageView avatarImage
    ) {
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
    }

}
