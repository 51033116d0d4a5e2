/*
 * Binds a life-group card whose RoundConstraintLayout root sits at slot 0, while the title,
 * marker, arrow and recycler take slots 1 to 4 by id. The public constructor maps an array of 5
 * and forwards it to a private constructor, so the four views can reach super as its first
 * statement. invalidateAll marks the binding dirty and asks for a rebind, and executeBindings
 * clears the mark without writing to any view.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;

public class Homev5LifeGroupFunctionBindingImpl extends Homev5LifeGroupFunctionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvRedDot, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.groupFunctionRecycler, 4);
    }

    public long mDirtyFlags = -1L;

    public Homev5LifeGroupFunctionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private Homev5LifeGroupFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes its views in reverse slot order: groupRecycler from 4, arrowIcon from 3,
        // redDot from 2 and title from 1.
        super(bindingComponent, root, (RecyclerView) bindings[4]
            , (ImageView) bindings[3]
            , (RoundTextView) bindings[2]
            , (TextView) bindings[1]
        );
        ((RoundConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Writing 1 replaces any earlier value, including the -1L start, so one pending pass
        // covers every invalidation made before it runs.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
