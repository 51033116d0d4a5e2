/*
 * Maps an NRC edit layout's root, three text views, two divider lines and a hint edit text into
 * seven slots. None of these is kept beyond the constructor. A single dirty bit is set on
 * invalidation and cleared by executeBindings, since the binding has no variables or observed
 * fields.
 */
package com.huawei.kbz.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.kbz.base.R;
import com.huawei.kbz.view.HintEditText;

public class ViewNrcEditBindingImpl extends ViewNrcEditBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 6 in layout order; slot 0 is the root, giving the 7 slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.tv_first, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.tv_second, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.tv_third, 5);
        sViewsWithIds.put(R.id.editText_no, 6);
    }
    public long mDirtyFlags = -1L;

    public ViewNrcEditBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewNrcEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        );
        // Each cast checks the inflated view type and throws ClassCastException if the layout's
        // widget types change.
        HintEditText editTextNo = (HintEditText) bindings[6];
        View line1 = (View) bindings[2];
        View line2 = (View) bindings[4];
        TextView tvFirst = (TextView) bindings[1];
        TextView tvSecond = (TextView) bindings[3];
        TextView tvThird = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the inflation tag on the root, then records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single flag bit 0 means one pending pass until executeBindings resets the
                // mask to zero.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
