/*
 * Holds twelve views of a contact info screen, each stored once by the constructor: two
 * ConstraintLayout sections, two ImageViews, a RoundImageView, a status bar, four TextViews and a
 * DrawableTextView title. getRoot returns the LinearLayout root so it can be used as content
 * without a cast.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.kbz.chat.contact.widget.DrawableTextView;

/**
 * View binding of ActivityContactInfo's layout, built by its screen from the views it looks up.
 */
public final class ActivityContactInfoBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clEdit;

    @NonNull
    public final ConstraintLayout clFunction;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageRight;

    /**
     * A RoundImageView from the shared widget library rather than a plain ImageView, so that
     * widget's own API is reachable through this field.
     */
    @NonNull
    public final RoundImageView ivOa;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvFriendApply;

    @NonNull
    public final TextView tvFunction;

    @NonNull
    public final TextView tvPhoneNumberContent;

    @NonNull
    public final TextView tvRegionContent;

    /**
     * Declared as DrawableTextView, so callers get that widget's own methods without casting.
     */
    @NonNull
    public final DrawableTextView tvTitle;

    /**
     * Four TextView parameters sit next to each other (tvFriendApply through tvRegionContent), so
     * argument order alone decides which text each field points to.
     */
    public ActivityContactInfoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clFunction, @NonNull ImageView imageBack, @NonNull ImageView imageRight, @NonNull RoundImageView ivOa, @NonNull View statusBar, @NonNull TextView tvFriendApply, @NonNull TextView tvFunction, @NonNull TextView tvPhoneNumberContent, @NonNull TextView tvRegionContent, @NonNull DrawableTextView tvTitle) {
        this.rootView = rootView;
        this.clEdit = clEdit;
        this.clFunction = clFunction;
        this.imageBack = imageBack;
        this.imageRight = imageRight;
        this.ivOa = ivOa;
        this.statusBar = statusBar;
        this.tvFriendApply = tvFriendApply;
        this.tvFunction = tvFunction;
        this.tvPhoneNumberContent = tvPhoneNumberContent;
        this.tvRegionContent = tvRegionContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root that was passed in.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
