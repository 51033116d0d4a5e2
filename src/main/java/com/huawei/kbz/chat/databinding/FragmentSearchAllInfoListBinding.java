/*
 * Holds the views of a combined search result screen inside a NestedScrollView. There are two
 * sections, each with a ConstraintLayout container, a ListView and a LinearLayout more row, plus a
 * no-result text and a gap view. All views are passed in and kept in final fields.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of FragmentSearchAllInfoList's layout, built by its screen from the views it looks up.
 */
public final class FragmentSearchAllInfoListBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ListView contactListContainer;

    @NonNull
    public final ConstraintLayout contactsContainer;

    @NonNull
    public final LinearLayout contactsMore;

    @NonNull
    public final TextView noResultText;

    @NonNull
    public final ListView officialAccountListContainer;

    @NonNull
    public final ConstraintLayout officialAccountsContainer;

    @NonNull
    public final LinearLayout officialMore;

    /**
     * The only field typed as plain View, so any view type can be passed for it.
     */
    @NonNull
    public final View viewGap3;

    /**
     * The parameters run in alphabetical order, not section order: the contact trio, then
     * noResultText, then the official account trio, then viewGap3. Same-typed arguments, such as
     * the two ListView and the two ConstraintLayout, swap silently if misplaced.
     */
    public FragmentSearchAllInfoListBinding(@NonNull NestedScrollView rootView, @NonNull ListView contactListContainer, @NonNull ConstraintLayout contactsContainer, @NonNull LinearLayout contactsMore, @NonNull TextView noResultText, @NonNull ListView officialAccountListContainer, @NonNull ConstraintLayout officialAccountsContainer, @NonNull LinearLayout officialMore, @NonNull View viewGap3) {
        this.rootView = rootView;
        this.contactListContainer = contactListContainer;
        this.contactsContainer = contactsContainer;
        this.contactsMore = contactsMore;
        this.noResultText = noResultText;
        this.officialAccountListContainer = officialAccountListContainer;
        this.officialAccountsContainer = officialAccountsContainer;
        this.officialMore = officialMore;
        this.viewGap3 = viewGap3;
    }

    /**
     * Returns the scroll view root, never one of the section containers.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
