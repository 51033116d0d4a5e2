/*
 * Creates the result binding from an inflated root. The static table gives amount_text,
 * done_button, recycler_view and title_text slots 1 to 4, and mapBindings fills those slots. The
 * private constructor casts them into the inherited fields and registers the binding on the root.
 * With no variables, the bind cycle only toggles dirtyFlags.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;

public class FinanceActivityFinanceResultBindingImpl extends FinanceActivityFinanceResultBinding {

    /**
     * Four ids fill slots 1 to 4, so the array asked of mapBindings has 5 entries counting the
     * root at slot 0.
     */
    @Nullable
    public static final SparseIntArray viewIndexById;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.amount_text, 1);
        sparseIntArray.put(R.id.done_button, 2);
        sparseIntArray.put(R.id.recycler_view, 3);
        sparseIntArray.put(R.id.title_text, 4);
    }

    public FinanceActivityFinanceResultBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIndexById));
    }

    private FinanceActivityFinanceResultBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Here slot order matches parameter order (amount, done, list, title); changing the order
        // in the table needs the same change in these indexes.
        super(dataBindingComponent, view, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4]);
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
        // Only the value 1 is ever stored, as the binding has nothing else to track.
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
