/*
 * Concrete binding for the registration review layout. It resolves the root and five ids into
 * slots and passes the next button and back image to the abstract binding. It then clears the
 * root's plain tag and attaches itself to the root. No variables are bound, so the dirty-flag
 * cycle only tracks whether executeBindings has run since the last invalidateAll.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.common.widget.LoadingButton;

public class ActivityRegisterReviewBindingImpl extends ActivityRegisterReviewBinding {

    /**
     * Five ids fill slots 1 to 5, and slot 0 is the root. Slots 4 and 5 are exposed.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The slot numbers here are the indexes the private constructor reads, so renumbering one
        // requires changing its cast index as well.
        viewIdMap.put(R.id.iv_success, 1); // 成功图标
        viewIdMap.put(R.id.tv_success, 2); // TextView
        viewIdMap.put(R.id.tv_success_tips, 3); // 成功提示
        viewIdMap.put(R.id.btn_next, 4); // 下一步按钮
        viewIdMap.put(R.id.iv_back, 5);
    }

    public long dirtyFlags = -1L;

    public ActivityRegisterReviewBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 6 slots hold the root plus the five mapped ids.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private ActivityRegisterReviewBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The superclass takes slot 4, btn_next, as nextButton and slot 5, iv_back, as ivBack, in
        // that order.
        super(dataBindingComponent, view,
            (LoadingButton) bindings[4], // btn_next
            (ImageView) bindings[5]);

        // Views with ids that this binding does not expose
        ImageView successImage = (ImageView) bindings[1];
        TextView successText = (TextView) bindings[2];
        TextView successTipsText = (TextView) bindings[3];

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Attaches this binding to the root view after the root's plain tag has been cleared.
        setRootTag(view);
        // Replaces the initial -1 flag with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the only work is marking the binding clean under the lock.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Remains true after construction until the first executeBindings.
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
        // Any variable id is accepted and discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never triggers a rebind, because no fields are observed.
        return false;
    }
}
