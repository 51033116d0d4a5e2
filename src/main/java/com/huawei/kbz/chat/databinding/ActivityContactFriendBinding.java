package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.chat.contact.widget.LetterSideBar;

/**
 * View-binding holder for the contact list screen. Both rootView and contactConstraintLayout are
 * ConstraintLayouts, and only rootView is returned by getRoot. Other parameters also repeat types:
 * three ImageViews, four LinearLayouts and two TextViews. A swapped argument compiles but binds
 * the wrong view, so the order must match exactly.
 */
public final class ActivityContactFriendBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contactConstraintLayout;

    @NonNull
    public final TextView emptyTextView;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ImageView addFriendIcon;

    @NonNull
    public final ImageView arrowImageView2;

    @NonNull
    public final ImageView arrowImageView4;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout layoutContainer2;

    @NonNull
    public final LinearLayout layoutContainer3;

    @NonNull
    public final LinearLayout layoutContainer4;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView contactRecyclerView;

    @NonNull
    public final LetterSideBar letterSideBar;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView sectionTextView;

    public ActivityContactFriendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contactConstraintLayout, @NonNull TextView emptyTextView,
            @NonNull EditText searchEditText, @NonNull ImageView addFriendIcon, @NonNull ImageView arrowImageView2,
            @NonNull ImageView arrowImageView4, @NonNull LinearLayout headerLayout,
            @NonNull LinearLayout layoutContainer2, @NonNull LinearLayout layoutContainer3,
            @NonNull LinearLayout layoutContainer4, @NonNull NestedScrollView nestedScrollView,
            @NonNull RecyclerView contactRecyclerView, @NonNull LetterSideBar letterSideBar, @NonNull View divider,
            @NonNull TextView sectionTextView) {
        this.rootView = rootView;
        this.contactConstraintLayout = contactConstraintLayout;
        this.emptyTextView = emptyTextView;
        this.searchEditText = searchEditText;
        this.addFriendIcon = addFriendIcon;
        this.arrowImageView2 = arrowImageView2;
        this.arrowImageView4 = arrowImageView4;
        this.headerLayout = headerLayout;
        this.layoutContainer2 = layoutContainer2;
        this.layoutContainer3 = layoutContainer3;
        this.layoutContainer4 = layoutContainer4;
        this.nestedScrollView = nestedScrollView;
        this.contactRecyclerView = contactRecyclerView;
        this.letterSideBar = letterSideBar;
        this.divider = divider;
        this.sectionTextView = sectionTextView;
    }

    /**
     * Always the first constructor argument, never contactConstraintLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
