/*
 * Turns a day-wheel selection into the dialog's selected day, then rebuilds the dialog's day
 * wheel.
 */
package app.ui.datepicker;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.common.widget.dialog.date.DatePickerDialog;

public final class DayChangeListener implements WheelPicker.OnItemSelectedListener {

    public final DatePickerDialog dialog;

    public final int offset;

    public DayChangeListener(DatePickerDialog dialog, int offset) {
        this.dialog = dialog;
        this.offset = offset;
    }

    @Override
    public final void onItemSelected(int index) {
        // The wheel index starts at zero, so with offset 1, index 0 gives day 1 and index 14 gives
        // day 15.
        int day = offset + index;
        dialog.selectedDay = day;
        dialog.updateDayPicker();
    }

}
