/*
 * Abstract base binding for a recent merchant payment row; it holds the merchant id and merchant
 * name text views, which the subclass constructor supplies.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TopupItemRecentPayForMerchantBinding extends ViewDataBinding {

    @NonNull
    public final TextView merchantId;
    @NonNull
    public final TextView merchantName;

    public TopupItemRecentPayForMerchantBinding(Object _bindingComponent, View _root, TextView merchantId, TextView merchantName) {
        // The 0 is the count of observable local fields, so this binding watches none.
        super(_bindingComponent, _root, 0);
        this.merchantId = merchantId;
        this.merchantName = merchantName;
    }
}
