/*
 * Declares the views of a transfer details screen for Android data binding: an avatar, a
 * RecyclerView and four texts. The class is abstract and extends ViewDataBinding, so it can only
 * be used through a subclass. It adds the six view fields on top of that base.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

/**
 * The binding of layout chat_activity_transfer_details: the views it looks up by id.
 */
public abstract class ChatActivityTransferDetailsBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.huawei.common.widget.round.RoundImageView ivAvatar;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvAmount;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTransferState;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvUnit;

    /**
     * _bindingComponent and _root go straight to ViewDataBinding. The six views that follow are
     * stored in fields in the same order they are declared.
     */
    public ChatActivityTransferDetailsBinding(
        Object _bindingComponent,
        View _root,
        com.huawei.common.widget.round.RoundImageView ivAvatar,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView tvAmount,
        android.widget.TextView tvName,
        android.widget.TextView tvTransferState,
        android.widget.TextView tvUnit
    ) {
        // The third argument, 0, is ViewDataBinding's local field count, so this base registers no
        // observed fields.
        super(_bindingComponent, _root, 0);
        this.ivAvatar = ivAvatar;
        this.recyclerView = recyclerView;
        this.tvAmount = tvAmount;
        this.tvName = tvName;
        this.tvTransferState = tvTransferState;
        this.tvUnit = tvUnit;
    }
}
