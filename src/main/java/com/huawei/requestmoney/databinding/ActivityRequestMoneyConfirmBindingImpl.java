/*
 * Maps one activity layout, rooted at a LinearLayout, to typed view fields. mapBindings fills
 * eight slots from the root, and the private constructor passes five to the base class and casts
 * two others into locals. The only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, and no data is written to views.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.requestmoney.R;

public class ActivityRequestMoneyConfirmBindingImpl extends ActivityRequestMoneyConfirmBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static{
        // Seven ids in slots 1 to 7, plus the root in slot 0, give the size 8 used below.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_amount, 2);
        sViewsWithIds.put(R.id.tvReceiveNum, 3);
        sViewsWithIds.put(R.id.tvCurrency, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.ll_btn, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
    }

    /**
     * The flag is nonzero from the start, so hasPendingBindings is true at creation.
     */
    public long mDirtyFlags = -1L;

    public ActivityRequestMoneyConfirmBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityRequestMoneyConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot order follows sViewsWithIds, not the order of the base-class parameters.
        super(bindingComponent, root
        , (LoadingButton) bindings[7] /* btnNext */
        , (RecyclerView) bindings[5] /* recyclerview */
        , (TextView) bindings[4] /* tvCurrency */
        , (TextView) bindings[3] /* tvReceiveNum */
        , (TextView) bindings[1] /* tv_title */
        );
        // ll_amount and ll_btn keep no field, but their casts still fail at once on a type
        // mismatch.
        LinearLayout llAmount = (LinearLayout) bindings[2];
        RoundLinearLayout llBtn = (RoundLinearLayout) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Guarded by the same monitor that the flag's readers use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id while keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
