/*
 * Data-binding base type for a schedule date dialog: wheel pickers for day, month and year plus a
 * loading confirm button, stored for a subclass or caller to use.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.date.WheelPicker;

public abstract class TopupDialogScheduleDatePickerBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton confirmView;

    @NonNull
    public final WheelPicker dayPicker;

    @NonNull
    public final WheelPicker monthPicker;

    @NonNull
    public final WheelPicker yearPicker;

    public TopupDialogScheduleDatePickerBinding(Object bindingComponent, View view, LoadingButton confirmView,
                                               WheelPicker dayPicker, WheelPicker monthPicker, WheelPicker yearPicker) {
        // A local field count of 0 means this binding observes nothing; picker values are read and
        // set only by code that holds these views.
        super(bindingComponent, view, 0);
        this.confirmView = confirmView;
        this.dayPicker = dayPicker;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
    }
}
