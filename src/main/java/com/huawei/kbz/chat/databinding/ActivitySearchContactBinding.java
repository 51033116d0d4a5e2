/*
 * Holds the views of a mobile contact search screen as final fields set once by the constructor:
 * an OK button, a back image and an info text. getRoot returns the ConstraintLayout root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View-binding holder of the mobile contact search screen. Argument order must match the parameter list.
 */
public final class ActivitySearchContactBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ImageView imageBack;

    /**
     * Shows text only; this binding has no input field.
     */
    @NonNull
    public final TextView tvInfoMsisdn;

    public ActivitySearchContactBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk, @NonNull ImageView imageBack, @NonNull TextView tvInfoMsisdn) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.imageBack = imageBack;
        this.tvInfoMsisdn = tvInfoMsisdn;
    }

    /**
     * Returns the root that was passed in, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
