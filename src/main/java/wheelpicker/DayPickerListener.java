package wheelpicker;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.digitalpayment.schedule.dialog.ScheduleDatePickerDialog;

/**
 * The day wheel of the schedule date picker: the wheel lists days from firstDay on.
 * kind is the shrinker's case number; its one caller passes 1.
 */
public final class DayPickerListener implements WheelPicker.OnItemSelectedListener {

    public final ScheduleDatePickerDialog dialog;

    public final int firstDay;

    public final int kind;

    public DayPickerListener(ScheduleDatePickerDialog dialog, int firstDay, int kind) {
        this.dialog = dialog;
        this.firstDay = firstDay;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(int index) {
        dialog.selectedDay = firstDay + index;
    }
}
