/*
 * Declares the data binding fields of activity_deposit_cash_agent: the QR code card and its image,
 * the amount row with its value and unit, the name and phone number, and the save-image and
 * set-amount buttons. The class is abstract; DataBinderMapperImpl builds
 * ActivityDepositCashAgentBindingImpl for it when the root view's tag is
 * "layout/activity_deposit_cash_agent_0".
 */
package com.huawei.module_cash.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;

public abstract class ActivityDepositCashAgentBinding extends ViewDataBinding {

    @NonNull
    public final RoundConstraintLayout clQrcode;

    @NonNull
    public final RoundImageView ivQrcode;

    @NonNull
    public final LinearLayout llAmount;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountUnit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final RoundTextView tvSaveImage;

    @NonNull
    public final RoundTextView tvSetAmount;

    public ActivityDepositCashAgentBinding(Object bindingComponent, View root, RoundConstraintLayout clQrcode, RoundImageView ivQrcode, LinearLayout llAmount, TextView tvAmount, TextView tvAmountUnit, TextView tvName, TextView tvPhoneNumber, RoundTextView tvSaveImage, RoundTextView tvSetAmount) {
        // The 0 passed to ViewDataBinding is the count of observable local fields, so this binding
        // watches none.
        super(bindingComponent, root, 0);
        this.clQrcode = clQrcode;
        this.ivQrcode = ivQrcode;
        this.llAmount = llAmount;
        this.tvAmount = tvAmount;
        this.tvAmountUnit = tvAmountUnit;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSaveImage = tvSaveImage;
        this.tvSetAmount = tvSetAmount;
    }
}
