/*
 * A bottom-sheet dialog where the user picks a year, month and day on three wheels, limited to the
 * range from minDate to maxDate. The constructor fills in default bounds, moves the starting date
 * into range and copies it into selectedYear, selectedMonth and selectedDay. onViewCreated fills
 * the year wheel and then calls updateMonths and then updateDays, in that order. The day range
 * depends on the month that updateMonths has already clamped. The wheel listeners are built with a
 * reference to this dialog, so they share these selected fields with it.
 */
package com.huawei.digitalpayment.customer.baselib.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.dialog.BottomDialog;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.baselib.databinding.BaseDialogScheduleDatePickerBinding;

import picker.DayChangeListener;
import picker.MonthChangeListener;
import picker.YearChangeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 时间选择器弹窗
 */
public class ScheduleDatePickerDialog extends BottomDialog<BaseDialogScheduleDatePickerBinding> {

    /**
     * Holds the date chosen when the dialog was built, after clamping. The wheels then track their
     * choice in the three int fields rather than here.
     */
    public final Calendar selectedDate;

    public final Calendar minDate;

    public final Calendar maxDate;

    /**
     * Read only once, in onViewCreated, so it must be assigned before the view is created.
     */
    public View.OnClickListener onConfirmClickListener;

    /**
     * Each wheel label is this format applied with Locale.ENGLISH, so year 5 appears as "5" with
     * ASCII digits and no padding. The lookup by label in updateMonths and updateDays depends on
     * building labels the same way.
     */
    public final String yearFormat = "%d";
    public final String monthFormat = "%d";
    public final String dayFormat = "%d";

    public int selectedYear;
    /**
     * Kept 1-based (January is 1), unlike Calendar.MONTH, which is 0-based.
     */
    public int selectedMonth;
    public int selectedDay;

    public ScheduleDatePickerDialog() {
        this(null, null, null);
    }

    public ScheduleDatePickerDialog(Calendar minDate, Calendar maxDate, Calendar selectedDate) {
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
            selectedDate.setTimeInMillis(System.currentTimeMillis());
        }

        // The default bounds are the current moment moved 1000 years either way. For a selected
        // year Y, the range runs from year Y−1000 to year Y+1000.
        int selectedYear = selectedDate.get(Calendar.YEAR);
        if (minDate == null) {
            minDate = Calendar.getInstance();
            minDate.set(Calendar.YEAR, selectedYear - 1000);
        }
        // compareTo compares instants. After clamping, selectedDate refers to the very same
        // Calendar object as minDate (or maxDate, below).
        if (selectedDate.compareTo(minDate) < 0) {
            selectedDate = minDate;
        }
        if (maxDate == null) {
            maxDate = Calendar.getInstance();
            maxDate.set(Calendar.YEAR, selectedYear + 1000);
        }
        if (selectedDate.compareTo(maxDate) > 0) {
            selectedDate = maxDate;
        }

