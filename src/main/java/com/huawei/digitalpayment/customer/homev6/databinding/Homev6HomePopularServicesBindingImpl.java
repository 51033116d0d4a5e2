/*
 * Concrete popular-services binding that maps five ids plus a RoundConstraintLayout root through
 * mapBindings and passes all five views to the base. It has no variables, so its single dirty bit
 * only records whether invalidateAll has requested a rebind that executeBindings has not yet run.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;

public class Homev6HomePopularServicesBindingImpl extends Homev6HomePopularServicesBinding {
    public long mDirtyFlags;
    /**
     * Slots 1 to 5 hold the tagged views; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int id = R.id.tvTitle;
        sViewsWithIds.put(id, 1);
        int id2 = R.id.tvRedDot;
        sViewsWithIds.put(id2, 2);
        int id3 = R.id.tvTransactionDetail;
        sViewsWithIds.put(id3, 3);
        int id4= R.id.ivArrow;
        sViewsWithIds.put(id4, 4);
        int id5 = R.id.groupFunctionRecycler;
        sViewsWithIds.put(id5, 5);
    }

    public Homev6HomePopularServicesBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Six slots: the root plus the five ids above.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private Homev6HomePopularServicesBindingImpl(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        // Views go in base-parameter order, so slot 5 (groupFunctionRecycler) comes first and slot
        // 1 (tvTitle) fourth.
        super(dataBindingComponent, view,
                (RecyclerView) bindings[5],
                (ImageView) bindings[4],
                (RoundTextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        // -1 marks every bit dirty until invalidateAll narrows the flag to 1 and schedules the
        // first rebind.
        this.mDirtyFlags = -1L;
        ((RoundConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means invalidateAll ran after the last binding pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id while storing nothing.
        return true;
    }
}
