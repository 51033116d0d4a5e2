/*
 * Maps the QR layout's views into an array by the ids registered in sViewsWithIds and hands the
 * typed entries to the base constructor. Because there are no variables, the dirty-flag cycle only
 * records whether the first binding pass has run: invalidateAll marks it and executeBindings
 * clears it.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.huawei.requestmoney.R;

/**
 * Binding of activity_request_money_qr: the root and 5 views by id, no bound variables.
 */
public class ActivityRequestMoneyQrBindingImpl extends ActivityRequestMoneyQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value is each view's slot in the array mapBindings returns; slot 0 is the root, so
        // the ids take slots 1 to 5.
        sViewsWithIds.put(R.id.iv_qr_code, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.ll_amount, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_currency_unit, 5);
    }

    public long mDirtyFlags = -1L;

    public ActivityRequestMoneyQrBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots are needed: the root plus the five views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityRequestMoneyQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is nothing to track but the first pass; the
            // initial -1 is replaced here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported and no rebind
        // follows.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions to evaluate; clearing the flags is what lets hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
