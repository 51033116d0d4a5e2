/*
 * Holds the contact list screen's views as sixteen final fields, set once in the constructor and
 * never changed. It includes a NestedScrollView, a RecyclerView and a LetterSideBar alongside
 * plain inputs and buttons, and keeps no other state.
 */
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
 * View-binding holder for the contact list screen. Both rootView and cardContainer are
 * ConstraintLayouts, and only rootView is returned by getRoot. Other parameters also repeat types:
 * three ImageViews, four LinearLayouts and two TextViews. A swapped argument compiles but binds
 * the wrong view, so the order must match exactly.
 */
public final class ActivityContactFriendBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cardContainer;

    /**
     * chatTitle and tvRedDot are the two TextViews.
     */
    @NonNull
    public final TextView chatTitle;

    /**
     * The only text input on this holder.
     */
    @NonNull
    public final EditText editPhoneNumber;

    @NonNull
    public final ImageView imageAdd;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageSetting;

    /**
     * llAddFriends, llAddOfficialAccount, llMobileContact and moreFunctionContainer are the four
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout llAddFriends;

    @NonNull
    public final LinearLayout llAddOfficialAccount;

    @NonNull
    public final LinearLayout llMobileContact;

    @NonNull
    public final LinearLayout moreFunctionContainer;

    /**
     * nestContactContainer and rvFriend are two distinct scrolling views.
     */
    @NonNull
    public final NestedScrollView nestContactContainer;

    @NonNull
    public final RecyclerView rvFriend;

    /**
     * A LetterSideBar widget, a type specific to this chat module.
     */
    @NonNull
    public final LetterSideBar sideBar;

    /**
     * A plain View, so no widget-specific methods are available through it.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvRedDot;

    public ActivityContactFriendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardContainer, @NonNull TextView chatTitle,
            @NonNull EditText editPhoneNumber, @NonNull ImageView imageAdd, @NonNull ImageView imageBack,
            @NonNull ImageView imageSetting, @NonNull LinearLayout llAddFriends,
            @NonNull LinearLayout llAddOfficialAccount, @NonNull LinearLayout llMobileContact,
            @NonNull LinearLayout moreFunctionContainer, @NonNull NestedScrollView nestContactContainer,
            @NonNull RecyclerView rvFriend, @NonNull LetterSideBar sideBar, @NonNull View statusBar,
            @NonNull TextView tvRedDot) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.chatTitle = chatTitle;
        this.editPhoneNumber = editPhoneNumber;
        this.imageAdd = imageAdd;
        this.imageBack = imageBack;
        this.imageSetting = imageSetting;
        this.llAddFriends = llAddFriends;
        this.llAddOfficialAccount = llAddOfficialAccount;
        this.llMobileContact = llMobileContact;
        this.moreFunctionContainer = moreFunctionContainer;
        this.nestContactContainer = nestContactContainer;
        this.rvFriend = rvFriend;
        this.sideBar = sideBar;
        this.statusBar = statusBar;
        this.tvRedDot = tvRedDot;
    }

    /**
     * Always the first constructor argument, never cardContainer.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
