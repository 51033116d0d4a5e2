/*
 * Keeps the link screen's root, its submit button and its account number input as final
 * references. The constructor assigns them once, and getRoot returns the LinearLayout.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;

/**
 * View binding of activity_link_your_bank_account: the views its screen looks up, in the order it passes them.
 */
public final class ActivityLinkYourBankAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LoadingButton btnSubmit;

    @NonNull
    public final CommonInputView inputBankAccountNumber;

    public ActivityLinkYourBankAccountBinding(@NonNull LinearLayout rootView, @NonNull LoadingButton btnSubmit, @NonNull CommonInputView inputBankAccountNumber) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.inputBankAccountNumber = inputBankAccountNumber;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
