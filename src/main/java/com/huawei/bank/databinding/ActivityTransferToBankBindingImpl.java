/*
 * Finds the layout's views once, fills the parent's fields and keeps one dirty flag for the
 * binding pass. The constructor maps the view tree into slots and passes slots 1 to 7 to the
 * parent. It then marks everything dirty and asks for a rebind. No variables or expressions are
 * bound, so executeBindings only clears the flag.
 */
package com.huawei.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.input.CommonInputView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.bank.R;

public class ActivityTransferToBankBindingImpl extends ActivityTransferToBankBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is left for the root,
     * which has no entry here.
     */
    @Nullable
    public static final SparseIntArray viewIndexById;

    /**
     * Non-zero means a binding pass is pending; invalidateAll sets it to 1, executeBindings back
     * to 0, both under the instance lock.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.etBank, 1);
        sparseIntArray.put(R.id.etAccountNumber, 2);
        sparseIntArray.put(R.id.tvRecentMore, 3);
        sparseIntArray.put(R.id.rvRecent, 4);
        sparseIntArray.put(R.id.emptyView, 5);
        sparseIntArray.put(R.id.btnNext, 6);
        sparseIntArray.put(R.id.recentAccountsView, 7);
    }

    /**
     * mapBindings gets 8 slots: the root plus the seven ids above.
     */
    public ActivityTransferToBankBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIndexById));
    }

    private ActivityTransferToBankBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException; for example R.id.etBank maps to slot 1 and becomes etBank.
        super(dataBindingComponent, view, (CommonInputView) bindings[1], (CommonInputView) bindings[2], (View) bindings[3], (RecyclerView) bindings[4], (View) bindings[5], (View) bindings[6], (CycleViewPager) bindings[7]);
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
        // No observable field is watched, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
