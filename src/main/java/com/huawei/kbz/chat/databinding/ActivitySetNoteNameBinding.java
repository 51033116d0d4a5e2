/*
 * Holds the views of a name editing screen: a HintEditText field, a save text, a cancel text and a
 * status bar view. getRoot returns the ConstraintLayout root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.kbz.view.HintEditText;

/**
 * View-binding holder of the note name screen. Argument order must match the parameter list.
 */
public final class ActivitySetNoteNameBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HintEditText nameEdit;

    @NonNull
    public final TextView save;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvCancel;

    /**
     * save and tvCancel are both TextView, with statusBar placed between them in the parameter
     * list. Keeping the call in parameter order keeps each click target on the right field.
     */
    public ActivitySetNoteNameBinding(@NonNull ConstraintLayout rootView, @NonNull HintEditText nameEdit, @NonNull TextView save, @NonNull View statusBar, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.nameEdit = nameEdit;
        this.save = save;
        this.statusBar = statusBar;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
