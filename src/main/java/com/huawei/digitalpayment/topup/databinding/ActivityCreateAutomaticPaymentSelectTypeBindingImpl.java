/*
 * Binds the payment type chooser, whose four entries are included layouts wrapped as
 * ItemDepositCashBinding objects rather than plain views. Each include is found through the id
 * table in slots 1 to 4, with the root LinearLayout in slot 0, and then wrapped and passed to the
 * superclass. A dirty flag records pending rebinds, which only clear it.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.topup.R;
import com.huawei.module_checkout.databinding.ItemDepositCashBinding;

public class ActivityCreateAutomaticPaymentSelectTypeBindingImpl extends ActivityCreateAutomaticPaymentSelectTypeBinding {
    @Nullable
    public static final SparseIntArray mViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        mViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.transfer_to_customer, 1);
        sparseIntArray.put(R.id.buy_airtime, 2);
        sparseIntArray.put(R.id.pay_bill, 3);
        sparseIntArray.put(R.id.buy_package, 4);
    }

    public ActivityCreateAutomaticPaymentSelectTypeBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 5 is the root slot plus the four included entries.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, mViewsWithIds));
    }

    private ActivityCreateAutomaticPaymentSelectTypeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // An include missing from the inflated view leaves its slot null, so the matching
        // superclass field gets null instead of a wrapped binding. The wrapped slots are passed as
        // 2, 4, 3, 1 to follow the superclass parameter order.
        super(dataBindingComponent, view, bindings[2] != null ? ItemDepositCashBinding.bind((View) bindings[2]) : null,
                bindings[4] != null ? ItemDepositCashBinding.bind((View) bindings[4]) : null,
                bindings[3] != null ? ItemDepositCashBinding.bind((View) bindings[3]) : null,
                bindings[1] != null ? ItemDepositCashBinding.bind((View) bindings[1]) : null);
        ((LinearLayout) bindings[0]).setTag(null);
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
