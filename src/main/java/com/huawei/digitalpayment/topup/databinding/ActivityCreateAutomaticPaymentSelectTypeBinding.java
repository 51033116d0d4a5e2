/*
 * Abstract data-binding holder for choosing an automatic payment type. It keeps four option rows:
 * buy airtime, buy package, pay bill and transfer to customer. Each row is a whole
 * ItemDepositCashBinding from the checkout module rather than a single view.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.huawei.module_checkout.databinding.ItemDepositCashBinding;

public abstract class ActivityCreateAutomaticPaymentSelectTypeBinding extends ViewDataBinding {

    /**
     * A nested binding for an included row, so the row's own views are reached through this object
     * and its root through getRoot().
     */
    @NonNull
    public final ItemDepositCashBinding buyAirtime;

    @NonNull
    public final ItemDepositCashBinding buyPackage;

    @NonNull
    public final ItemDepositCashBinding payBill;

    @NonNull
    public final ItemDepositCashBinding transferToCustomer;

    public ActivityCreateAutomaticPaymentSelectTypeBinding(Object bindingComponent, View root, ItemDepositCashBinding buyAirtime, ItemDepositCashBinding buyPackage, ItemDepositCashBinding payBill, ItemDepositCashBinding transferToCustomer) {
        super(bindingComponent, root, 0);
        this.buyAirtime = buyAirtime;
        this.buyPackage = buyPackage;
        this.payBill = payBill;
        this.transferToCustomer = transferToCustomer;
    }
}
