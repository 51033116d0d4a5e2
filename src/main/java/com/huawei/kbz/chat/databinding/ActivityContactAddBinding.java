/*
 * Holds the add-contact screen's views as final fields set once by the constructor: a phone-number
 * entry field, a back image, four ConstraintLayout rows and a status bar. getRoot returns the
 * outer ConstraintLayout.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View-binding holder of the add-contact screen. Argument order must match the parameter list.
 */
public final class ActivityContactAddBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText editPhoneNumber;

    @NonNull
    public final ImageView imageBack;

    /**
     * llMobileContact, llMyQrCode, llOfficialAccount and llScan are all ConstraintLayouts despite
     * the ll prefix, so they take ConstraintLayout APIs, not LinearLayout ones.
     */
    @NonNull
    public final ConstraintLayout llMobileContact;

    @NonNull
    public final ConstraintLayout llMyQrCode;

    @NonNull
    public final ConstraintLayout llOfficialAccount;

    @NonNull
    public final ConstraintLayout llScan;

    @NonNull
    public final View statusBar;

    /**
     * The four row layouts and the root share one type, so the compiler cannot catch two of them
     * being passed in swapped positions.
     */
    public ActivityContactAddBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editPhoneNumber, @NonNull ImageView imageBack, @NonNull ConstraintLayout llMobileContact, @NonNull ConstraintLayout llMyQrCode, @NonNull ConstraintLayout llOfficialAccount, @NonNull ConstraintLayout llScan, @NonNull View statusBar) {
        this.rootView = rootView;
        this.editPhoneNumber = editPhoneNumber;
        this.imageBack = imageBack;
        this.llMobileContact = llMobileContact;
        this.llMyQrCode = llMyQrCode;
        this.llOfficialAccount = llOfficialAccount;
        this.llScan = llScan;
        this.statusBar = statusBar;
    }

    /**
     * Gives back the root that was passed in.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
