/*
 * Gathers the chat history search layout's root LinearLayout and its five child views into final
 * fields that the constructor sets once. No lookup happens here: the fields hold exactly what the
 * caller passed, and getRoot returns the root typed as LinearLayout.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of ActivityChatHistorySearch's layout, built by its screen from the views it looks up.
 */
public final class ActivityChatHistorySearchBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText edittext;

    @NonNull
    public final ImageView ivSearchDelete;

    @NonNull
    public final ConstraintLayout noResultConstraint;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final TextView tvCancel;

    /**
     * Keeps each view as passed; the NonNull marks are annotations only and do not stop a null
     * argument.
     */
    public ActivityChatHistorySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edittext, @NonNull ImageView ivSearchDelete, @NonNull ConstraintLayout noResultConstraint, @NonNull RecyclerView rvSearch, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.edittext = edittext;
        this.ivSearchDelete = ivSearchDelete;
        this.noResultConstraint = noResultConstraint;
        this.rvSearch = rvSearch;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object as the rootView field, so a caller may use either.
        return rootView;
    }
}
