/*
 * Holds the views of a recommended official accounts screen as final fields set once by the
 * constructor: a search field, back image, the account list and a status view. getRoot returns the
 * ConstraintLayout root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of ActivityOfficialAccountRecommended's layout, built by its screen from the views it looks up.
 */
public final class ActivityOfficialAccountRecommendedBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearchContent;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final RecyclerView officialAccountList;

    @NonNull
    public final View status;

    /**
     * status accepts any View, so a misplaced argument can still compile in that position.
     */
    public ActivityOfficialAccountRecommendedBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearchContent, @NonNull ImageView imageBack, @NonNull RecyclerView officialAccountList, @NonNull View status) {
        this.rootView = rootView;
        this.etSearchContent = etSearchContent;
        this.imageBack = imageBack;
        this.officialAccountList = officialAccountList;
        this.status = status;
    }

    /**
     * Returns the root unchanged, as a ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
