/*
 * Declares the typed view fields that ActivityRequestMoneyQrBindingImpl fills from the mapped
 * layout; the fields are final and set once in the constructor.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_request_money_qr: the request QR code, the requester and the amount.
 */
public abstract class ActivityRequestMoneyQrBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final LinearLayout llAmount;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrencyUnit;

    public ActivityRequestMoneyQrBinding(Object bindingComponent, View root, ImageView ivQrCode, TextView tvUserName, LinearLayout llAmount, TextView tvAmount, TextView tvCurrencyUnit) {
        // Zero observable fields are declared, so no data change ever triggers a rebind through
        // this base.
        super(bindingComponent, root, 0);
        this.ivQrCode = ivQrCode;
        this.tvUserName = tvUserName;
        this.llAmount = llAmount;
        this.tvAmount = tvAmount;
        this.tvCurrencyUnit = tvCurrencyUnit;
    }
}
