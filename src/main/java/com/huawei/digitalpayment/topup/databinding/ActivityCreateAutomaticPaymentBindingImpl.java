/*
 * Binds the form for creating an automatic payment, mapping twenty view ids to slots 1 to 20
 * around the root LinearLayout in slot 0. Sixteen views go to the superclass. Ten of them are
 * CommonInputView fields, among them the reminder name, receiver mobile number, package, amount,
 * start and end payment dates, frequency, advance reminder and remarks. The rest are the biller
 * picker parts, the input container and the next button. A rebind only resets one dirty flag, as
 * no variables or observed fields are held.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.topup.R;

public class ActivityCreateAutomaticPaymentBindingImpl extends ActivityCreateAutomaticPaymentBinding {
    @Nullable
    public static final SparseIntArray mViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        mViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.inputReminderName, 1);
        sparseIntArray.put(R.id.billLayout, 2);
        sparseIntArray.put(R.id.billTitleStar, 3);
        sparseIntArray.put(R.id.billTitle, 4);
        sparseIntArray.put(R.id.selectBiller, 5);
        sparseIntArray.put(R.id.billerName, 6);
        sparseIntArray.put(R.id.billerSelectIv, 7);
        sparseIntArray.put(R.id.billerLine, 8);
        sparseIntArray.put(R.id.billerInputView, 9);
        sparseIntArray.put(R.id.commonInputLayout, 10);
        sparseIntArray.put(R.id.inputReceiverMobileNumber, 11);
        sparseIntArray.put(R.id.input_buyPackage, 12);
        sparseIntArray.put(R.id.inputAmount, 13);
        sparseIntArray.put(R.id.inputStartingPaymentDate, 14);
        sparseIntArray.put(R.id.inputEndPaymentDate, 15);
        sparseIntArray.put(R.id.inputSelectPaymentFrequency, 16);
        sparseIntArray.put(R.id.inputSendReminderInAdvance, 17);
        sparseIntArray.put(R.id.inputRemarks, 18);
        sparseIntArray.put(R.id.ll_btn, 19);
        sparseIntArray.put(R.id.btn_next, 20);
    }

    public ActivityCreateAutomaticPaymentBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 21 covers the root slot plus the twenty ids, so a new id needs the next slot number and
        // a larger count.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 21, null, mViewsWithIds));
    }

    private ActivityCreateAutomaticPaymentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The ten CommonInputView arguments come from slots 9, 13, 12, 15, 11, 18, 1, 16, 17 and
        // 14 in that order, matching the superclass parameters. Because they share a type,
        // reordering them still compiles but binds one input, such as the end date, to another
        // field, such as the start date.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[2], (CommonInputView) bindings[9], (View) bindings[8],
                (EditText) bindings[6], (LoadingButton) bindings[20], (LinearLayout) bindings[10],
                (CommonInputView) bindings[13], (CommonInputView) bindings[12], (CommonInputView) bindings[15],
                (CommonInputView) bindings[11], (CommonInputView) bindings[18], (CommonInputView) bindings[1],
                (CommonInputView) bindings[16], (CommonInputView) bindings[17], (CommonInputView) bindings[14],
                (ConstraintLayout) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Right after construction hasPendingBindings returns true, until the scheduled pass runs
        // executeBindings.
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

    /**
     * Accepts any variable id by returning true without storing it, so setting a variable never
     * changes the views.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
