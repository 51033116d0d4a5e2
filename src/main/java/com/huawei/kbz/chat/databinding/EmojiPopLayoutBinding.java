/*
 * Keeps the views of a small emoji row under a ConstraintLayout root: an image button and a
 * rounded RecyclerView.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.round.RoundRecyclerView;

/**
 * View-binding holder for the quick-reaction row of a message's pop menu: the more button and the emoji list.
 */
public final class EmojiPopLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMoreEmoji;

    /**
     * Typed as the shared RoundRecyclerView, so a plain RecyclerView cannot be passed here.
     */
    @NonNull
    public final RoundRecyclerView rvRecyclerViewEmoji;

    /**
     * Assigns the three arguments to fields in order; nothing is inflated or looked up.
     */
    public EmojiPopLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivMoreEmoji,
            @NonNull RoundRecyclerView rvRecyclerViewEmoji) {
        this.rootView = rootView;
        this.ivMoreEmoji = ivMoreEmoji;
        this.rvRecyclerViewEmoji = rvRecyclerViewEmoji;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
