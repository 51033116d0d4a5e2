/*
 * Shows a bottom dialog with three wheel pickers for year, month and day, limited to a range
 * between two Calendar bounds. The constructor fills in missing bounds and clamps the starting
 * date into that range. It then stores the date as selectedYear, a 1-based selectedMonth and
 * selectedDay. When the view is created, the year wheel is filled once, then updateMonthPicker and
 * updateDayPicker rebuild the month and day wheels. Each change listener is built with the dialog
 * and the value at position 0 of its wheel.
 */
package com.huawei.common.widget.dialog.date;

import app.ui.datepicker.YearChangeListener;
import app.ui.datepicker.MonthChangeListener;
import app.ui.datepicker.DayChangeListener;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.R;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.date.WheelPicker;
import com.huawei.common.widget.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DatePickerDialog extends BottomDialog<ViewDataBinding> {

    public final Calendar minCalendar;
    public final Calendar maxCalendar;
    /**
     * This may end up as the same object as minCalendar or maxCalendar when the given date was out
     * of range, because clamping assigns the reference and makes no copy.
     */
    public final Calendar selectedCalendar;
    public final String yearFormat = "%d";
    public final String monthFormat = "%d";
    public final String dayFormat = "%d";
    public final String title;
    public int selectedYear;
    /**
     * Holds months 1 to 12 (January is 1), unlike the 0-based Calendar.MONTH.
     */
    public int selectedMonth;
    public int selectedDay;

    public DatePickerDialog() {
        this(null, null, null);
    }

    public DatePickerDialog(Calendar min, Calendar max, Calendar selected) {
        // With no date given, the current time is used.
        if (selected == null) {
            selected = Calendar.getInstance();
            selected.setTimeInMillis(System.currentTimeMillis());
        }
        // Default bounds are built from the current time with only the year moved, 1000 years
        // either side of the selected year. For example, a selected year of 2024 gives bounds in
        // 1024 and 3024.
        final int currentYear = selected.get(Calendar.YEAR);
        if (min == null) {
            min = Calendar.getInstance();
            min.set(Calendar.YEAR, currentYear - 1000);
        }
        // Calendar.compareTo compares instants, so a date before min is replaced by min itself and
        // a date after max by max itself.
        if (selected.compareTo(min) < 0) {
            selected = min;
        }
        if (max == null) {
            max = Calendar.getInstance();
            max.set(Calendar.YEAR, currentYear + 1000);
        }
        if (selected.compareTo(max) > 0) {
            selected = max;
        }
        this.title = null;
        this.minCalendar = min;
        this.maxCalendar = max;
        this.selectedCalendar = selected;
        this.selectedYear = selectedCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 stores months on the same 1 to 12 scale the month
        // wheel shows.
        this.selectedMonth = selectedCalendar.get(Calendar.MONTH) + 1;
        this.selectedDay = selectedCalendar.get(Calendar.DAY_OF_MONTH);

    }

    public LoadingButton confirmButton;
    public TextView titleView;
    public WheelPicker yearPicker;
    public WheelPicker monthPicker;
    public WheelPicker dayPicker;
    public View.OnClickListener confirmClickListener;
    public Typeface typeface;
    public Typeface selectedTypeface;

    @Override
    public final int getLayoutId() {
        return R.layout.common_dialog_date_picker;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_dialog_date_picker, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.confirmButton = view.findViewById(R.id.btn_confirm);
        this.titleView = view.findViewById(R.id.tv_title);
        this.yearPicker = view.findViewById(R.id.wheelyear);
        this.monthPicker = view.findViewById(R.id.wheelMonth);
        this.dayPicker = view.findViewById(R.id.wheelDay);
        this.typeface = this.typeface;
        if (this.yearPicker != null) this.yearPicker.setTypeface(this.typeface);
        if (this.monthPicker != null) this.monthPicker.setTypeface(this.typeface);
        if (this.dayPicker != null) this.dayPicker.setTypeface(this.typeface);
        this.selectedTypeface = this.selectedTypeface;
        if (this.yearPicker != null) this.yearPicker.setSelectedTypeface(this.selectedTypeface);
        if (this.monthPicker != null) this.monthPicker.setSelectedTypeface(this.selectedTypeface);
        if (this.dayPicker != null) this.dayPicker.setSelectedTypeface(this.selectedTypeface);
        if (this.confirmButton != null) this.confirmButton.setOnClickListener(this.confirmClickListener);
        if (this.titleView != null && this.title != null) this.titleView.setText(this.title);
        // Fill the year wheel from the minimum to the maximum year.
        List<String> yearList = new ArrayList<>();
        // The wheel holds one entry per year from minYear to maxYear inclusive, so position = year
        // - minYear. For example, min 2020, max 2030 and selected 2024 give 11 entries with 2024
        // at position 4; if no year matches, position 0 is kept.
        final int minYear = this.minCalendar.get(Calendar.YEAR);
        final int maxYear = this.maxCalendar.get(Calendar.YEAR);
        int selectedIndex = 0;
        for (int year = minYear; year <= maxYear; year++) {
            if (year == this.selectedCalendar.get(Calendar.YEAR)) {
                selectedIndex = year - minYear;
            }
            yearList.add(String.format(Locale.ENGLISH, this.yearFormat, year));
        }
        if (this.yearPicker != null) {
            this.yearPicker.setData(yearList);
            // Restore selected year
            this.yearPicker.setSelectedPosition(selectedIndex, false);
            this.yearPicker.setOnItemSelectedListener(new YearChangeListener(this, minYear));
        }
        // Months must be rebuilt before days, because updateDayPicker reads selectedMonth, which
        // updateMonthPicker may have clamped.
        this.updateMonthPicker();
        this.updateDayPicker();
    }

    @NonNull
    public final String formatMonth(int month) {
        return String.format(Locale.ENGLISH, this.monthFormat, month);
    }

    public final void updateMonthPicker() {
        // Update selected month and month list with minimum month and max month written in restriction.
        final int minYear = this.minCalendar.get(Calendar.YEAR);
        // Months are limited only in a boundary year: in minYear they start at the min month, in
        // maxYear they end at the max month, and otherwise they run 1 to 12. For example, a min of
        // 2020-03-15 with selectedYear 2020 gives months 3 to 12.
        final int min = this.selectedYear == minYear ? this.minCalendar.get(Calendar.MONTH) + 1 : 1;
        final int maxYear = this.maxCalendar.get(Calendar.YEAR);
        final int max = this.selectedYear == maxYear ? this.maxCalendar.get(Calendar.MONTH) + 1 : 12;
        final List<String> monthList = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            monthList.add(this.formatMonth(i));
        }
        // Try to scroll to last select month.
        if (!monthList.contains(this.formatMonth(this.selectedMonth))) {
            // A month outside the list snaps to the nearer end, so with the list 3 to 12 a
            // selectedMonth of 1 becomes 3. The check compares formatted strings, which with %d
            // gives the same result as comparing the numbers.
            this.selectedMonth = this.selectedMonth < min ? min : max;
        }
        final int selectedIndex = monthList.indexOf(this.formatMonth(this.selectedMonth));
        if (this.monthPicker != null) {
            this.monthPicker.setData(monthList);
            this.monthPicker.setSelectedPosition(selectedIndex, false);
            // Re-derives the month from its position; this equals the clamped value because the
            // list runs from min in steps of one.
            this.selectedMonth = selectedIndex + min;
            this.monthPicker.setOnItemSelectedListener(new MonthChangeListener(this, min));
        }
    }

    @NonNull
    public final String formatDay(int day) {
        return String.format(Locale.ENGLISH, this.dayFormat, day);
    }

    public final void updateDayPicker() {
        // Update selected day and day list with minimum day and max day written in restriction.
        final int minYear = this.minCalendar.get(Calendar.YEAR);
        final int minMonth = this.minCalendar.get(Calendar.MONTH) + 1;
        // Days start above 1 only when both the year and the month equal the minimum's, and end
        // early only when both equal the maximum's.
        final int min = this.selectedYear == minYear && this.selectedMonth == minMonth ? this.minCalendar.get(Calendar.DAY_OF_MONTH) : 1;
        final int maxYear = this.maxCalendar.get(Calendar.YEAR);
        final int maxMonth = this.maxCalendar.get(Calendar.MONTH) + 1;
        final int max;
        if (selectedYear == maxYear && this.selectedMonth == maxMonth) {
            max = this.maxCalendar.get(Calendar.DAY_OF_MONTH);
        } else {
            // For other months, the last day is found by setting day 1 and rolling DATE back by
            // one. Roll wraps within the month without changing it, so February 2024 gives 29 and
            // April gives 30.
            final Calendar tmp = Calendar.getInstance();
            tmp.set(Calendar.YEAR, this.selectedYear);
            tmp.set(Calendar.MONTH, this.selectedMonth - 1);
            tmp.set(Calendar.DAY_OF_MONTH, 1);
            tmp.roll(Calendar.DATE, -1);
            max = tmp.get(Calendar.DATE);
        }
        final List<String> dayList = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            dayList.add(this.formatDay(i));
        }
        // Try to scroll to last select day.

        if (!dayList.contains(this.formatDay(this.selectedDay))) {
            // Days snap the same way as months, so a selectedDay of 31 with a 30-day list becomes
            // 30. Unlike updateMonthPicker, this method does not re-derive selectedDay from the
            // picker position.
            this.selectedDay = this.selectedDay < min ? min : max;
        }
        final int selectedIndex = dayList.indexOf(this.formatDay(this.selectedDay));
        if (this.dayPicker != null) {
            this.dayPicker.setData(dayList);
            this.dayPicker.setSelectedPosition(selectedIndex, false);
            this.dayPicker.setOnItemSelectedListener(new DayChangeListener(this, min));
        }
    }


}
