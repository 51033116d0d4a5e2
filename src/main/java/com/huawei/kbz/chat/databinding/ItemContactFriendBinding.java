package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundImageView;

/**
 * View-binding holder of one contact row: avatar, name, phone number and the divider line. The
 * row's root is given twice, as the root and as the item layout. Argument order must match the
 * parameter list.
 */
public final class ItemContactFriendBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final View line;

    @NonNull
    public final RoundImageView portraitImageView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhoneNumber;

    public ItemContactFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemLayout, @NonNull View line, @NonNull RoundImageView portraitImageView, @NonNull TextView tvName, @NonNull TextView tvPhoneNumber) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.line = line;
        this.portraitImageView = portraitImageView;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
