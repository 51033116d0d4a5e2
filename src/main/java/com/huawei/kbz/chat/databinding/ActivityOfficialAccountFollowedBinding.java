/*
 * Holds the views of a followed official accounts screen as final fields set once: a card
 * container, back image, a nested scroll container, an id entry field, the account list, a letter
 * side bar and a status bar. getRoot returns the ConstraintLayout root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.huawei.kbz.chat.contact.widget.LetterSideBar;

/**
 * View-binding holder of the followed official accounts screen. Argument order must match the parameter list.
 */
public final class ActivityOfficialAccountFollowedBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final NestedScrollView nestOfficialContainer;

    /**
     * An EditText, so this is an input field despite its id-like name.
     */
    @NonNull
    public final EditText officialAccountId;

    @NonNull
    public final RecyclerView rvOfficialAccount;

    /**
     * The same LetterSideBar widget type that the contact picker binding holds.
     */
    @NonNull
    public final LetterSideBar sideBar;

    @NonNull
    public final View statusBar;

    /**
     * cardContainer and rootView are both ConstraintLayout, so passing them swapped compiles but
     * makes getRoot return the card.
     */
    public ActivityOfficialAccountFollowedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardContainer, @NonNull ImageView imageBack, @NonNull NestedScrollView nestOfficialContainer, @NonNull EditText officialAccountId, @NonNull RecyclerView rvOfficialAccount, @NonNull LetterSideBar sideBar, @NonNull View statusBar) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.imageBack = imageBack;
        this.nestOfficialContainer = nestOfficialContainer;
        this.officialAccountId = officialAccountId;
        this.rvOfficialAccount = rvOfficialAccount;
        this.sideBar = sideBar;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
