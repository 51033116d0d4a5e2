/*
 * Builds the credit pay page binding. A static table assigns eight view ids to slots 1 to 8, and
 * mapBindings collects them with the root in slot 0. The constructor casts each slot into the
 * parent's fields, wraps the included inactive layout in its own binding, then marks itself dirty.
 * No variables exist, so executing bindings only clears the flag.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.ethiopia.finance.R;

public class FinanceFragmentCreditPayHomeBindingImpl extends FinanceFragmentCreditPayHomeBinding {

    /**
     * Eight ids plus the root give the 9 entries requested from mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIndexById;

    /**
     * -1 sets all bits, so the binding is pending from construction until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.tab_layout, 1);
        sparseIntArray.put(R.id.primary_button, 2);
        sparseIntArray.put(R.id.tv_active, 3);
        sparseIntArray.put(R.id.secondary_button, 4);
        sparseIntArray.put(R.id.tv_closed, 5);
        sparseIntArray.put(R.id.inactive_layout, 6);
        sparseIntArray.put(R.id.content_layout, 7);
        sparseIntArray.put(R.id.view_pager, 8);
    }

    public FinanceFragmentCreditPayHomeBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIndexById));
    }

    private FinanceFragmentCreditPayHomeBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: frame 7, inactive card 6,
        // buttons 2 and 4, tab strip 1, labels 3 and 5, pager 8. The root in slot 0 must be a
        // LinearLayout or the next cast throws.
        super(dataBindingComponent, view, (FrameLayout) bindings[7], (FinanceLayoutFinanceInactiveBinding) androidx.databinding.DataBindingUtil.bind((View) bindings[6]), (LinearLayout) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (ViewPager2) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so resetting the flag to 0 is the whole of the work.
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
