/*
 * Holds five views exactly as its caller passes them in. It looks nothing up and inflates nothing,
 * so whoever builds it must supply the right views, with rootView as the layout to show.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;

/** View binding of layout/activity_reset_pin_secret. */
public final class ActivityResetPinSecretBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CommonInputView etQuestion;
    @NonNull
    public final NormalTextLayout inputphoneEdt;
    @NonNull
    public final LoadingButton lbNext;
    @NonNull
    public final TextView tvCallHelp;

    public ActivityResetPinSecretBinding(ConstraintLayout rootView, CommonInputView etQuestion, NormalTextLayout inputphoneEdt, LoadingButton lbNext, TextView tvCallHelp) {
        this.rootView = rootView;
        this.etQuestion = etQuestion;
        this.inputphoneEdt = inputphoneEdt;
        this.lbNext = lbNext;
        this.tvCallHelp = tvCallHelp;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
