/*
 * Keeps the views of a search screen and hands them out through final fields: a number field of
 * the module's DigitalKeyBoardEditText type, a clear icon, a search container with a content text,
 * a status bar view and a cancel text.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.kbz.view.DigitalKeyBoardEditText;

/**
 * View-binding holder of the search-by-number screen. Argument order must match the parameter list.
 */
public final class ActivitySearchNumberBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView clearIcon;

    /**
     * Typed as the module's DigitalKeyBoardEditText, so a plain EditText cannot be passed here.
     */
    @NonNull
    public final DigitalKeyBoardEditText editPhoneNumber;

    @NonNull
    public final ConstraintLayout searchContainer;

    @NonNull
    public final TextView searchContent;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvCancel;

    /**
     * Assigns fields straight from the arguments. searchContainer and rootView share the
     * ConstraintLayout type, and searchContent and tvCancel are both TextView, so swapping either
     * pair compiles but binds the wrong view.
     */
    public ActivitySearchNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearIcon, @NonNull DigitalKeyBoardEditText editPhoneNumber, @NonNull ConstraintLayout searchContainer, @NonNull TextView searchContent, @NonNull View statusBar, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.clearIcon = clearIcon;
        this.editPhoneNumber = editPhoneNumber;
        this.searchContainer = searchContainer;
        this.searchContent = searchContent;
        this.statusBar = statusBar;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
