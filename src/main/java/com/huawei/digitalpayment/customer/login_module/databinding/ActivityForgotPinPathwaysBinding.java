/*
 * Abstract data binding for the forgot-PIN pathways screen that holds four rounded row layouts:
 * contact, force reset PIN, other and secret. A concrete subclass supplies them in constructor
 * order.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

public abstract class ActivityForgotPinPathwaysBinding extends ViewDataBinding {
    @NonNull
    public final RoundLinearLayout contactLayout;

    @NonNull
    public final RoundLinearLayout forceResetPinLayout;

    @NonNull
    public final RoundLinearLayout otherLayout;

    @NonNull
    public final RoundLinearLayout secretLayout;

    public ActivityForgotPinPathwaysBinding(Object obj, View view, RoundLinearLayout roundLinearLayout, RoundLinearLayout roundLinearLayout2, RoundLinearLayout roundLinearLayout3, RoundLinearLayout roundLinearLayout4) {
        // No observable local fields are declared, so the base class tracks nothing for rebinding.
        super(obj, view, 0);
        this.contactLayout = roundLinearLayout;
        this.forceResetPinLayout = roundLinearLayout2;
        this.otherLayout = roundLinearLayout3;
        this.secretLayout = roundLinearLayout4;
    }
}
