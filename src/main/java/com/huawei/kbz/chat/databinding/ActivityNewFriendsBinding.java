/*
 * Holds the views of a new-friends list screen as final fields set once by the constructor: back
 * image, an empty-state container, the list and a toolbar line. getRoot returns the
 * ConstraintLayout root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of ActivityNewFriends's layout, built by its screen from the views it looks up.
 */
public final class ActivityNewFriendsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageBack;

    /**
     * Shares its type with the root, so the two must not be swapped when constructing.
     */
    @NonNull
    public final ConstraintLayout noFriendContainer;

    @NonNull
    public final RecyclerView rvNewFriend;

    /**
     * A plain View; unlike most bindings here, this one has no status bar field.
     */
    @NonNull
    public final View toolbarLine;

    public ActivityNewFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBack, @NonNull ConstraintLayout noFriendContainer, @NonNull RecyclerView rvNewFriend, @NonNull View toolbarLine) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.noFriendContainer = noFriendContainer;
        this.rvNewFriend = rvNewFriend;
        this.toolbarLine = toolbarLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
