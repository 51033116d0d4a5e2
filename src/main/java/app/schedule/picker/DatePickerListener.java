/*
 * Maps a wheel index to a month by adding baseIndex, so base 3 and index 2 give month 5, stores it
 * on the dialog, then calls refreshDayPicker.
 */
package app.schedule.picker;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.digitalpayment.schedule.dialog.ScheduleDatePickerDialog;

public final class DatePickerListener implements WheelPicker.OnItemSelectedListener {
    public final ScheduleDatePickerDialog dialog;
    public final int baseIndex;

    public DatePickerListener(ScheduleDatePickerDialog dialog_, int baseIndex_) {
        dialog = dialog_;
        baseIndex = baseIndex_;
    }

    @Override
    public final void onItemSelected(int i) {
        int month = baseIndex + i;
        dialog.selectedMonth = month;
        dialog.refreshDayPicker();
    }
}
