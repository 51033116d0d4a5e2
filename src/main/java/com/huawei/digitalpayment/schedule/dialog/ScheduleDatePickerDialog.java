/*
 * Bottom-sheet dialog with year, month and day wheels that keep the picked date within a minimum
 * and maximum date. The constructor clamps the start date and stores it as 1-based
 * selectedYear/Month/Day. onViewCreated fills the year wheel and then refreshes the month and day
 * wheels in that order, since each one clamps its value to the range allowed by the fields above
 * it. Wheel listeners update the selected fields, and a caller reads them in confirmListener after
 * dismissal.
 */
package com.huawei.digitalpayment.schedule.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.e0_2;
import com.huawei.common.widget.dialog.BottomDialog;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.TopupDialogScheduleDatePickerBinding;

import app.schedule.picker.DatePickerListener;
import wheelpicker.DayPickerListener;
import wheelpicker.YearPickerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class ScheduleDatePickerDialog extends BottomDialog<TopupDialogScheduleDatePickerBinding> {
    /**
     * Only the year, month and day of minDate and maxDate are read when building the wheels.
     */
    public final Calendar minDate;
    public final Calendar maxDate;
    public final Calendar initialDate;
    public final String yearFormat = "%d";
    public final String monthFormat = "%d";
    public final String dayFormat = "%d";
    /**
     * These three fields hold the current wheel values, with selectedMonth counted 1 to 12.
     */
    public int selectedDay;
    public int selectedYear;
    public int selectedMonth;
    /**
     * The listener is attached in onViewCreated, so it must be assigned before the dialog's view
     * is created.
     */
    public View.OnClickListener confirmListener;

    public ScheduleDatePickerDialog() {
        this(null, null);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.topup_dialog_schedule_date_picker;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TopupDialogScheduleDatePickerBinding) this.binding).confirmView.setOnClickListener(this.confirmListener);
        ArrayList arrayList = new ArrayList();
        int year = this.minDate.get(1);
        int selectedIndex = 0;
        // Entry i in the list holds year min+i; the index of the initial year is saved so the
        // wheel opens on it.
        for (int i = year; i <= this.maxDate.get(1); i++) {
            if (i == this.initialDate.get(1)) {
                selectedIndex = i - year;
            }
            arrayList.add(String.format(Locale.ENGLISH, this.yearFormat, Integer.valueOf(i)));
        }
        ((TopupDialogScheduleDatePickerBinding) this.binding).yearPicker.setData(arrayList);
        ((TopupDialogScheduleDatePickerBinding) this.binding).yearPicker.setSelectedPosition(selectedIndex, false);
        ((TopupDialogScheduleDatePickerBinding) this.binding).yearPicker.setOnItemSelectedListener(new YearPickerListener(this, year, 1));
        // The month wheel is refreshed first because the day range depends on the clamped
        // selectedMonth.
        refreshMonthPicker();
        refreshDayPicker();
    }

    public final void refreshDayPicker() {
        int minYear = this.minDate.get(1);
        int minMonth = this.minDate.get(2) + 1;
        // Days start at minDate's day only in minDate's own year and month; e.g. with a minimum of
        // 15 Mar 2024, picking March 2024 starts the list at 15.
        int firstDay = this.selectedYear == minYear && this.selectedMonth == minMonth ? this.minDate.get(5) : 1;
        int maxYear = this.maxDate.get(1);
        int maxMonth = this.maxDate.get(2) + 1;
        int year = this.selectedYear;
        int lastDay;
        // Outside the maximum month the last day comes from the month length, and inside it from
        // maxDate's day of month.
        if (year != maxYear || this.selectedMonth != maxMonth) {
            int month = this.selectedMonth;
            if (month != 1) {
                if (month == 2) {
                    ThreadLocal threadLocal = e0_2.a;
                    // Gregorian leap year rule
                    lastDay = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0 ? 29 : 28;
                } else if (month == 3 || month == 5 || month == 10 || month == 12 || month == 7 || month == 8) {
                    lastDay = 31;
                } else {
                    lastDay = 30;
                }
            } else {
                lastDay = 31;
            }
        } else {
            // In maxDate's year and month the list stops at that day, even before the month's real
            // end.
            lastDay = this.maxDate.get(5);
        }
        ArrayList arrayList = new ArrayList();
        int day = firstDay;
        while (day <= lastDay) {
            arrayList.add(String.format(Locale.ENGLISH, this.dayFormat, Integer.valueOf(day)));
            day++;
        }
        if (!arrayList.contains(String.format(Locale.ENGLISH, this.dayFormat, Integer.valueOf(this.selectedDay)))) {
            // An out-of-range day is moved to the nearest end: choosing 31 then switching to
            // February 2023 leaves 28.
            this.selectedDay = this.selectedDay < firstDay ? firstDay : lastDay;
        }
        // After clamping, the day is in the list, so the index is never -1.
        int indexOf = arrayList.indexOf(String.format(Locale.ENGLISH, this.dayFormat, Integer.valueOf(this.selectedDay)));
        ((TopupDialogScheduleDatePickerBinding) this.binding).dayPicker.setData(arrayList);
        ((TopupDialogScheduleDatePickerBinding) this.binding).dayPicker.setSelectedPosition(indexOf, false);
        ((TopupDialogScheduleDatePickerBinding) this.binding).dayPicker.setOnItemSelectedListener(new DayPickerListener(this, firstDay, 1));
    }

    /**
     * Rebuilds the month wheel for the selected year, limited at the start by minDate's month in
     * its year and at the end by maxDate's month in its year.
     */
    public final void refreshMonthPicker() {
        int firstMonth;
        int minYear = this.minDate.get(1);
        int lastMonth = 12;
        // Calendar.MONTH is 0-based, so 1 is added to match the 1-based list.
        if (this.selectedYear == minYear) {
            firstMonth = this.minDate.get(2) + 1;
        } else {
            firstMonth = 1;
        }
        int maxYear = this.maxDate.get(1);
        if (this.selectedYear == maxYear) {
            lastMonth = this.maxDate.get(2) + 1;
        }
        ArrayList arrayList = new ArrayList();
        int month = firstMonth;
        while (month <= lastMonth) {
            arrayList.add(String.format(Locale.ENGLISH, this.monthFormat, Integer.valueOf(month)));
            month++;
        }
        if (!arrayList.contains(String.format(Locale.ENGLISH, this.monthFormat, Integer.valueOf(this.selectedMonth)))) {
            // A month outside the range snaps to the nearest end; with a minimum of March in the
            // same year, a selected January becomes 3.
            this.selectedMonth = this.selectedMonth < firstMonth ? firstMonth : lastMonth;
        }
        int indexOf = arrayList.indexOf(String.format(Locale.ENGLISH, this.monthFormat, Integer.valueOf(this.selectedMonth)));
        ((TopupDialogScheduleDatePickerBinding) this.binding).monthPicker.setData(arrayList);
        ((TopupDialogScheduleDatePickerBinding) this.binding).monthPicker.setSelectedPosition(indexOf, false);
        // The list holds consecutive months from firstMonth, so index plus firstMonth gives back
        // the month value the wheel now shows.
        this.selectedMonth = indexOf + firstMonth;
        ((TopupDialogScheduleDatePickerBinding) this.binding).monthPicker.setOnItemSelectedListener(new DatePickerListener(this, firstMonth));
    }

    /**
     * The first argument is the minimum date and the second the initial date, and either may be
     * null.
     */
    public ScheduleDatePickerDialog(Calendar calendar, Calendar calendar2) {
        if (calendar2 == null) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(System.currentTimeMillis());
            calendar2 = instance;
        }
        // The year is taken before any clamping and sets both the default minimum and the maximum
        // below.
        int year = calendar2.get(1);
        if (calendar == null) {
            Calendar instance2 = Calendar.getInstance();
            // The default minimum is the current moment with its year set to 1000 years before the
            // initial year.
            instance2.set(1, year - 1000);
            calendar = instance2;
        }
        // Calendar.compareTo compares instants, so an initial date before the minimum is raised to
        // the minimum.
        if (calendar2.compareTo(calendar) < 0) {
            calendar2 = calendar;
        }
        Calendar instance3 = Calendar.getInstance();
        // The maximum is the current moment with its year set to 1000 years after the initial
        // year, and the initial date is capped to it.
        instance3.set(1, year + 1000);
        if (calendar2.compareTo(instance3) > 0) {
            calendar2 = instance3;
        }
        this.minDate = calendar;
        this.maxDate = instance3;
        this.initialDate = calendar2;
        this.selectedYear = calendar2.get(1);
        // Calendar.MONTH is 0-based, so 1 is added to keep selectedMonth in 1 to 12 for the
        // wheels.
        this.selectedMonth = calendar2.get(2) + 1;
        this.selectedDay = calendar2.get(5);
    }
}
