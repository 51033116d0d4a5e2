/*
 * Binds the login-help dialog layout. Its title, divider and recycler view are mapped but not
 * kept; only the root is touched, to clear its tag. It binds no variables, so its dirty flag only
 * marks a pending rebind, set by invalidateAll and cleared by executeBindings.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.login_module.R;

public class DialogLoginHelpBindingImpl extends DialogLoginHelpBinding {

    @Nullable
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        // Slots 1 to 3; slot 0 is the root, so mapBindings below needs four entries.
        sparseIntArray.put(R.id.tvTitle, 1);
        sparseIntArray.put(R.id.view_divider, 2);
        sparseIntArray.put(R.id.recyclerView, 3);
    }

    public DialogLoginHelpBindingImpl(@NonNull View view,
                                      @Nullable DataBindingComponent dataBindingComponent) {
        // super gets no view references because the abstract base exposes none.
        super(dataBindingComponent, view);
        ((RoundLinearLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                viewIndexById)[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value.
        return true;
    }
}
