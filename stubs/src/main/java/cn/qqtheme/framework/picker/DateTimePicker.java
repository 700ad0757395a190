// Stand-in for AndroidPicker's DateTimePicker (cn.qqtheme.framework, not served by any registry):
// a bottom dialog with a top bar (cancel, title, submit) and NumberPicker wheels for the date and,
// unless the time mode is -1, the time. Submit hands the picked values to the listener as
// zero-padded strings ("2024", "06", "09", "08", "05").
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Locale;

public class DateTimePicker {

    /**
     * 日期模式：年月日 / 月日；时间模式：不显示时间
     */
    private static final int YEAR_MONTH_DAY = 0;
    private static final int MONTH_DAY = 2;
    private static final int NONE = -1;

    public interface OnDateTimePickListener {
    }

    public interface OnYearMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    public interface OnMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String month, String day, String hour, String minute);
    }

    private final Activity activity;
    private final int dateMode;
    private final int timeMode;

    private CharSequence titleText = "";
    private CharSequence submitText;
    private int submitTextColor = Color.BLACK;
    private int cancelTextColor = Color.BLACK;
    private int topBackgroundColor = Color.WHITE;
    private int topLineColor = Color.LTGRAY;
    private boolean topLineVisible = true;
    private int textColorFocus = Color.BLACK;
    private int dividerColor = Color.LTGRAY;

    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2030, endMonth = 12, endDay = 31;

    private int selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute;

    private OnDateTimePickListener onDateTimePickListener;

    private Dialog dialog;
    private NumberPicker yearView, monthView, dayView, hourView, minuteView;

    /**
     * @param dateMode 0 年月日，2 月日
     * @param timeMode -1 不显示时间，否则显示 24 小时制的时、分
     */
    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        this.activity = activity;
        this.dateMode = dateMode;
        this.timeMode = timeMode;
        Calendar now = Calendar.getInstance();
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setTitleText(int textRes) {
        setTitleText(activity.getString(textRes));
    }

    public void setTitleText(CharSequence text) {
        titleText = text;
    }

    public void setSubmitText(int textRes) {
        submitText = activity.getString(textRes);
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setTopLineVisible(boolean visible) {
        topLineVisible = visible;
    }

    /**
     * @param textColorFocus  选中项的文字颜色
     * @param textColorNormal 其他项的文字颜色（NumberPicker 只有一种文字颜色，用选中项的颜色）
     */
    public void setTextColor(int textColorFocus, int textColorNormal) {
        this.textColorFocus = textColorFocus;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /**
     * 月日模式下选中的月、日、时、分
     */
    public void setSelectedItem(int month, int day, int hour, int minute) {
        selectedMonth = month;
        selectedDay = day;
        selectedHour = hour;
        selectedMinute = minute;
    }

    /**
     * 年月日模式下选中的年、月、日、时、分
     */
    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        selectedYear = year;
        setSelectedItem(month, day, hour, minute);
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        onDateTimePickListener = listener;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (dateMode == MONTH_DAY) {
            // 月日模式没有年的滚轮，只能在开始日期那一年里选
            selectedYear = startYear;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createContentView());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    private View createContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout topBar = new LinearLayout(activity);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(topBackgroundColor);
        TextView cancelView = createTopText(activity.getText(android.R.string.cancel), cancelTextColor);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView titleView = createTopText(titleText, Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        TextView submitView = createTopText(submitText != null ? submitText : activity.getText(android.R.string.ok), submitTextColor);
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit();
            }
        });
        topBar.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        topBar.addView(titleView, new LinearLayout.LayoutParams(0, dp(44), 1));
        topBar.addView(submitView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        root.addView(topBar);

        View topLine = new View(activity);
        topLine.setBackgroundColor(topLineColor);
        topLine.setVisibility(topLineVisible ? View.VISIBLE : View.GONE);
        root.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setPadding(dp(16), dp(8), dp(16), dp(8));
        yearView = monthView = dayView = hourView = minuteView = null;
        if (dateMode == YEAR_MONTH_DAY) {
            yearView = createWheel(wheels, false);
        }
        monthView = createWheel(wheels, true);
        dayView = createWheel(wheels, true);
        if (timeMode != NONE) {
            hourView = createWheel(wheels, true);
            hourView.setMinValue(0);
            hourView.setMaxValue(23);
            hourView.setValue(selectedHour);
            minuteView = createWheel(wheels, true);
            minuteView.setMinValue(0);
            minuteView.setMaxValue(59);
            minuteView.setValue(selectedMinute);
        }
        root.addView(wheels);

        updateDateWheels();
        NumberPicker.OnValueChangeListener dateChanged = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readDateWheels();
                updateDateWheels();
            }
        };
        if (yearView != null) {
            yearView.setOnValueChangedListener(dateChanged);
        }
        monthView.setOnValueChangedListener(dateChanged);
        dayView.setOnValueChangedListener(dateChanged);
        return root;
    }

    private TextView createTopText(CharSequence text, int color) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(16), 0, dp(16), 0);
        return textView;
    }

    private NumberPicker createWheel(LinearLayout parent, boolean twoDigits) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        if (twoDigits) {
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return twoDigits(value);
                }
            });
        }
        // Below Android 10 the wheels keep the theme's text color, because
        // NumberPicker.setTextColor exists only from API 29; the library draws its own wheels and
        // applies the color on every Android version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(textColorFocus);
        }
        setSelectionDividerColor(picker);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * NumberPicker 没有设置分割线颜色的方法，只能替换它的分割线图
     */
    private void setSelectionDividerColor(NumberPicker picker) {
        try {
            Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
            field.setAccessible(true);
            field.set(picker, new ColorDrawable(dividerColor));
        } catch (ReflectiveOperationException | RuntimeException e) {
            // the wheel keeps the theme's divider
        }
    }

    private void readDateWheels() {
        if (yearView != null) {
            selectedYear = yearView.getValue();
        }
        selectedMonth = monthView.getValue();
        selectedDay = dayView.getValue();
    }

    /**
     * 按日期范围设置年、月、日滚轮的范围，并把选中的日期限制在范围内
     */
    private void updateDateWheels() {
        int highYear = endYear;
        int highMonthLimit = endMonth;
        int highDayLimit = endDay;
        if (dateMode == MONTH_DAY && endYear != startYear) {
            // 没有年的滚轮：范围到开始那一年的年底为止
            highYear = startYear;
            highMonthLimit = 12;
            highDayLimit = 31;
        }
        selectedYear = clamp(selectedYear, startYear, highYear);
        int lowMonth = selectedYear == startYear ? startMonth : 1;
        int highMonth = selectedYear == highYear ? highMonthLimit : 12;
        selectedMonth = clamp(selectedMonth, lowMonth, highMonth);
        int lowDay = (selectedYear == startYear && selectedMonth == startMonth) ? startDay : 1;
        int highDay = daysOfMonth(selectedYear, selectedMonth);
        if (selectedYear == highYear && selectedMonth == highMonthLimit) {
            highDay = Math.min(highDay, highDayLimit);
        }
        selectedDay = clamp(selectedDay, lowDay, highDay);

        if (yearView != null) {
            setRange(yearView, startYear, highYear, selectedYear);
        }
        setRange(monthView, lowMonth, highMonth, selectedMonth);
        setRange(dayView, lowDay, highDay, selectedDay);
    }

    private static void setRange(NumberPicker picker, int min, int max, int value) {
        // 先放宽范围，避免新的最小值大于旧的最大值
        picker.setMinValue(Math.min(min, picker.getMinValue()));
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setValue(value);
    }

    private void onSubmit() {
        readDateWheels();
        String hour = "";
        String minute = "";
        if (hourView != null && minuteView != null) {
            selectedHour = hourView.getValue();
            selectedMinute = minuteView.getValue();
            hour = twoDigits(selectedHour);
            minute = twoDigits(selectedMinute);
        }
        if (onDateTimePickListener instanceof OnYearMonthDayTimePickListener) {
            ((OnYearMonthDayTimePickListener) onDateTimePickListener).onDateTimePicked(String.valueOf(selectedYear),
                    twoDigits(selectedMonth), twoDigits(selectedDay), hour, minute);
        } else if (onDateTimePickListener instanceof OnMonthDayTimePickListener) {
            ((OnMonthDayTimePickListener) onDateTimePickListener).onDateTimePicked(twoDigits(selectedMonth),
                    twoDigits(selectedDay), hour, minute);
        }
    }

    private static int daysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
