/*
 * Holds the ProgressBar of the loading row, which the Impl subclass maps from the inflated view
 * and passes in once.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The loading row under the saving products.
 */
public abstract class FinanceLayoutSavingLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    public FinanceLayoutSavingLoadingBinding(Object obj, View view, ProgressBar progressBar) {
        // No observable fields.
        super(obj, view, 0);
        this.progressBar = progressBar;
    }
}
