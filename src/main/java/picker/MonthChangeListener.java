package picker;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;

/**
 * The month wheel of the schedule date picker: the wheel lists months from firstMonth on.
 * kind is the shrinker's case number; its one caller passes 0.
 */
public final class MonthChangeListener implements WheelPicker.OnItemSelectedListener {

    public final ScheduleDatePickerDialog dialog;

    public final int firstMonth;

    public final int kind;

    public MonthChangeListener(ScheduleDatePickerDialog dialog, int firstMonth, int kind) {
        this.dialog = dialog;
        this.firstMonth = firstMonth;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(int index) {
        dialog.selectedMonth = firstMonth + index;
        // The day list depends on the month.
        dialog.updateDays();
    }
}
