/*
 * Holds the schedule date picker dialog's views: a confirm button and day, month and year wheel
 * pickers. The constructor sets each one once as a final field.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.date.WheelPicker;

public abstract class BaseDialogScheduleDatePickerBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton confirmButton;

    @NonNull
    public final WheelPicker dayPicker;

    @NonNull
    public final WheelPicker monthPicker;

    @NonNull
    public final WheelPicker yearPicker;

    public BaseDialogScheduleDatePickerBinding(Object bindingComponent, View view, LoadingButton confirmButton,
                                               WheelPicker dayPicker, WheelPicker monthPicker, WheelPicker yearPicker) {
        // The 0 is the count of observable local fields, so this binding tracks no variables. The
        // view fields are filled after the super call.
        super(bindingComponent, view, 0);
        this.confirmButton = confirmButton;
        this.dayPicker = dayPicker;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
    }
}
