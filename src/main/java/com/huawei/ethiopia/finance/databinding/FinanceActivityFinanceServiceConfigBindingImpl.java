/*
 * Builds the finance service page binding from an inflated root. mapBindings fills a 6-slot array
 * from the static id table, and the private constructor casts slots 1 to 5 into the card, icon,
 * name, tab and pager fields before registering itself on the root. No variables exist, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;

public class FinanceActivityFinanceServiceConfigBindingImpl extends FinanceActivityFinanceServiceConfigBinding {

    /**
     * Slots follow screen order: bank_card 1, iv_bank_icon 2, tv_bank_name 3, second_tab 4,
     * view_pager 5, plus the root at 0, so mapBindings gets size 6.
     */
    @Nullable
    public static final SparseIntArray viewIndexById;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.bank_card, 1);
        sparseIntArray.put(R.id.iv_bank_icon, 2);
        sparseIntArray.put(R.id.tv_bank_name, 3);
        sparseIntArray.put(R.id.second_tab, 4);
        sparseIntArray.put(R.id.view_pager, 5);
    }

    public FinanceActivityFinanceServiceConfigBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIndexById));
    }

    private FinanceActivityFinanceServiceConfigBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // secondTab is read from slot 4 and tvBankName from slot 3, the reverse of their parameter
        // positions. Both are TextView, so swapping these indexes would still compile and run but
        // bind the wrong label.
        super(dataBindingComponent, view, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (ViewPager2) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
