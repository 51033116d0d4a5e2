/*
 * Holds three views of an official accounts search list screen as final fields set once by the
 * constructor: the ConstraintLayout root, a search content text and a status bar. getRoot returns
 * the root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of ActivityOfficialAccountsSearchList's layout, built by its screen from the views it looks up.
 */
public final class ActivityOfficialAccountsSearchListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A TextView, so it displays the search content rather than taking input.
     */
    @NonNull
    public final TextView searchContent;

    @NonNull
    public final View statusBar;

    public ActivityOfficialAccountsSearchListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView searchContent, @NonNull View statusBar) {
        this.rootView = rootView;
        this.searchContent = searchContent;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
