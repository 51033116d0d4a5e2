/*
 * Inflates the layout with no parent and binds it in the private constructor, which finds each of
 * the four views by id from the new root. Callers reach the binding only through inflate and must
 * attach the root themselves.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.login_module.R;

/** View binding of layout/activity_nophonenumber_resetpin: the phone field, the code field and their buttons. */
public final class ActivityNophonenumberResetpinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LoadingButton btnConfirm;
    @NonNull
    public final LoadingButton btnGetCode;
    @NonNull
    public final EditText registerInputphnoe;
    @NonNull
    public final EditText verificationCodeEdt;

    private ActivityNophonenumberResetpinBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.btnConfirm = rootView.findViewById(R.id.btn_confirm);
        this.btnGetCode = rootView.findViewById(R.id.btn_get_code);
        // findViewById gives null for an id the layout lacks, so each field is only present if its
        // id is in the XML; @NonNull is not checked at run time.
        this.registerInputphnoe = rootView.findViewById(R.id.register_inputphnoe);
        this.verificationCodeEdt = rootView.findViewById(R.id.verification_code_edt);
    }

    @NonNull
    public static ActivityNophonenumberResetpinBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast requires the layout root to be a ConstraintLayout, or it throws
        // ClassCastException; attachToRoot false leaves the view unattached.
        return new ActivityNophonenumberResetpinBinding(
                (ConstraintLayout) inflater.inflate(R.layout.activity_nophonenumber_resetpin, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
