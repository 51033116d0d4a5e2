/*
 * Holds the views of the cash-in QR code layout: the code image, the amount, and the customer's
 * name and phone number. It does no work of its own; the constructor only stores the references it
 * is given, and getRoot returns the ConstraintLayout root.
 */
package com.huawei.module_cash.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_cash_in_qrcode: the views its screen looks up, in the order it passes them.
 */
public final class ActivityCashInQrcodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView amountQrCode;

    @NonNull
    public final TextView amountValue;

    @NonNull
    public final TextView customerName;

    @NonNull
    public final TextView customerPhoneNumber;

    public ActivityCashInQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView amountQrCode, @NonNull TextView amountValue, @NonNull TextView customerName, @NonNull TextView customerPhoneNumber) {
        this.rootView = rootView;
        this.amountQrCode = amountQrCode;
        this.amountValue = amountValue;
        this.customerName = customerName;
        this.customerPhoneNumber = customerPhoneNumber;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
