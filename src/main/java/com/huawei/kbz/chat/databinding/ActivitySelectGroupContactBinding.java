/*
 * Gives typed access to the views of the select-group-contact layout using view binding, with no
 * data-binding variables or dirty tracking. The static inflate method inflates the layout and
 * looks up each required child in turn. It either returns a binding holding fourteen views,
 * including the root, or throws as soon as a required id is absent. Some looked-up views are only
 * checked for presence and not kept, yet the layout must still contain them. After construction
 * every field is final, and getRoot returns the root ConstraintLayout.
 */
package com.huawei.kbz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.round.RoundEditText;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.widget.LetterSideBar;

public final class ActivitySelectGroupContactBinding implements ViewBinding {
    /**
     * Root of the inflated layout, also returned by getRoot; inflate fills it by casting the
     * inflated root to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView btnConfirm;

    @NonNull
    public final TextView chatTitle;

    @NonNull
    public final EditText editPhoneNumber;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ConstraintLayout llSelectedLayout;

    @NonNull
    public final ConstraintLayout noFriendContainer;

    @NonNull
    public final RecyclerView rvFriend;

    @NonNull
    public final RecyclerView selectRecyclerView;

    @NonNull
    public final LetterSideBar sideBar;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final RoundEditText tvEditGroupName;

    public ActivitySelectGroupContactBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView btnConfirm, @NonNull TextView chatTitle,
            @NonNull EditText editPhoneNumber, @NonNull EditText etSearch,
            @NonNull ImageView imageBack, @NonNull ConstraintLayout llSelectedLayout,
            @NonNull ConstraintLayout noFriendContainer, @NonNull RecyclerView rvFriend,
            @NonNull RecyclerView selectRecyclerView, @NonNull LetterSideBar sideBar,
            @NonNull View statusBar, @NonNull TextView tvContact,
            @NonNull RoundEditText tvEditGroupName) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.chatTitle = chatTitle;
        this.editPhoneNumber = editPhoneNumber;
        this.etSearch = etSearch;
        this.imageBack = imageBack;
        this.llSelectedLayout = llSelectedLayout;
        this.noFriendContainer = noFriendContainer;
        this.rvFriend = rvFriend;
        this.selectRecyclerView = selectRecyclerView;
        this.sideBar = sideBar;
        this.statusBar = statusBar;
        this.tvContact = tvContact;
        this.tvEditGroupName = tvEditGroupName;
    }

    /**
     * Returns the stored root, the same ConstraintLayout the children were looked up in.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectGroupContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false leaves the root unattached; the caller places it, for
        // example via setContentView(binding.getRoot()).
        View rootView = inflater.inflate(R.layout.activity_select_group_contact, null, false);
        // Every required child must be present; the first missing one is reported by its resource name.
        int id;
        // The labelled block lets every failed lookup jump past the return to the error path, with
        // id still holding the resource id of the view that was not found.
        missingId: {
            id = R.id.btnConfirm;
            // findChildViewById searches the root's descendants by id and returns null when none
            // matches; the result is cast to the local's type, so a view of another class throws
            // ClassCastException here instead of reporting a missing id.
            RoundTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.chat_title;
            TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatTitle == null) {
                break missingId;
            }

            // cv_recent_merchant is only checked for presence and not stored; the same holds for
            // iv_get_contact, llSearch, no_message_icon, no_message_title and toolbar.
            id = R.id.cv_recent_merchant;
            CardView cvRecentMerchant = ViewBindings.findChildViewById(rootView, id);
            if (cvRecentMerchant == null) {
                break missingId;
            }

            id = R.id.edit_phone_number;
            EditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (editPhoneNumber == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.iv_get_contact;
            ImageView ivGetContact = ViewBindings.findChildViewById(rootView, id);
            if (ivGetContact == null) {
                break missingId;
            }

            id = R.id.llSearch;
            RoundLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.llSelectedLayout;
            ConstraintLayout llSelectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (llSelectedLayout == null) {
                break missingId;
            }

            id = R.id.no_friend_container;
            ConstraintLayout noFriendContainer = ViewBindings.findChildViewById(rootView, id);
            if (noFriendContainer == null) {
                break missingId;
            }

            id = R.id.no_message_icon;
            ImageView noMessageIcon = ViewBindings.findChildViewById(rootView, id);
            if (noMessageIcon == null) {
                break missingId;
            }

            id = R.id.no_message_title;
            TextView noMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (noMessageTitle == null) {
                break missingId;
            }

            id = R.id.rv_friend;
            RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
            if (rvFriend == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root fails this cast with
            // ClassCastException, reached only after the earlier children were found.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.selectRecyclerView;
            RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (selectRecyclerView == null) {
                break missingId;
            }

            id = R.id.sideBar;
            LetterSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tvEditGroupName;
            RoundEditText tvEditGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvEditGroupName == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, and the presence-only views are dropped
            // here.
            return new ActivitySelectGroupContactBinding(rootLayout, btnConfirm,
                    chatTitle, editPhoneNumber, etSearch, imageBack, llSelectedLayout,
                    noFriendContainer, rvFriend, selectRecyclerView, sideBar, statusBar, tvContact,
                    tvEditGroupName);
        }
        // getResourceName returns the full name in package:type/entry form, so a missing etSearch
        // yields a message ending in ":id/etSearch".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here, at inflate time, instead of surfacing later as a null field
        // on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
