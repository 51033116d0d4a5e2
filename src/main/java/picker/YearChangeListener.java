package picker;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;

/**
 * The year wheel of the schedule date picker: the wheel lists years from firstYear on.
 */
public final class YearChangeListener implements WheelPicker.OnItemSelectedListener {

    public final ScheduleDatePickerDialog dialog;

    public final int firstYear;

    public YearChangeListener(ScheduleDatePickerDialog dialog, int firstYear) {
        this.dialog = dialog;
        this.firstYear = firstYear;
    }

    @Override
    public final void onItemSelected(int index) {
        dialog.selectedYear = firstYear + index;
        // Months first: the day range reads the (possibly clamped) month.
        dialog.updateMonths();
        dialog.updateDays();
    }
}
