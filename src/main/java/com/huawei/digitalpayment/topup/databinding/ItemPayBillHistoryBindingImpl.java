/*
 * Binds a pay-bill history list item to three child views looked up by id: a rounded text view, a
 * name and a phone number. No variables are bound, so a rebind only resets the dirty flag. The
 * public constructor maps the inflated tree into a four-slot array and hands slots 1 to 3 to the
 * base binding. It then schedules a first bind through invalidateAll.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.topup.R;

public class ItemPayBillHistoryBindingImpl extends ItemPayBillHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_phone_number, 3);
    }
    /**
     * Starts at -1 (all bits set), so the binding counts as pending until executeBindings runs;
     * the constructor's invalidateAll narrows it to one bit.
     */
    public long mDirtyFlags = -1;

    public ItemPayBillHistoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPayBillHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RoundTextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        final RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) bindings[0];
        // Clears the tag left on the root layout view; setRootTag then associates root with this
        // binding.
        roundConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so binding only clears the flags and ends the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
