/*
 * Holds the contact picker's views, taken from the caller: search field, back image, empty-state
 * container, friend list, inner layout, letter side bar and status bar. It also finds a loading
 * view itself under the root. getRoot returns the outer root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.widget.LetterSideBar;

/**
 * View binding of ActivityContactSelect's layout, built by its screen from the views it looks up.
 */
public final class ActivityContactSelectBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText editPhoneNumber;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ConstraintLayout noFriendContainer;

    @NonNull
    public final RecyclerView rvFriend;

    /**
     * rootLayout is a second ConstraintLayout, distinct from rootView; getRoot returns rootView,
     * not this one.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LetterSideBar sideBar;

    @NonNull
    public final View statusBar;

    /**
     * Not a constructor parameter: it is set at construction from the loading_view id.
     */
    @NonNull
    public final View loadingView;

    public ActivityContactSelectBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editPhoneNumber, @NonNull ImageView imageBack, @NonNull ConstraintLayout noFriendContainer, @NonNull RecyclerView rvFriend, @NonNull ConstraintLayout rootLayout, @NonNull LetterSideBar sideBar, @NonNull View statusBar) {
        this.rootView = rootView;
        this.editPhoneNumber = editPhoneNumber;
        this.imageBack = imageBack;
        this.noFriendContainer = noFriendContainer;
        this.rvFriend = rvFriend;
        this.rootLayout = rootLayout;
        this.sideBar = sideBar;
        this.statusBar = statusBar;
        // Found by searching the tree under rootView, so it depends on loading_view being in that
        // tree when the binding is made.
        this.loadingView = rootView.findViewById(R.id.loading_view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
