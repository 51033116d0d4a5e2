/*
 * Concrete binding for the forgot-PIN pathways layout. It maps four row ids to slots 1 to 4 and
 * hands them to the abstract binding in reverse slot order. It holds no variables, so its dirty
 * flag only records whether executeBindings has run since the last invalidateAll.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.login_module.R;

public class ActivityForgotPinPathwaysBindingImpl extends ActivityForgotPinPathwaysBinding {

    /**
     * Slot 0 is the root LinearLayout, and the four row ids take slots 1 to 4.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.rl_secret, 1);
        viewIdMap.put(R.id.rl_other, 2);
        viewIdMap.put(R.id.rl_force_reset_pin, 3);
        viewIdMap.put(R.id.rl_contact, 4);
    }

    public long dirtyFlags = -1L;

    public ActivityForgotPinPathwaysBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The 5 slots are the root plus four rows. Changing the map size requires changing this
        // count as well.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private ActivityForgotPinPathwaysBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The superclass order is contact, force reset, other, secret, which is slots 4, 3, 2, 1.
        // A wrong cast type fails when the binding is constructed.
        super(dataBindingComponent, view,
            (RoundLinearLayout) bindings[4], // rl_contact
            (RoundLinearLayout) bindings[3], // rl_force_reset_pin
            (RoundLinearLayout) bindings[2], // rl_other
            (RoundLinearLayout) bindings[1]); // rl_secret

        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(view);
        // Marks the binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without keeping it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
