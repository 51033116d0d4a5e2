/*
 * Turns a year-wheel selection into the dialog's selected year, then refreshes the month and day
 * wheels.
 */
package app.ui.datepicker;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.common.widget.dialog.date.DatePickerDialog;

public final class YearChangeListener implements WheelPicker.OnItemSelectedListener {

    public final DatePickerDialog dialog;

    public final int offset;

    public YearChangeListener(DatePickerDialog dialog, int offset) {
        this.dialog = dialog;
        this.offset = offset;
    }

    @Override
    public final void onItemSelected(int index) {
        // With offset 100, index 5 gives year 105.
        int year = offset + index;
        dialog.selectedYear = year;
        // The month wheel is refreshed first, then the day wheel, so the day wheel is rebuilt last
        // after any month change.
        dialog.updateMonthPicker();
        dialog.updateDayPicker();
    }

}
