/*
 * Looks up the amount screen's views once, hands them to the parent's fields and tracks a single
 * dirty flag. The constructor maps the view tree into slots and passes slots 1 to 8 in parameter
 * order. It then marks the binding dirty and requests a rebind. With nothing bound, a binding pass
 * just clears the flag.
 */
package com.huawei.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.bank.R;

public class ActivityTransferToBankInputAmountBindingImpl extends ActivityTransferToBankInputAmountBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 belongs to the root,
     * which has no entry here.
     */
    @Nullable
    public static final SparseIntArray viewIndexById;

    /**
     * Non-zero means a pass is pending; invalidateAll sets 1, executeBindings sets 0, both under
     * the instance lock.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.viewCardBg, 1);
        sparseIntArray.put(R.id.ivBankLogo, 2);
        sparseIntArray.put(R.id.tvHolderName, 3);
        sparseIntArray.put(R.id.tvBankAccount, 4);
        sparseIntArray.put(R.id.etAmount, 5);
        sparseIntArray.put(R.id.tvBalance, 6);
        sparseIntArray.put(R.id.tvNote, 7);
        sparseIntArray.put(R.id.actionView, 8);
    }

    /**
     * 9 slots: the root plus the eight ids above.
     */
    public ActivityTransferToBankInputAmountBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIndexById));
    }

    private ActivityTransferToBankInputAmountBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Each cast must match the layout's view class or construction throws ClassCastException;
        // R.id.etAmount sits in slot 5 and becomes the InputItemEditText etAmount.
        super(dataBindingComponent, view, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (InputItemEditText) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (View) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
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

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since the layout binds no variables.
        return true;
    }
}
