/*
 * Holds view references for one activity layout whose root is a ConstraintLayout. mapBindings
 * collects eight views into an array once, and the private constructor passes six typed ones to
 * the base class. The dirty flag is the only state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, and nothing else is bound.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.requestmoney.R;

public class ActivityBlackOrFavorListBindingImpl extends ActivityBlackOrFavorListBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static{
        // These ids fill slots 1 to 7; slot 0 holds the root, which is why mapBindings is asked
        // for 8.
        sViewsWithIds.put(R.id.cl_block_all, 1);
        sViewsWithIds.put(R.id.tv_block_all, 2);
        sViewsWithIds.put(R.id.iv_switch, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.tv_add_options, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.ll_no_request_money_history, 7);
    }

    /**
     * Starts at -1L with all bits set, so a rebind counts as pending from creation.
     */
    public long mDirtyFlags = -1L;

    public ActivityBlackOrFavorListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityBlackOrFavorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root
        , (ConstraintLayout) bindings[1] /* cl_block_all */
        , (ImageView) bindings[3] /* iv_switch */
        , (LinearLayout) bindings[7] /* ll_no_request_money_history */
        , (RoundRecyclerView) bindings[6] /* rv_list */
        , (TextView) bindings[5] /* tv_add_options */
        , (TextView) bindings[4] /* tv_count */
        );
        // tv_block_all has no base-class field, so this cast only checks its type.
        TextView tvBlockAll = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be looked up from it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is owed, whether it is the starting -1L or the 0x1L
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is written.
            mDirtyFlags = 0;
        }
    }
}