        this.minDate = minDate;
        this.maxDate = maxDate;
        this.selectedDate = selectedDate;
        this.selectedYear = selectedDate.get(Calendar.YEAR);
        // The +1 turns the 0-based Calendar.MONTH into the 1–12 value that the month labels use.
        this.selectedMonth = selectedDate.get(Calendar.MONTH) + 1;
        this.selectedDay = selectedDate.get(Calendar.DAY_OF_MONTH);

    }

    @Override
    public final int getLayoutId() {
        return R.layout.base_dialog_schedule_date_picker;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.confirmButton.setOnClickListener(onConfirmClickListener);

        int minYear = minDate.get(Calendar.YEAR);
        int maxYear = maxDate.get(Calendar.YEAR);
        ArrayList<String> years = new ArrayList<>();
        int targetPosition = 0;
        // Because of the constructor clamping, the selected year always falls in minYear..maxYear,
        // so its position is its offset from minYear. For example, minYear 1024 and selected year
        // 2024 give position 1000.
        for (int i = minYear; i <= maxYear; i++) {
            if (i == selectedDate.get(Calendar.YEAR)) {
                targetPosition = i - minYear;
            }
            years.add(String.format(Locale.ENGLISH, yearFormat, i));
        }
        binding.yearPicker.setData(years);
        binding.yearPicker.setSelectedPosition(targetPosition, false);
        binding.yearPicker.setOnItemSelectedListener(new YearChangeListener(this, minYear));
        // Months must be rebuilt before days, because updateDays reads the selectedMonth that this
        // call may clamp.
        updateMonths();
        updateDays();
    }

    public final void updateMonths() {
        int minYear = minDate.get(Calendar.YEAR);
        // The month list is narrowed only in a boundary year. If minDate falls in March of the
        // selected year, the list runs from 3 to 12; in any other year it runs from 1 to 12.
        int minMonth = selectedYear == minYear ? minDate.get(Calendar.MONTH) + 1 : 1;
        int maxYear = maxDate.get(Calendar.YEAR);
        int maxMonth = selectedYear == maxYear ? maxDate.get(Calendar.MONTH) + 1 : 12;

        ArrayList<String> months = new ArrayList<>();
        for (int i = minMonth; i <= maxMonth; i++) {
            months.add(String.format(Locale.ENGLISH, monthFormat, i));
        }
        // If the month left over from a previous year is out of range, it snaps to the nearest
        // end. For example, selectedMonth 1 with minMonth 3 becomes 3, and 11 with maxMonth 8
        // becomes 8.
        if (!months.contains(String.format(Locale.ENGLISH, monthFormat, selectedMonth))) {
            if (selectedMonth < minMonth) {
                selectedMonth = minMonth;
            } else {
                selectedMonth = maxMonth;
            }
        }

        int targetPosition = months.indexOf(String.format(Locale.ENGLISH, monthFormat, selectedMonth));
        binding.monthPicker.setData(months);
        binding.monthPicker.setSelectedPosition(targetPosition, false);
        // The labels are consecutive from minMonth, so position p stands for month minMonth + p.
        // This recomputation keeps the same value.
        selectedMonth = minMonth + targetPosition;
        binding.monthPicker.setOnItemSelectedListener(new MonthChangeListener(this, minMonth, 0));
    }

    public final void updateDays() {

        int minYear = minDate.get(Calendar.YEAR);
        int minMonth = minDate.get(Calendar.MONTH) + 1;
        int minDay;
        // A day floor other than 1 applies only when both year and month match minDate. The same
        // year in a later month starts at day 1.
        if (selectedYear == minYear && selectedMonth == minMonth) {
            minDay = minDate.get(Calendar.DAY_OF_MONTH);
        } else {
            minDay = 1;
        }

        int maxYear = maxDate.get(Calendar.YEAR);
        int maxMonth = maxDate.get(Calendar.MONTH) + 1;
        int maxDay;
        if (selectedYear == maxYear && selectedMonth == maxMonth) {
            maxDay = maxDate.get(Calendar.DAY_OF_MONTH);
        } else {
            switch (selectedMonth) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    maxDay = 31;
                    break;
                case 2:
                    // leap year check
                    maxDay = (selectedYear % 4 == 0 && selectedYear % 100 != 0) || selectedYear % 400 == 0 ? 29 : 28;
                    break;
                default:
                    maxDay = 30;
                    break;
            }
        }

        // The days are listed from minDay to maxDay inclusive. Within a boundary month only the
        // days inside the range are shown; for example, a maxDate on the 10th gives labels 1 to
        // 10.
        ArrayList<String> days = new ArrayList<>();
        for (int i = minDay; i <= maxDay; i++) {
            days.add(String.format(Locale.ENGLISH, dayFormat, i));
        }
        // An out-of-range day snaps to the nearest end. For example, day 31 after a move to April
        // becomes 30, and day 29 in a non-leap February becomes 28.
        if (!days.contains(String.format(Locale.ENGLISH, dayFormat, selectedDay))) {
            if (selectedDay < minDay) {
                selectedDay = minDay;
            } else {
                selectedDay = maxDay;
            }
        }

        int targetPosition = days.indexOf(String.format(Locale.ENGLISH, dayFormat, selectedDay));
        binding.dayPicker.setData(days);
        binding.dayPicker.setSelectedPosition(targetPosition, false);
        binding.dayPicker.setOnItemSelectedListener(new DayChangeListener(this, minDay, 0));
    }
}
