/*
 * Applies the date chosen in ScheduleDatePickerDialog to the create-payment screen when its
 * confirm view is tapped.
 */
package com.huawei.digitalpayment.schedule.activity;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.huawei.digitalpayment.schedule.dialog.ScheduleDatePickerDialog;
import com.huawei.digitalpayment.topup.databinding.ActivityCreateAutomaticPaymentBinding;

import java.util.Calendar;

public final class DatePickerConfirmListener implements View.OnClickListener {
    /**
     * Both fields are stored as Object and cast back to their real types in onClick.
     */
    public final Object activity;
    public final Object dialog;

    public DatePickerConfirmListener(CreateAutomaticPaymentActivity createAutomaticPaymentActivity, ScheduleDatePickerDialog scheduleDatePickerDialog) {
        this.activity = createAutomaticPaymentActivity;
        this.dialog = scheduleDatePickerDialog;
    }

    @Override
    public final void onClick(View view) {
        CreateAutomaticPaymentActivity createAutomaticPaymentActivity = (CreateAutomaticPaymentActivity)this.activity;
        ScheduleDatePickerDialog dialog = (ScheduleDatePickerDialog)this.dialog;
        dialog.dismiss();
        // The Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and fields not set here
        // keep the current time of day.
        Calendar instance = Calendar.getInstance();
        instance.set(1, dialog.selectedYear);
        // The dialog keeps months 1-based while Calendar.MONTH is 0-based, so picking March (3)
        // stores 2.
        instance.set(2, dialog.selectedMonth - 1);
        instance.set(5, dialog.selectedDay);
        createAutomaticPaymentActivity.startDate = instance;
        ((ActivityCreateAutomaticPaymentBinding)createAutomaticPaymentActivity.binding).startDateInput.getEditText().setText(TimeUtils.date2String(instance.getTime(), "dd-MM-yyyy"));
    }
}
