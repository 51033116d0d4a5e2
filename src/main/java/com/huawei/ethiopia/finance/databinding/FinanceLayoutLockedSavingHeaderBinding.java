package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The head of the locked saving section: its title row, which opens the locked saving accounts.
 */
public abstract class FinanceLayoutLockedSavingHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lockedHeader;
    @NonNull
    public final TextView tvLockedTitle;

    public FinanceLayoutLockedSavingHeaderBinding(Object obj, View view, LinearLayout lockedHeader, TextView tvLockedTitle) {
        super(obj, view, 0);
        this.lockedHeader = lockedHeader;
        this.tvLockedTitle = tvLockedTitle;
    }
}
