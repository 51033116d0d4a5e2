/*
 * Gives typed access to one activity layout's views, including a ViewPager2 and a RecyclerView.
 * The public constructor maps eleven slots from the root view. The private constructor passes
 * seven of them to the base class and casts three more into locals. Binding state is a single
 * dirty flag: invalidateAll raises it, hasPendingBindings tests it and executeBindings lowers it
 * without touching any view.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.view.RoundCheckBox;

public class ActivityCreateRequestMoneyBindingImpl extends ActivityCreateRequestMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ten ids fill slots 1 to 10 and the root takes slot 0, which gives the size 11 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tvFavTitle, 1);
        sViewsWithIds.put(R.id.tvMore, 2);
        sViewsWithIds.put(R.id.rvFav, 3);
        sViewsWithIds.put(R.id.cl_select, 4);
        sViewsWithIds.put(R.id.line_middle, 5);
        sViewsWithIds.put(R.id.rcbLeft, 6);
        sViewsWithIds.put(R.id.rcbRight, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.btn_send, 10);
    }

    /**
     * All 64 bits are set at the start, so the binding counts as pending until executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityCreateRequestMoneyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the tree once, and each slot is later cast to the type the layout must
        // use there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCreateRequestMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[10] /* btn_send */, (RoundCheckBox) bindings[6] /* rcbLeft */, (RoundCheckBox) bindings[7] /* rcbRight */, (RoundRecyclerView) bindings[3] /* rvFav */, (TextView) bindings[1] /* tvFavTitle */, (TextView) bindings[2] /* tvMore */, (ViewPager2) bindings[8] /* viewPager */);
        // cl_select, line_middle and linearLayout get no base-class field, but a wrong type still
        // throws ClassCastException here.
        RoundConstraintLayout clSelect = (RoundConstraintLayout) bindings[4];
        Guideline lineMiddle = (Guideline) bindings[5];
        RoundLinearLayout linearLayout = (RoundLinearLayout) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Raises the flag and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1L replaces whatever was set before, and any nonzero value reads as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, and no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
