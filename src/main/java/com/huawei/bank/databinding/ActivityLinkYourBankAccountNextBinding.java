/*
 * Holds the verification step's views as final fields: four TextViews, the code input, the submit
 * button and the root LinearLayout. The constructor assigns all seven once, in parameter order.
 * getRoot returns the root so the caller can attach the whole layout.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;

/**
 * View binding of activity_link_your_bank_account_next: the views its screen looks up, in the order it passes them.
 */
public final class ActivityLinkYourBankAccountNextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LoadingButton btnSubmit;

    @NonNull
    public final TextView phoneTips;

    @NonNull
    public final TextView tvBankAccountNumberValue;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvResendCode;

    @NonNull
    public final CommonInputView verificationCode;

    /**
     * Four parameters share the TextView type, so swapping two of them still compiles and only
     * shows up as text landing in the wrong view.
     */
    public ActivityLinkYourBankAccountNextBinding(@NonNull LinearLayout rootView, @NonNull LoadingButton btnSubmit, @NonNull TextView phoneTips, @NonNull TextView tvBankAccountNumberValue, @NonNull TextView tvName, @NonNull TextView tvResendCode, @NonNull CommonInputView verificationCode) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.phoneTips = phoneTips;
        this.tvBankAccountNumberValue = tvBankAccountNumberValue;
        this.tvName = tvName;
        this.tvResendCode = tvResendCode;
        this.verificationCode = verificationCode;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
