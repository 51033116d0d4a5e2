/*
 * Gives the finance service page typed access to its bank card row, bank icon, bank name, second
 * tab label and pager. The fields are set once, and no data expression updates them.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The CBE finance page: the bank card (icon and name), the second tab and the service pager.
 */
public abstract class FinanceActivityFinanceServiceConfigBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bankCard;
    @NonNull
    public final ImageView ivBankIcon;
    @NonNull
    public final TextView secondTab;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments arrive in alphabetical field order, which differs from their slot order in the
     * subclass; 0 means no observable fields.
     */
    public FinanceActivityFinanceServiceConfigBinding(Object obj, View view, LinearLayout bankCard, ImageView ivBankIcon, TextView secondTab, TextView tvBankName, ViewPager2 viewPager) {
        super(obj, view, 0);
        this.bankCard = bankCard;
        this.ivBankIcon = ivBankIcon;
        this.secondTab = secondTab;
        this.tvBankName = tvBankName;
        this.viewPager = viewPager;
    }
}
