/*
 * Concrete binding for the answer-other-question layout. It maps four view ids to binding slots,
 * passes two of the resolved views up to the abstract binding and tags the root with itself. It
 * has no variables or expressions, so its dirty-flag cycle only records whether a rebind is
 * pending. invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.login_module.R;

public class ActivityAnswerOtherQuestionBindingImpl extends ActivityAnswerOtherQuestionBinding {

    /**
     * Ids fill slots 1 to 4, and slot 0 is the layout root. The slot numbers must match the
     * indexes read from the bindings array in the private constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.sl_content, 1); // ScrollView
        viewIdMap.put(R.id.ll_content, 2); // 内容容器
        viewIdMap.put(R.id.rl_confirm_container, 3); // 确认按钮容器
        viewIdMap.put(R.id.lb_confirm, 4); // 确认按钮
    }

    public long dirtyFlags = -1L;

    public ActivityAnswerOtherQuestionBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The array has 5 slots, one for the root plus the four mapped ids. The null argument
        // means the layout has no included layouts to resolve.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private ActivityAnswerOtherQuestionBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 4 becomes confirmButton and slot 2 becomes contentLayout, matching the order of the
        // superclass parameters.
        super(dataBindingComponent, view,
            (LoadingButton) bindings[4], // lb_confirm
            (LinearLayout) bindings[2]); // ll_content

        // Views with ids that this binding does not expose
        RoundConstraintLayout confirmContainer = (RoundConstraintLayout) bindings[3];
        // Each cast still runs, so a layout whose view at that id has another type fails with
        // ClassCastException when the binding is constructed.
        NestedScrollView contentScrollView = (NestedScrollView) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view so that later lookups of the root can find it.
        setRootTag(view);
        // Runs after the field initializer has set dirtyFlags to -1. It leaves the flag at 1 and
        // schedules one rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction or invalidateAll until executeBindings next runs.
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks the binding dirty.
        return false;
    }
}
