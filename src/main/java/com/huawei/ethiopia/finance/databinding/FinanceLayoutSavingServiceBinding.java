/*
 * Holds the CycleViewPager of the service row, set once from the constructor argument; the parent
 * gets zero local fields, so nothing is observed.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import com.huawei.common.widget.banner.CycleViewPager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The service row of a flexible saving product page.
 */
public abstract class FinanceLayoutSavingServiceBinding extends ViewDataBinding {
    @NonNull
    public final CycleViewPager serviceListView;

    public FinanceLayoutSavingServiceBinding(Object obj, View view, CycleViewPager serviceListView) {
        super(obj, view, 0);
        this.serviceListView = serviceListView;
    }
}
