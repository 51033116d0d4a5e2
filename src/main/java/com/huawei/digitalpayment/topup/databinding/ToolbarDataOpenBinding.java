/*
 * View binding for a toolbar with a phone-number field inside a TextInputLayout, a contact icon
 * and a promotion image. It has no bind or inflate method, so whoever creates it must find each
 * view and pass it to the constructor.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of toolbar_data_open: the views its screen looks up, in the order it passes them.
 */
public final class ToolbarDataOpenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText editPhoneNumber;

    @NonNull
    public final ConstraintLayout toolbarOpenRoot;

    @NonNull
    public final ImageView ivGetContact;

    @NonNull
    public final ImageView ivPromotionImage;

    @NonNull
    public final TextInputLayout tipPhoneNumber;

    /**
     * rootView and toolbarOpenRoot arrive as two separate ConstraintLayout arguments, and nothing
     * here checks whether they are the same view.
     */
    public ToolbarDataOpenBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editPhoneNumber, @NonNull ConstraintLayout toolbarOpenRoot, @NonNull ImageView ivGetContact, @NonNull ImageView ivPromotionImage, @NonNull TextInputLayout tipPhoneNumber) {
        this.rootView = rootView;
        this.editPhoneNumber = editPhoneNumber;
        this.toolbarOpenRoot = toolbarOpenRoot;
        this.ivGetContact = ivGetContact;
        this.ivPromotionImage = ivPromotionImage;
        this.tipPhoneNumber = tipPhoneNumber;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootView, not toolbarOpenRoot.
        return rootView;
    }
}
