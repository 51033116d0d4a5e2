package app.ui.datepicker;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.common.widget.dialog.date.DatePickerDialog;

public final class MonthChangeListener implements WheelPicker.OnItemSelectedListener {

    public final DatePickerDialog dialog;

    /**
     * Value of the wheel's first item, added to the selected index.
     */
    public final int offset;

    public MonthChangeListener(DatePickerDialog dialog, int offset) {
        this.dialog = dialog;
        this.offset = offset;
    }

    @Override
    public final void onItemSelected(int index) {
        // Index 0 maps to offset, e.g. offset 1 and index 4 give 5.
        int month = offset + index;
        dialog.selectedMonth = month;
        // The day range depends on the month, so the day wheel is rebuilt.
        dialog.updateDayPicker();
    }

}
