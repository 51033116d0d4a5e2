package wheelpicker;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.digitalpayment.schedule.dialog.ScheduleDatePickerDialog;

/**
 * The year wheel of the schedule date picker: the wheel lists years from firstYear on.
 * kind is the shrinker's case number; its one caller passes 1.
 */
public final class YearPickerListener implements WheelPicker.OnItemSelectedListener {

    public final ScheduleDatePickerDialog dialog;

    public final int firstYear;

    public final int kind;

    public YearPickerListener(ScheduleDatePickerDialog dialog, int firstYear, int kind) {
        this.dialog = dialog;
        this.firstYear = firstYear;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(int index) {
        dialog.selectedYear = firstYear + index;
        // Months first: the day range reads the (possibly clamped) month.
        dialog.refreshMonthPicker();
        dialog.refreshDayPicker();
    }
}
