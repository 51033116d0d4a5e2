package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;

public abstract class ActivityCreateAutomaticPaymentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout billLayout;

    @NonNull
    public final CommonInputView billerInputView;

    @NonNull
    public final View billerLine;

    @NonNull
    public final EditText billerName;

    @NonNull
    public final LoadingButton btnNext;

    @NonNull
    public final LinearLayout commonInputLayout;

    @NonNull
    public final CommonInputView inputAmount;

    @NonNull
    public final CommonInputView inputBuyPackage;

    @NonNull
    public final CommonInputView inputEndPaymentDate;

    @NonNull
    public final CommonInputView inputReceiverMobileNumber;

    @NonNull
    public final CommonInputView inputRemarks;

    @NonNull
    public final CommonInputView inputReminderName;

    @NonNull
    public final CommonInputView inputSelectPaymentFrequency;

    @NonNull
    public final CommonInputView inputSendReminderInAdvance;

    @NonNull
    public final CommonInputView inputStartingPaymentDate;

    @NonNull
    public final ConstraintLayout selectBiller;

    public ActivityCreateAutomaticPaymentBinding(Object bindingComponent, View root, ConstraintLayout billLayout, CommonInputView billerInputView, View billerLine, EditText billerName, LoadingButton btnNext, LinearLayout commonInputLayout, CommonInputView inputAmount, CommonInputView inputBuyPackage, CommonInputView inputEndPaymentDate, CommonInputView inputReceiverMobileNumber, CommonInputView inputRemarks, CommonInputView inputReminderName, CommonInputView inputSelectPaymentFrequency, CommonInputView inputSendReminderInAdvance, CommonInputView inputStartingPaymentDate, ConstraintLayout selectBiller) {
        super(bindingComponent, root, 0);
        this.billLayout = billLayout;
        this.billerInputView = billerInputView;
        this.billerLine = billerLine;
        this.billerName = billerName;
        this.btnNext = btnNext;
        this.commonInputLayout = commonInputLayout;
        this.inputAmount = inputAmount;
        this.inputBuyPackage = inputBuyPackage;
        this.inputEndPaymentDate = inputEndPaymentDate;
        this.inputReceiverMobileNumber = inputReceiverMobileNumber;
        this.inputRemarks = inputRemarks;
        this.inputReminderName = inputReminderName;
        this.inputSelectPaymentFrequency = inputSelectPaymentFrequency;
        this.inputSendReminderInAdvance = inputSendReminderInAdvance;
        this.inputStartingPaymentDate = inputStartingPaymentDate;
        this.selectBiller = selectBiller;
    }
}
