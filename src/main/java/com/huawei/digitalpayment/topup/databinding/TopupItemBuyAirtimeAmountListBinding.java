/*
 * Data-binding base type for one cell of the airtime amount list: a rounded container with amount,
 * unit and subtitle text views.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.huawei.common.widget.round.RoundConstraintLayout;

public abstract class TopupItemBuyAirtimeAmountListBinding extends ViewDataBinding {

    @NonNull
    public final RoundConstraintLayout rootLayout;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvUnit;

    public TopupItemBuyAirtimeAmountListBinding(Object bindingComponent, View root, RoundConstraintLayout rootLayout, TextView tvAmount, TextView tvSubtitle, TextView tvUnit) {
        // The root passed to super and rootLayout are separate arguments, so rootLayout need not
        // be the item's root view; no observable fields are registered.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.tvAmount = tvAmount;
        this.tvSubtitle = tvSubtitle;
        this.tvUnit = tvUnit;
    }
}
