/*
 * Holds the views of a request form: two EditText fields, a confirm button of the module's
 * HotUpdateButton type, a back image and a status bar view. All of them are set once in the
 * constructor.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.kbz.ui.common.HotUpdateButton;

/**
 * View-binding holder of the friend request screen. Argument order must match the parameter list.
 */
public final class ActivitySendRequestBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HotUpdateButton btnConfirm;

    @NonNull
    public final EditText editAlias;

    @NonNull
    public final EditText editRequest;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final View statusBar;

    /**
     * editAlias and editRequest are both EditText. The first EditText argument becomes editAlias
     * and the second becomes editRequest, so a swapped call would make each field read the other's
     * text.
     */
    public ActivitySendRequestBinding(@NonNull ConstraintLayout rootView, @NonNull HotUpdateButton btnConfirm, @NonNull EditText editAlias, @NonNull EditText editRequest, @NonNull ImageView imageBack, @NonNull View statusBar) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.editAlias = editAlias;
        this.editRequest = editRequest;
        this.imageBack = imageBack;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
