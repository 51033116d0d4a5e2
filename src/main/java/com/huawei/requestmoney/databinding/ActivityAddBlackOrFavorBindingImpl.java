/*
 * Wraps one inflated activity layout. The public constructor walks the view tree once and collects
 * the views listed in sViewsWithIds into an array. The private constructor then hands the typed
 * views to the base class. No variables or observable fields are bound, so the other methods only
 * keep a dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.view.RoundCheckBox;

public class ActivityAddBlackOrFavorBindingImpl extends ActivityAddBlackOrFavorBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static{
        // Each index must match a cast in the private constructor and stay below the array size of
        // 12.
        sViewsWithIds.put(R.id.layout_type, 1);
        sViewsWithIds.put(R.id.line_middle, 2);
        sViewsWithIds.put(R.id.rcbLeft, 3);
        sViewsWithIds.put(R.id.rcbRight, 4);
        sViewsWithIds.put(R.id.cl_tips, 5);
        sViewsWithIds.put(R.id.iv_tips, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.inputMobileNumber, 8);
        sViewsWithIds.put(R.id.inputShortCode, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
        sViewsWithIds.put(R.id.tv_type_label, 11);
    }

    /**
     * -1L sets all 64 bits, so hasPendingBindings reports true even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityAddBlackOrFavorBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent)
    {
        // The size 12 is the eleven ids above plus the root view at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast throws ClassCastException during construction if the view at that index has a
     * different type in the layout.
     */
    private ActivityAddBlackOrFavorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root
        , (Button) bindings[10] /* btn_confirm */
        , (CommonInputView) bindings[8] /* inputMobileNumber */
        , (CommonInputView) bindings[9] /* inputShortCode */
        , (ImageView) bindings[6] /* iv_tips */
        , (RoundCheckBox) bindings[3] /* rcbLeft */
        , (RoundCheckBox) bindings[4] /* rcbRight */
        , (TextView) bindings[7] /* tv_count */
        , (RoundConstraintLayout) bindings[1] /* layout_type */
        , (TextView) bindings[11] /* tv_type_label */
        );
        // These views have no field in the base class, but the casts still check their types.
        RoundConstraintLayout clTips = (RoundConstraintLayout) bindings[5];
        Guideline lineMiddle = (Guideline) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This is the same monitor that hasPendingBindings and executeBindings use, so their reads
        // see this write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; by then the flag already reads as
        // pending.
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
        // Accepts any id and value, stores nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so clearing the flag is the whole job;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
