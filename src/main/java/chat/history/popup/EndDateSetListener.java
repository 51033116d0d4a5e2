/*
 * Writes the day picked in a date dialog into the popup's end calendar as 23:59:59 of that day, so
 * the whole day falls inside the range. It also shows the day in the end text as MM/dd/yyyy.
 */
package chat.history.popup;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;

public final class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DatePickerPopup popup;
        public EndDateSetListener(DatePickerPopup datePickerPopup) {
            this.popup = datePickerPopup;
        }

        @Override // android.app.DatePickerDialog.OnDateSetListener
        public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
            DatePickerPopup datePickerPopup = this.popup;
            // DatePicker months are zero-based like Calendar.MONTH, so month is stored unchanged;
            // milliseconds keep their earlier value.
            datePickerPopup.endCalendar.set(Calendar.YEAR, year);
            datePickerPopup.endCalendar.set(Calendar.MONTH, month);
            datePickerPopup.endCalendar.set(Calendar.DAY_OF_MONTH, day);
            datePickerPopup.endCalendar.set(Calendar.HOUR_OF_DAY, 23);
            datePickerPopup.endCalendar.set(Calendar.MINUTE, 59);
            datePickerPopup.endCalendar.set(Calendar.SECOND, 59);
            String dateValue = TimeUtils.date2String(datePickerPopup.endCalendar.getTime(), "MM/dd/yyyy");
            datePickerPopup.binding.endTimeString.setText(dateValue);
        }
    }
