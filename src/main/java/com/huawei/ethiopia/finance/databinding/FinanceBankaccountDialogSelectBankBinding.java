/*
 * Holds the bank picker's search field, grid and title as final fields assigned once; lookup
 * happens in the concrete binding.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The bank picker dialog: title, search box and the bank grid.
 */
public abstract class FinanceBankaccountDialogSelectBankBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters run alphabetically by field name, not in layout slot order.
     */
    public FinanceBankaccountDialogSelectBankBinding(Object obj, View view, EditText etSearch, RecyclerView recyclerView, TextView tvTitle) {
        // No observable fields are tracked.
        super(obj, view, 0);
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
