/*
 * Holds the caller's views for this layout as final fields. The constructor only assigns them, and
 * getRoot returns the root.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.LoadingButton;

/** View binding of layout/activity_code_of_register. */
public final class ActivityCodeOfRegisterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LoadingButton btnConfirm;
    @NonNull
    public final LoadingButton btnGetCode;
    @NonNull
    public final ConstraintLayout isshowtip;
    @NonNull
    public final EditText registerInputphnoe;
    @NonNull
    public final EditText verificationCodeEdt;

    /**
     * rootView and isshowtip are both ConstraintLayouts, and the two buttons and the two fields
     * also share types. Only the argument order keeps each view in its place.
     */
    public ActivityCodeOfRegisterBinding(ConstraintLayout rootView, LoadingButton btnConfirm, LoadingButton btnGetCode, ConstraintLayout isshowtip, EditText registerInputphnoe, EditText verificationCodeEdt) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnGetCode = btnGetCode;
        this.isshowtip = isshowtip;
        this.registerInputphnoe = registerInputphnoe;
        this.verificationCodeEdt = verificationCodeEdt;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
