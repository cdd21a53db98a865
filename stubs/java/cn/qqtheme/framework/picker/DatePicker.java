// Stand-in for the AndroidPicker library (cn.qqtheme.framework, not served by any registry here):
// picks a year, month and day inside a range on three wheels. The months and days offered follow
// the chosen year and month (month lengths, range ends); the result is handed over as strings,
// month and day with two digits ("1999", "10", "01").
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker extends WheelPicker {
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear, endMonth, endDay;
    private int selectedYear, selectedMonth, selectedDay;
    private String yearLabel = "年", monthLabel = "月", dayLabel = "日";
    private int labelTextColor = 0xFF000000;
    private boolean resetWhileWheel = true;
    private OnYearMonthDayPickListener onDatePickListener;

    private WheelView yearView, monthView, dayView;
    private int[] months, days;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        endYear = today.get(Calendar.YEAR);
        endMonth = today.get(Calendar.MONTH) + 1;
        endDay = today.get(Calendar.DAY_OF_MONTH);
        selectedYear = startYear;
        selectedMonth = startMonth;
        selectedDay = startDay;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    /** Texts shown after the year, month and day wheels. */
    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    /** true: turning the year (or month) wheel goes back to the first month (or day). */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.onDatePickListener = listener;
    }

    @Override
    protected void addWheels(LinearLayout center) {
        // A selection outside the range starts at the nearest end.
        long selected = key(selectedYear, selectedMonth, selectedDay);
        if (selected < key(startYear, startMonth, startDay)) {
            selectedYear = startYear;
            selectedMonth = startMonth;
            selectedDay = startDay;
        } else if (selected > key(endYear, endMonth, endDay)) {
            selectedYear = endYear;
            selectedMonth = endMonth;
            selectedDay = endDay;
        }

        yearView = createWheel();
        String[] years = new String[endYear - startYear + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(startYear + i);
        }
        yearView.setItems(years, selectedYear - startYear);
        monthView = createWheel();
        dayView = createWheel();
        fillMonths();
        fillDays();

        yearView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYear = startYear + newVal;
                if (resetWhileWheel) {
                    selectedMonth = 0;
                    selectedDay = 0;
                }
                fillMonths();
                fillDays();
            }
        });
        monthView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMonth = months[newVal];
                if (resetWhileWheel) {
                    selectedDay = 0;
                }
                fillDays();
            }
        });
        dayView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedDay = days[newVal];
            }
        });

        center.addView(yearView, wheelParams());
        addLabel(center, yearLabel);
        center.addView(monthView, wheelParams());
        addLabel(center, monthLabel);
        center.addView(dayView, wheelParams());
        addLabel(center, dayLabel);
    }

    /** Months of the selected year inside the range; keeps the selected month when it is offered. */
    private void fillMonths() {
        int first = selectedYear == startYear ? startMonth : 1;
        int last = selectedYear == endYear ? endMonth : 12;
        months = new int[last - first + 1];
        String[] names = new String[months.length];
        for (int i = 0; i < months.length; i++) {
            months[i] = first + i;
            names[i] = twoDigits(months[i]);
        }
        selectedMonth = Math.min(Math.max(selectedMonth, first), last);
        monthView.setItems(names, selectedMonth - first);
    }

    /** Days of the selected month inside the range; keeps the selected day when it is offered. */
    private void fillDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int first = selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectedYear == endYear && selectedMonth == endMonth) {
            last = Math.min(last, endDay);
        }
        days = new int[last - first + 1];
        String[] names = new String[days.length];
        for (int i = 0; i < days.length; i++) {
            days[i] = first + i;
            names[i] = twoDigits(days[i]);
        }
        selectedDay = Math.min(Math.max(selectedDay, first), last);
        dayView.setItems(names, selectedDay - first);
    }

    private void addLabel(LinearLayout center, String label) {
        if (label == null || label.length() == 0) {
            return;
        }
        TextView view = new TextView(activity);
        view.setText(label);
        view.setTextSize(textSize);
        view.setTextColor(labelTextColor);
        view.setGravity(Gravity.CENTER);
        center.addView(view);
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(String.valueOf(selectedYear), twoDigits(selectedMonth), twoDigits(selectedDay));
        }
    }

    private static long key(int year, int month, int day) {
        return year * 10000L + month * 100L + day;
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
