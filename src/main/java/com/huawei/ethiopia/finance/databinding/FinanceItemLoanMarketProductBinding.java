/*
 * Holds the fifteen views of a market loan product card as final fields, each set once by the
 * constructor; the class only stores them. Three of them use round variants from the shared widget
 * library, the detail area is a NestedScrollView, and the rest are plain image, layout and text
 * views.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;

/**
 * The market loan product card: logo, name, limit range, fees, the contracts list and the more/less toggle; fields in the order FinanceItemLoanMarketProductBindingImpl passes them.
 */
public abstract class FinanceItemLoanMarketProductBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView contractButton;
    @NonNull
    public final NestedScrollView detailScroll;
    @NonNull
    public final ImageView productLogo;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout toggleButton;
    /**
     * This is the round RecyclerView for the contracts; this class sets no adapter on it.
     */
    @NonNull
    public final RoundRecyclerView contractList;
    @NonNull
    public final RoundLinearLayout cardLayout;
    @NonNull
    public final TextView limitText;
    @NonNull
    public final TextView facilitationFee;
    @NonNull
    public final TextView maintenanceFeeLabel;
    @NonNull
    public final TextView maintenanceFee;
    @NonNull
    public final TextView availableLimit;
    @NonNull
    public final TextView toggleText;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView penaltyFee;

    /**
     * Parameters are not in alphabetical order, so a subclass must pass views exactly in this
     * sequence. The last eight are TextViews in a row, and a swap among those would compile yet
     * fill the wrong text.
     */
    public FinanceItemLoanMarketProductBinding(Object obj, View view, RoundTextView contractButton, NestedScrollView detailScroll, ImageView productLogo, ImageView arrowIcon, LinearLayout toggleButton, RoundRecyclerView contractList, RoundLinearLayout cardLayout, TextView limitText, TextView facilitationFee, TextView maintenanceFeeLabel, TextView maintenanceFee, TextView availableLimit, TextView toggleText, TextView productName, TextView penaltyFee) {
        // There are no observed local fields, so no listeners are registered.
        super(obj, view, 0);
        this.contractButton = contractButton;
        this.detailScroll = detailScroll;
        this.productLogo = productLogo;
        this.arrowIcon = arrowIcon;
        this.toggleButton = toggleButton;
        this.contractList = contractList;
        this.cardLayout = cardLayout;
        this.limitText = limitText;
        this.facilitationFee = facilitationFee;
        this.maintenanceFeeLabel = maintenanceFeeLabel;
        this.maintenanceFee = maintenanceFee;
        this.availableLimit = availableLimit;
        this.toggleText = toggleText;
        this.productName = productName;
        this.penaltyFee = penaltyFee;
    }
}
