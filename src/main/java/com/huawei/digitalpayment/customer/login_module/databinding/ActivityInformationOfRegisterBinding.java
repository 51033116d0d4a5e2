/*
 * Keeps this layout's views as final fields, set once from the caller's arguments: the confirm
 * button, two EditTexts, two KcbTextInputLayouts, a back icon and a Spinner. Nothing here looks up
 * a view or fills the Spinner.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.login_module.widget.KcbTextInputLayout;

/** View binding of layout/activity_information_of_register. */
public final class ActivityInformationOfRegisterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LoadingButton btnConfirm;
    @NonNull
    public final EditText etIdNumber;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Spinner spIdType;
    @NonNull
    public final KcbTextInputLayout tipIdNumber;
    @NonNull
    public final KcbTextInputLayout tipName;

    /**
     * Arguments come as etIdNumber and etName, then ivBack and spIdType, then tipIdNumber and
     * tipName. Same-typed arguments swapped by a caller still compile and land in each other's
     * fields.
     */
    public ActivityInformationOfRegisterBinding(ConstraintLayout rootView, LoadingButton btnConfirm, EditText etIdNumber, EditText etName, ImageView ivBack, Spinner spIdType, KcbTextInputLayout tipIdNumber, KcbTextInputLayout tipName) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etIdNumber = etIdNumber;
        this.etName = etName;
        this.ivBack = ivBack;
        this.spIdType = spIdType;
        this.tipIdNumber = tipIdNumber;
        this.tipName = tipName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
