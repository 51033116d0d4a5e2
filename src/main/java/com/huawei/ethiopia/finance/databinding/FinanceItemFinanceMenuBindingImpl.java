/*
 * Binds the finance menu item's views, which include a nested RecyclerView and a row of more
 * controls. The constructor has mapBindings fill ten slots, the root plus nine views, from the
 * static id table. It casts each view without keeping it, so no child view is reachable through
 * this binding. The only state is one dirty flag, which invalidateAll raises and executeBindings
 * clears.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemFinanceMenuBindingImpl extends FinanceItemFinanceMenuBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 marks the binding as pending from construction; only executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Each id maps to an array index, and the constructor reads views by that index; for
        // example, the RecyclerView comes from index 5.
        sparseIntArray.put(R.id.ivIcon, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.tvShowType, 3);
        viewsWithIds.put(R.id.tvContent, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
        viewsWithIds.put(R.id.llMore, 6);
        viewsWithIds.put(R.id.tvMore, 7);
        viewsWithIds.put(R.id.ivMore, 8);
        viewsWithIds.put(R.id.bottomView, 9);
    }

    public FinanceItemFinanceMenuBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 10 is the root plus nine mapped ids, one above the highest index, 9.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, viewsWithIds));
    }

    private FinanceItemFinanceMenuBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        // Views are mapped by id but not exposed as fields
        View bottomView = (View) objArr[9];
        // Each cast checks the view type during construction, so a mismatch throws
        // ClassCastException before invalidateAll runs.
        ImageView iconImage = (ImageView) objArr[1];
        ImageView moreImage = (ImageView) objArr[8];
        LinearLayout moreLayout = (LinearLayout) objArr[6];
        RecyclerView recyclerView = (RecyclerView) objArr[5];
        TextView contentText = (TextView) objArr[4];
        TextView moreText = (TextView) objArr[7];
        RoundTextView showTypeText = (RoundTextView) objArr[3];
        TextView titleText = (TextView) objArr[2];
        ((RoundConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind; the rebind later runs executeBindings,
        // which clears the flag.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // The lock makes this read see the flag as written by invalidateAll or executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Any id is accepted and ignored, because this class holds no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
