/*
 * Backs a schedule date picker dialog by locating nine views: root, title, two header rows, three
 * wheel pickers and a confirm loading button. Only the button and the day, month and year wheels
 * reach the base binding as fields. There are no variables or observed fields. The bind cycle is
 * limited to marking the binding dirty at construction and clearing the flag when bindings
 * execute.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.date.WheelPicker;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.topup.R;

public class TopupDialogScheduleDatePickerBindingImpl extends TopupDialogScheduleDatePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.ll_date, 4);
        sViewsWithIds.put(R.id.wheelDay, 5);
        sViewsWithIds.put(R.id.wheelMonth, 6);
        sViewsWithIds.put(R.id.wheelyear, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1;

    public TopupDialogScheduleDatePickerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: the root at index 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TopupDialogScheduleDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the button first and then the day, month and year wheels, so slot 8 is
        // passed ahead of slots 5, 6 and 7.
        super(bindingComponent, root, (LoadingButton) bindings[8]
                , (WheelPicker) bindings[5]
                , (WheelPicker) bindings[6]
                , (WheelPicker) bindings[7]
        );
        // Type checks on views the base binding does not keep
        RoundTextView line = (RoundTextView) bindings[1];
        LinearLayout llDate = (LinearLayout) bindings[4];
        LinearLayout llTop = (LinearLayout) bindings[3];
        TextView tvTitle = (TextView) bindings[2];
        final RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) bindings[0];
        // Drops the tag on the root view before setRootTag registers this binding on root.
        roundConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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
        // Accepts any variable id and value and returns true; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags, so hasPendingBindings returns false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
