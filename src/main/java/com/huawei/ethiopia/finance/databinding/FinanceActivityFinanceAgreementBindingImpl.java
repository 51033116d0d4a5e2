/*
 * Creates the agreement binding from an inflated root. mapBindings fills a 4-slot array from the
 * static id table, the private constructor casts slots 1 to 3 into the button, checkbox and web
 * view fields, and it registers the binding on the root. With no variables, the only state is
 * dirtyFlags, set to 1 by invalidateAll and back to 0 by executeBindings.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;

public class FinanceActivityFinanceAgreementBindingImpl extends FinanceActivityFinanceAgreementBinding {

    /**
     * Table order fixes the slots: btn_confirm 1, cb_agreement 2, web_view 3. The private
     * constructor reads these same indexes.
     */
    @Nullable
    public static final SparseIntArray viewIndexById;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.btn_confirm, 1);
        sparseIntArray.put(R.id.cb_agreement, 2);
        sparseIntArray.put(R.id.web_view, 3);
    }

    public FinanceActivityFinanceAgreementBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIndexById));
    }

    private FinanceActivityFinanceAgreementBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[1], (CheckBox) bindings[2], (WebView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty (flag 1) and requests a rebind, so hasPendingBindings returns
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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

    /**
     * No observable is registered, so no field change is ever handled and false is returned.
     */
    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
