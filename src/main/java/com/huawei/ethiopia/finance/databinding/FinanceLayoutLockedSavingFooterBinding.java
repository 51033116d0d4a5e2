/*
 * Holds the footer LinearLayout of the locked saving section, passed in by the Impl subclass after
 * it maps the inflated view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The foot of the locked saving section.
 */
public abstract class FinanceLayoutLockedSavingFooterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lockedFooter;

    public FinanceLayoutLockedSavingFooterBinding(Object obj, View view, LinearLayout lockedFooter) {
        // No observable fields.
        super(obj, view, 0);
        this.lockedFooter = lockedFooter;
    }
}
