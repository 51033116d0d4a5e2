/*
 * Concrete binding for the quick-register form layout. It maps fourteen view ids to slots 1 to 14
 * and passes eight of the resolved views to the abstract binding, with the root as slot 0. It then
 * clears the root's plain tag and attaches the binding to the root. It binds no variables, so
 * executeBindings only clears the pending flag that invalidateAll sets.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.common.widget.LoadingButton;

public class ActivityQuickRegisterLayoutBindingImpl extends ActivityQuickRegisterLayoutBinding {

    /**
     * Each id has its own slot from 1 to 14, and the trailing notes give the view type each slot
     * is cast to.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ll_tab, 1); // RoundLinearLayout
        viewIdMap.put(R.id.imageView, 2); // ImageView
        viewIdMap.put(R.id.tv_pay_for_merchant, 3); // TextView
        viewIdMap.put(R.id.nationalCltop, 4); // ConstraintLayout
        viewIdMap.put(R.id.nationalImg, 5); // ImageView
        viewIdMap.put(R.id.nationalContent, 6); // ConstraintLayout
        viewIdMap.put(R.id.idNumberTv, 7); // TextView
        viewIdMap.put(R.id.inputIdNumber, 8); // EditText
        viewIdMap.put(R.id.otpTv, 9); // TextView
        viewIdMap.put(R.id.otpRL, 10); // RoundLinearLayout
        viewIdMap.put(R.id.verificationCode, 11); // EditText
        viewIdMap.put(R.id.btn_get_code, 12); // LoadingButton
        viewIdMap.put(R.id.ethiotelecomImg, 13); // ImageView
        viewIdMap.put(R.id.lb_next, 14); // LoadingButton
    }

    public long dirtyFlags = -1L;

    public ActivityQuickRegisterLayoutBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The 15 slots are the root plus the fourteen mapped ids.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, viewIdMap));
    }

    private ActivityQuickRegisterLayoutBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The exposed views are slots 12, 13, 8, 14, 6, 5, 0 and 11, in superclass parameter
        // order. Slot 0 is the root, cast to ConstraintLayout.
        super(dataBindingComponent, view,
            (LoadingButton) bindings[12], // btn_get_code
            (ImageView) bindings[13], // ethiotelecomImg
            (EditText) bindings[8], // inputIdNumber
            (LoadingButton) bindings[14], // lb_next
            (ConstraintLayout) bindings[6], // nationalContent
            (ImageView) bindings[5], // nationalImg
            (ConstraintLayout) bindings[0], // root
            (EditText) bindings[11]); // verificationCode

        // Views with ids that this binding does not expose
        TextView idNumberText = (TextView) bindings[7];
        // These casts still run, so if the layout changes the view type at any of these ids,
        // construction fails with ClassCastException.
        ImageView topImage = (ImageView) bindings[2];
        RoundLinearLayout tabLayout = (RoundLinearLayout) bindings[1];
        ConstraintLayout nationalTopLayout = (ConstraintLayout) bindings[4];
        RoundLinearLayout otpLayout = (RoundLinearLayout) bindings[10];
        TextView otpText = (TextView) bindings[9];
        TextView payForMerchantText = (TextView) bindings[3];

        // rootCl is already assigned by the superclass constructor at this point, so clearing its
        // tag here acts on the root view.
        rootCl.setTag(null);

        setRootTag(view);
        // Sets the dirty flag to 1, replacing the -1 from the field initializer, and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound expressions, executing only resets the flag under the same lock that
            // hasPendingBindings reads.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means invalidateAll ran after the last executeBindings.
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
        // The rebind is requested outside the synchronized block, after the flag has been set.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever triggers a rebind.
        return false;
    }
}
