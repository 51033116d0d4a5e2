/*
 * Data binding class for a schedule date picker dialog layout with no bound variables. It maps
 * nine view slots and passes the confirm LoadingButton and the day, month and year WheelPickers to
 * the generated base class. Slot 0 is the RoundConstraintLayout root; line, tv_title, ll_top and
 * ll_date get slots 1 to 4 but are only located, not exposed. invalidateAll sets the single dirty
 * bit and requests a rebind, and executeBindings just clears it.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.baselib.R;

public class BaseDialogScheduleDatePickerBindingImpl extends BaseDialogScheduleDatePickerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the views array built by mapBindings.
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
     * All bits are set at construction, so pending bindings are reported until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public BaseDialogScheduleDatePickerBindingImpl(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent
    ) {
        // Nine slots: the root plus the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null,
                sViewsWithIds));
    }

    private BaseDialogScheduleDatePickerBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] views
    ) {
        // Slots 8, 5, 6 and 7 are passed in the order the base constructor expects: confirm
        // button, then the day, month and year wheels.
        super(bindingComponent, root, (com.huawei.common.widget.LoadingButton) views[8],
                (com.huawei.common.widget.date.WheelPicker) views[5],
                (com.huawei.common.widget.date.WheelPicker) views[6],
                (com.huawei.common.widget.date.WheelPicker) views[7]);
        ((RoundConstraintLayout) views[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id is reported as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so changes never schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so only the pending flag is cleared.
            this.dirtyFlags = 0;
        }
    }
}
