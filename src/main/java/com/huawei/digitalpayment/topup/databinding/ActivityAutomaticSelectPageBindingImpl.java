/*
 * Binds the automatic selection page layout by mapping eight view ids to slots 1 to 8, with the
 * root ConstraintLayout in slot 0. It then passes the search field, the delete icon, the next
 * button, the radio group, the package list and the search text view to the superclass. One dirty
 * flag records a pending rebind, which only clears it, since the class holds no variables or
 * observed fields.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.topup.R;

public class ActivityAutomaticSelectPageBindingImpl extends ActivityAutomaticSelectPageBinding {
    @Nullable
    public static final SparseIntArray mViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        mViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sl_content, 1);
        sparseIntArray.put(R.id.et_search, 2);
        sparseIntArray.put(R.id.iv_search_delete, 3);
        sparseIntArray.put(R.id.tv_search, 4);
        sparseIntArray.put(R.id.rg_data_package, 5);
        sparseIntArray.put(R.id.rv_package, 6);
        sparseIntArray.put(R.id.rl_submit_container, 7);
        sparseIntArray.put(R.id.lb_next, 8);
    }

    public ActivityAutomaticSelectPageBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 9 is one slot for the root plus the eight table entries and must stay in step with the
        // static block.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, mViewsWithIds));
    }

    private ActivityAutomaticSelectPageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order (slots 2, 3, 8, 5, 6, 4), not slot
        // order. If a layout id is moved to a view of another type, the casts throw
        // ClassCastException at run time.
        super(dataBindingComponent, view, (EditText) bindings[2], (ImageView) bindings[3], (LoadingButton) bindings[8],
                (RadioGroup) bindings[5], (RecyclerView) bindings[6], (RoundTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Raising the flag before requesting the rebind keeps hasPendingBindings true until
     * executeBindings runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
