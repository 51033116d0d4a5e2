/*
 * Holds the amount field and price list of an included layout; TopUpActivity builds it with bind
 * on the included view and uses amountInput to show or clear its operator error.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.huawei.digitalpayment.topup.R;

/**
 * View binding of layout_top_up_amount (the airtime part of the top-up screen): the amount field
 * and the price grid.
 */
public final class LayoutTopUpAmountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText amountInput;

    @NonNull
    public final RecyclerView topUpList;

    public LayoutTopUpAmountBinding(@NonNull LinearLayout rootView, @NonNull EditText amountInput, @NonNull RecyclerView topUpList) {
        this.rootView = rootView;
        this.amountInput = amountInput;
        this.topUpList = topUpList;
    }

    @NonNull
    public static LayoutTopUpAmountBinding bind(@NonNull View root) {
        // The root must be the LinearLayout itself, or the cast throws ClassCastException;
        // findViewById searches below that root and returns null for an id it does not find there.
        return new LayoutTopUpAmountBinding((LinearLayout) root, root.findViewById(R.id.amount_input),
                root.findViewById(R.id.top_up_list));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
