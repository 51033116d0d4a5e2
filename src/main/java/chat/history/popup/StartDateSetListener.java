/*
 * Writes the day picked in a date dialog into the popup's start calendar as 00:00:00 of that day
 * and shows it in the start text as MM/dd/yyyy. The filled text tells the OK handler that a start
 * was chosen.
 */
package chat.history.popup;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;

public final class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DatePickerPopup popup;
        public StartDateSetListener(DatePickerPopup datePickerPopup) {
            this.popup = datePickerPopup;
        }

        @Override // android.app.DatePickerDialog.OnDateSetListener
        public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
            DatePickerPopup datePickerPopup = this.popup;
            // month comes zero-based from DatePicker, matching Calendar.MONTH; milliseconds are
            // left as they were.
            datePickerPopup.startCalendar.set(Calendar.YEAR, year);
            datePickerPopup.startCalendar.set(Calendar.MONTH, month);
            datePickerPopup.startCalendar.set(Calendar.DAY_OF_MONTH, day);
            datePickerPopup.startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            datePickerPopup.startCalendar.set(Calendar.MINUTE, 0);
            datePickerPopup.startCalendar.set(Calendar.SECOND, 0);
            String dateValue = TimeUtils.date2String(datePickerPopup.startCalendar.getTime(), "MM/dd/yyyy");
            datePickerPopup.binding.fromTimeString.setText(dateValue);
        }
    }
