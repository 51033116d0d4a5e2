/*
 * Binds a header layout built from four included item layouts, each wrapped in its own
 * ItemDepositCashBinding. mapBindings finds the include roots by id, the private constructor binds
 * each one that was found, and the four child bindings reach the superclass as fields. The dirty
 * flag logic is the same as for plain layouts and does not reach into the child bindings.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.digitalpayment.topup.R;
import com.huawei.module_checkout.databinding.ItemDepositCashBinding;

public class CreateAutomaticHeaderLayoutBindingImpl extends CreateAutomaticHeaderLayoutBinding {

    /**
     * Each entry points at the root view of an included layout, not a plain widget, so its slot is
     * later turned into a child binding.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.transfer_to_customer, 1);
        sViewsWithIds.put(R.id.buy_airtime, 2);
        sViewsWithIds.put(R.id.pay_bill, 3);
        sViewsWithIds.put(R.id.buy_package, 4);
    }

    public long mDirtyFlags = -1L;

    public CreateAutomaticHeaderLayoutBindingImpl(@NonNull View root,
                                                  @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CreateAutomaticHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                   View root, Object[] bindings) {
        // Each slot is null-checked before bind, so an include missing from the tree gives a null
        // child binding rather than a failed bind call. Arguments are matched to superclass
        // parameters by position, so slots go in the order 2, 4, 3, 1.
        super(bindingComponent, root
                , bindings[2] != null ? ItemDepositCashBinding.bind((View) bindings[2]) : null
                , bindings[4] != null ? ItemDepositCashBinding.bind((View) bindings[4]) : null
                , bindings[3] != null ? ItemDepositCashBinding.bind((View) bindings[3]) : null
                , bindings[1] != null ? ItemDepositCashBinding.bind((View) bindings[1]) : null
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the rebind it schedules belongs to a binding already attached
        // to its root.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
