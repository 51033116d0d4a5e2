package com.huawei.qrcode.databinding;

import android.view.View;
import com.huawei.common.widget.input.CommonInputView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_verify_payment: the transaction id input and the verify button.
 */
public abstract class ActivityVerifyPaymentBinding extends ViewDataBinding {

    @NonNull
    public final CommonInputView inputTransactionId;

    @NonNull
    public final View btnVerify;

    public ActivityVerifyPaymentBinding(Object obj, View view, CommonInputView inputTransactionId, View btnVerify) {
        super(obj, view, 0);
        this.inputTransactionId = inputTransactionId;
        this.btnVerify = btnVerify;
    }
}
