/*
 * Abstract binding for a screen that lets the payer choose between a partial and a full amount,
 * showing the payee, the amount and a list of display rows. It holds eleven typed view references
 * that a subclass resolves from the inflated layout and passes up once through the constructor, so
 * callers reach views by field rather than by id lookup. No bound variables or observable fields
 * are declared here.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;

public abstract class ActivityRequestMoneyPartialAmountBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton btnConfirm;

    @NonNull
    public final InputItemEditText etAmount;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final ImageView ivPartialCheck;

    @NonNull
    public final ImageView ivFullCheck;

    @NonNull
    public final RecyclerView rvDisplayItems;

    @NonNull
    public final RoundConstraintLayout layoutPartial;

    @NonNull
    public final RoundConstraintLayout layoutFull;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvPayeeName;

    /**
     * Every view must already be resolved by the caller, because each field is final and is
     * assigned only here; the partial and full rows each come with their own check image.
     */
    public ActivityRequestMoneyPartialAmountBinding(Object bindingComponent, View root, LoadingButton btnConfirm, InputItemEditText etAmount, RoundImageView ivAvatar, ImageView ivPartialCheck, ImageView ivFullCheck, RecyclerView rvDisplayItems, RoundConstraintLayout layoutPartial, RoundConstraintLayout layoutFull, TextView tvAmount, TextView tvCountryCode, TextView tvPayeeName) {
        // The 0 is the count of observable local fields, so no field-change listeners are
        // registered for this binding.
        super(bindingComponent, root, 0);
        this.btnConfirm = btnConfirm;
        this.etAmount = etAmount;
        this.ivAvatar = ivAvatar;
        this.ivPartialCheck = ivPartialCheck;
        this.ivFullCheck = ivFullCheck;
        this.rvDisplayItems = rvDisplayItems;
        this.layoutPartial = layoutPartial;
        this.layoutFull = layoutFull;
        this.tvAmount = tvAmount;
        this.tvCountryCode = tvCountryCode;
        this.tvPayeeName = tvPayeeName;
    }
}
