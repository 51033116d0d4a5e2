/*
 * Data-binding base type for a bill-details row that holds its amount, due-date and bill-cycle
 * text views for a subclass or caller to fill.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPayBillDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView amountView;

    @NonNull
    public final android.widget.TextView dueDateView;

    @NonNull
    public final android.widget.TextView billCycleView;

    public ItemPayBillDetailsBinding(Object bindingComponent, View root, android.widget.TextView amountView, android.widget.TextView dueDateView, android.widget.TextView billCycleView) {
        // No observable fields are registered (count 0), so these text views change only when code
        // sets them directly.
        super(bindingComponent, root, 0);
        this.amountView = amountView;
        this.dueDateView = dueDateView;
        this.billCycleView = billCycleView;
    }
}
