/*
 * Plain ViewBinding for the fuel payment QR screen. It keeps an amount label, an edit-amount link
 * and the QR image. bind() builds it from an already inflated root.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.huawei.digitalpayment.topup.R;

/**
 * View binding of activity_fuel_payment_qr_code: the amount and the QR code shown to the station.
 */
public final class ActivityFuelPaymentQrCodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView tvEditAmount;

    @NonNull
    public final ImageView qrCodeImage;

    public ActivityFuelPaymentQrCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText, @NonNull TextView tvEditAmount, @NonNull ImageView qrCodeImage) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.tvEditAmount = tvEditAmount;
        this.qrCodeImage = qrCodeImage;
    }

    @NonNull
    public static ActivityFuelPaymentQrCodeBinding bind(@NonNull View root) {
        // Casts root to LinearLayout, so it throws ClassCastException if the layout's root is
        // another type. It then looks up each child with findViewById, passing the results in
        // constructor order: amount, edit link, QR image.
        return new ActivityFuelPaymentQrCodeBinding((LinearLayout) root, root.findViewById(R.id.amount_text),
                root.findViewById(R.id.tv_edit_amount), root.findViewById(R.id.qr_code_image));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the LinearLayout captured by bind() or the constructor.
        return rootView;
    }
}
