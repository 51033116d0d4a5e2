/*
 * Keeps the grant dialog's views in final fields: the outer layout, the agree and reject buttons,
 * the icon and the message text. The constructor stores each one as given, and getRoot returns the
 * outer layout.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.round.RoundImageView;

/**
 * View-binding holder of the mini program grant dialog. Argument order must match the parameter list.
 */
public final class GrantDialogLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btAgree;

    @NonNull
    public final Button btReject;

    @NonNull
    public final RoundImageView dialogIcon;

    @NonNull
    public final TextView dialogText;

    /**
     * btAgree and btReject share a type and sit next to each other, so passing them the other way
     * round compiles but makes btAgree name the reject button.
     */
    public GrantDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAgree, @NonNull Button btReject, @NonNull RoundImageView dialogIcon, @NonNull TextView dialogText) {
        this.rootView = rootView;
        this.btAgree = btAgree;
        this.btReject = btReject;
        this.dialogIcon = dialogIcon;
        this.dialogText = dialogText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
