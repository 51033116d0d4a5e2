/*
 * Holds the root ConstraintLayout and seven views of the gender-setting layout, all given to the
 * constructor. Nothing here inflates or finds views, so a caller must supply each one. getRoot
 * narrows the ViewBinding root to ConstraintLayout, so callers need no cast.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of ActivityChatGenderSet's layout, built by its screen from the views it looks up.
 */
public final class ActivityChatGenderSetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView famaleIcon;

    @NonNull
    public final ConstraintLayout famaleSelect;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView maleIcon;

    @NonNull
    public final ConstraintLayout maleSelect;

    @NonNull
    public final TextView save;

    @NonNull
    public final View statusBar;

    /**
     * Stores each argument as given; the NonNull annotations are not checked at run time, so a
     * null passed here reaches the field unchanged.
     */
    public ActivityChatGenderSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView famaleIcon, @NonNull ConstraintLayout famaleSelect, @NonNull ImageView imageBack, @NonNull ImageView maleIcon, @NonNull ConstraintLayout maleSelect, @NonNull TextView save, @NonNull View statusBar) {
        this.rootView = rootView;
        this.famaleIcon = famaleIcon;
        this.famaleSelect = famaleSelect;
        this.imageBack = imageBack;
        this.maleIcon = maleIcon;
        this.maleSelect = maleSelect;
        this.save = save;
        this.statusBar = statusBar;
    }

    /**
     * Returns the object passed in as rootView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
