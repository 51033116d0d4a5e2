/*
 * Abstract data-binding holder for the form that creates an automatic payment. The views fall into
 * groups: a biller area (outer layout, a selectable row, an input view, a raw EditText and a
 * divider line); phone, amount and package inputs; two frequency inputs; start and end dates; a
 * reminder name and remarks; a container for the common inputs; and the next button. The
 * constructor stores the seventeen views passed to it.
 */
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

    /**
     * A bare EditText rather than a CommonInputView like its neighbours, so it has none of that
     * widget's wrapper API.
     */
    @NonNull
    public final EditText billerInput;

    @NonNull
    public final LoadingButton btnNext;

    @NonNull
    public final LinearLayout commonInputLayout;

    @NonNull
    public final CommonInputView amountInput;

    @NonNull
    public final CommonInputView inputBuyPackage;

    /**
     * The end date of the schedule. It is a separate field from startDateInput even though the two
     * are declared far apart.
     */
    @NonNull
    public final CommonInputView inputEndPaymentDate;

    @NonNull
    public final CommonInputView phoneInput;

    @NonNull
    public final CommonInputView inputRemarks;

    @NonNull
    public final CommonInputView inputReminderName;

    /**
     * One of two distinct frequency inputs. frequencyInput is a different object declared further
     * down, so writes to one do not show in the other.
     */
    @NonNull
    public final CommonInputView inputSelectPaymentFrequency;

    @NonNull
    public final CommonInputView frequencyInput;

    @NonNull
    public final CommonInputView startDateInput;

    @NonNull
    public final ConstraintLayout selectBiller;

    /**
     * All seventeen views are positional, and many share the type CommonInputView. A misordered
     * call compiles and silently binds the wrong field, so the argument order must track the
     * declaration order exactly.
     */
    public ActivityCreateAutomaticPaymentBinding(Object bindingComponent, View root, ConstraintLayout billLayout, CommonInputView billerInputView, View billerLine, EditText billerInput, LoadingButton btnNext, LinearLayout commonInputLayout, CommonInputView amountInput, CommonInputView inputBuyPackage, CommonInputView inputEndPaymentDate, CommonInputView phoneInput, CommonInputView inputRemarks, CommonInputView inputReminderName, CommonInputView inputSelectPaymentFrequency, CommonInputView frequencyInput, CommonInputView startDateInput, ConstraintLayout selectBiller) {
        super(bindingComponent, root, 0);
        this.billLayout = billLayout;
        this.billerInputView = billerInputView;
        this.billerLine = billerLine;
        this.billerInput = billerInput;
        this.btnNext = btnNext;
        this.commonInputLayout = commonInputLayout;
        this.amountInput = amountInput;
        this.inputBuyPackage = inputBuyPackage;
        this.inputEndPaymentDate = inputEndPaymentDate;
        this.phoneInput = phoneInput;
        this.inputRemarks = inputRemarks;
        this.inputReminderName = inputReminderName;
        this.inputSelectPaymentFrequency = inputSelectPaymentFrequency;
        this.frequencyInput = frequencyInput;
        this.startDateInput = startDateInput;
        this.selectBiller = selectBiller;
    }
}
