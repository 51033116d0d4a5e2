/*
 * Holds the views of a list screen inside a NestedScrollView: two ListView sections, each with a
 * LinearLayout title row, plus a no-result text, a RelativeLayout field named
 * recommendTextRecyclerview and a ConstraintLayout container. Every view comes in through the
 * constructor and stays fixed afterwards.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of FragmentOfficialAccountsList's layout, built by its screen from the views it looks up.
 */
public final class FragmentOfficialAccountsListBinding implements ViewBinding {

    /**
     * getRoot returns this NestedScrollView, so the whole screen is attached through it.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView noResultText;

    @NonNull
    public final ListView officialAccountListContainer;

    @NonNull
    public final LinearLayout officialAccountsTitleContainer;

    @NonNull
    public final ListView onlineOfficialAccountListContainer;

    @NonNull
    public final LinearLayout onlineOfficialAccountsTitleContainer;

    /**
     * Typed RelativeLayout, so callers must pass a view of that type or a subclass.
     */
    @NonNull
    public final RelativeLayout recommendTextRecyclerview;

    @NonNull
    public final ConstraintLayout topRecommendContainer;

    /**
     * The second and fourth arguments are both ListView, and the third and fifth are both
     * LinearLayout. A swap between the two sections' list or title views would therefore compile
     * without error and bind the wrong section.
     */
    public FragmentOfficialAccountsListBinding(@NonNull NestedScrollView rootView, @NonNull TextView noResultText, @NonNull ListView officialAccountListContainer, @NonNull LinearLayout officialAccountsTitleContainer, @NonNull ListView onlineOfficialAccountListContainer, @NonNull LinearLayout onlineOfficialAccountsTitleContainer, @NonNull RelativeLayout recommendTextRecyclerview, @NonNull ConstraintLayout topRecommendContainer) {
        this.rootView = rootView;
        this.noResultText = noResultText;
        this.officialAccountListContainer = officialAccountListContainer;
        this.officialAccountsTitleContainer = officialAccountsTitleContainer;
        this.onlineOfficialAccountListContainer = onlineOfficialAccountListContainer;
        this.onlineOfficialAccountsTitleContainer = onlineOfficialAccountsTitleContainer;
        this.recommendTextRecyclerview = recommendTextRecyclerview;
        this.topRecommendContainer = topRecommendContainer;
    }

    /**
     * Returns the root as a NestedScrollView, so no cast is needed when it is attached.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
