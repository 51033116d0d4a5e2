/*
 * Keeps fourteen views of the finance service page as final fields, each set once by the
 * constructor from views a subclass has already found and cast; the class adds no behaviour of its
 * own.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The finance page of a bank: the loan limit and saving balance rows, the service tabs (each with its entry) and the pager of service pages, inside the content view the loading status covers.
 */
public abstract class FinanceFragmentServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView availableLimitAmount;
    @NonNull
    public final TextView availableLimitLabel;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final TextView loanEntry;
    @NonNull
    public final LinearLayout loanTab;
    @NonNull
    public final TextView maxLimitAmount;
    @NonNull
    public final TextView maxLimitLabel;
    @NonNull
    public final TextView overdraftEntry;
    @NonNull
    public final LinearLayout overdraftTab;
    @NonNull
    public final TextView savingBalanceAmount;
    @NonNull
    public final TextView savingBalanceLabel;
    @NonNull
    public final TextView savingEntry;
    @NonNull
    public final LinearLayout savingTab;
    /**
     * Nothing in this class ties the tab layouts to the pager's position.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters run in alphabetical order of field name, and a subclass must pass views in that
     * order. Nine of them are TextViews, so a swapped pair would still compile and put text in the
     * wrong row.
     */
    public FinanceFragmentServiceBinding(Object obj, View view, TextView availableLimitAmount, TextView availableLimitLabel, LinearLayout contentView, TextView loanEntry, LinearLayout loanTab, TextView maxLimitAmount, TextView maxLimitLabel, TextView overdraftEntry, LinearLayout overdraftTab, TextView savingBalanceAmount, TextView savingBalanceLabel, TextView savingEntry, LinearLayout savingTab, ViewPager2 viewPager) {
        // The 0 is the count of observed local fields, so the base class sets up no field
        // listeners.
        super(obj, view, 0);
        this.availableLimitAmount = availableLimitAmount;
        this.availableLimitLabel = availableLimitLabel;
        this.contentView = contentView;
        this.loanEntry = loanEntry;
        this.loanTab = loanTab;
        this.maxLimitAmount = maxLimitAmount;
        this.maxLimitLabel = maxLimitLabel;
        this.overdraftEntry = overdraftEntry;
        this.overdraftTab = overdraftTab;
        this.savingBalanceAmount = savingBalanceAmount;
        this.savingBalanceLabel = savingBalanceLabel;
        this.savingEntry = savingEntry;
        this.savingTab = savingTab;
        this.viewPager = viewPager;
    }
}
