/*
 * Data binding class for a PIN entry layout that has no bound variables or expressions; it only
 * locates the layout's views and hands the typed ones to the generated base class. mapBindings
 * fills a seven-slot array, with slot 0 the root ConstraintLayout and slots 1 to 6 the views
 * listed in sViewsWithIds. The dirty flag cycle, set by invalidateAll and cleared by
 * executeBindings, drives the library's rebind scheduling even though there is nothing to bind.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.customer.baselib.R;

public class BaseActivityAbstractPinBindingImpl extends BaseActivityAbstractPinBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the views array; tv_enter_pin gets slot 3 but is not passed to the
        // base class.
        sViewsWithIds.put(R.id.pin_input_keyboard, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_enter_pin, 3);
        sViewsWithIds.put(R.id.pin_input_view, 4);
        sViewsWithIds.put(R.id.tv_forget_pin, 5);
        sViewsWithIds.put(R.id.tv_error, 6);
    }
    /**
     * Starts with all bits set, so a new binding reports pending bindings until its first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public BaseActivityAbstractPinBindingImpl(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent
    ) {
        // Seven is the slot count: the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
                sViewsWithIds));
    }

    private BaseActivityAbstractPinBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] views
    ) {
        super(bindingComponent, root, (android.widget.ImageView) views[2],
                (com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard) views[1],
                (com.huawei.digitalpayment.customer.viewlib.pininput.PinInputView) views[4],
                (TextView) views[6],
                (TextView) views[5]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Stores this binding on the root view, after the root's own layout tag has been cleared,
        // so the binding can be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because there are no variables to track.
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
        // No observable fields are bound, so no change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions, executing only clears the pending flag, so hasPendingBindings
            // becomes false.
            this.dirtyFlags = 0;
        }
    }
}
