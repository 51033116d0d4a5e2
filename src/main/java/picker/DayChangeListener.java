package picker;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;

/**
 * The day wheel of the schedule date picker: the wheel lists days from firstDay on.
 * kind is the shrinker's case number; its one caller passes 0.
 */
public final class DayChangeListener implements WheelPicker.OnItemSelectedListener {

    public final ScheduleDatePickerDialog dialog;

    public final int firstDay;

    public final int kind;

    public DayChangeListener(ScheduleDatePickerDialog dialog, int firstDay, int kind) {
        this.dialog = dialog;
        this.firstDay = firstDay;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(int index) {
        dialog.selectedDay = firstDay + index;
    }
}
