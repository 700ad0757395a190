// Stand-in for haibin's CalendarView (not served by any registry): a month grid (weeks start on
// Sunday) that marks the scheme dates it is given, highlights today and the selected day, reports
// a tapped day (isClick true) and the day selected when it moves to another month (isClick false).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * 选中了范围外的日期（这个日历不显示范围外的日期）
         */
        void onCalendarOutOfRange(Calendar calendar);

        /**
         * 选中了某一天
         *
         * @param isClick true 是点击选中，false 是切换月份时选中
         */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final int TEXT_COLOR = 0xFF333333;
    private static final int WEEK_TEXT_COLOR = 0xFF999999;
    private static final int CURRENT_DAY_TEXT_COLOR = 0xFF4DA0FB;
    private static final int SELECTED_BACKGROUND_COLOR = 0xFF4DA0FB;

    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private final TextView[] dayViews = new TextView[ROWS * COLUMNS];
    private final Map<Integer, Calendar> schemes = new HashMap<>();

    private int shownYear;
    private int shownMonth;
    private Calendar selectedCalendar;

    private OnCalendarSelectListener onCalendarSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout weekBar = new LinearLayout(context);
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < COLUMNS; i++) {
            TextView week = new TextView(context);
            week.setGravity(Gravity.CENTER);
            week.setTextColor(WEEK_TEXT_COLOR);
            week.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            week.setText(weekdays[java.util.Calendar.SUNDAY + i]);
            weekBar.addView(week, new LayoutParams(0, dp(32), 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int row = 0; row < ROWS; row++) {
            LinearLayout rowView = new LinearLayout(context);
            for (int column = 0; column < COLUMNS; column++) {
                FrameLayout cell = new FrameLayout(context);
                TextView dayView = new TextView(context);
                dayView.setGravity(Gravity.CENTER);
                dayView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                cell.addView(dayView, new FrameLayout.LayoutParams(dp(40), dp(40), Gravity.CENTER));
                rowView.addView(cell, new LayoutParams(0, dp(44), 1));
                dayViews[row * COLUMNS + column] = dayView;
            }
            addView(rowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        selectedCalendar = today();
        shownYear = selectedCalendar.year;
        shownMonth = selectedCalendar.month;
        showMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    /**
     * 当前选中的日期
     */
    public Calendar getSelectedCalendar() {
        return copyOf(selectedCalendar.year, selectedCalendar.month, selectedCalendar.day);
    }

    /**
     * 添加一个标记日期
     */
    public void addSchemeDate(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        schemes.put(key(calendar.year, calendar.month, calendar.day), calendar);
        showMonth();
    }

    /**
     * 清除所有的标记日期
     */
    public void clearSchemeDate() {
        schemes.clear();
        showMonth();
    }

    /**
     * 回到今天所在的月份并选中今天
     */
    public void scrollToCurrent() {
        Calendar today = today();
        shownYear = today.year;
        shownMonth = today.month;
        select(today, false);
    }

    /**
     * 下一个月
     */
    public void scrollToNext(boolean smoothScroll) {
        // The smoothScroll argument is ignored here and in scrollToPre: the grid is redrawn for
        // the new month at once, whereas the library pages to it through its month view pager.
        if (shownMonth == 12) {
            moveToMonth(shownYear + 1, 1);
        } else {
            moveToMonth(shownYear, shownMonth + 1);
        }
    }

    /**
     * 上一个月
     */
    public void scrollToPre(boolean smoothScroll) {
        if (shownMonth == 1) {
            moveToMonth(shownYear - 1, 12);
        } else {
            moveToMonth(shownYear, shownMonth - 1);
        }
    }

    /**
     * 切换到某个月：今天所在的月份选中今天，其他月份选中 1 号
     */
    private void moveToMonth(int year, int month) {
        // Any year is accepted and onCalendarOutOfRange is never called in this stub, whereas the
        // library keeps paging within its minimum and maximum year range.
        shownYear = year;
        shownMonth = month;
        Calendar today = today();
        if (today.year == year && today.month == month) {
            select(today, false);
        } else {
            select(copyOf(year, month, 1), false);
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        selectedCalendar = calendar;
        showMonth();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(getSelectedCalendar(), isClick);
        }
    }

    private void showMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        Calendar today = today();

        for (int i = 0; i < dayViews.length; i++) {
            TextView dayView = dayViews[i];
            final int day = i - offset + 1;
            // Cells before the 1st and after the last day are left blank and not clickable, while
            // the library by default fills them with the neighbouring months' days.
            if (day < 1 || day > days) {
                dayView.setText("");
                dayView.setBackground(null);
                dayView.setOnClickListener(null);
                dayView.setClickable(false);
                continue;
            }
            boolean selected = selectedCalendar.year == shownYear && selectedCalendar.month == shownMonth
                    && selectedCalendar.day == day;
            boolean isToday = today.year == shownYear && today.month == shownMonth && today.day == day;

            SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(day));
            Calendar scheme = schemes.get(key(shownYear, shownMonth, day));
            if (scheme != null && !TextUtils.isEmpty(scheme.scheme)) {
                text.append('\n');
                int start = text.length();
                text.append(scheme.scheme);
                text.setSpan(new RelativeSizeSpan(0.7f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new ForegroundColorSpan(selected ? Color.WHITE : scheme.schemeColor),
                        start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            dayView.setText(text);
            dayView.setTextColor(selected ? Color.WHITE : (isToday ? CURRENT_DAY_TEXT_COLOR : TEXT_COLOR));
            if (selected) {
                GradientDrawable background = new GradientDrawable();
                background.setShape(GradientDrawable.OVAL);
                background.setColor(SELECTED_BACKGROUND_COLOR);
                dayView.setBackground(background);
            } else {
                dayView.setBackground(null);
            }
            dayView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(copyOf(shownYear, shownMonth, day), true);
                }
            });
        }
    }

    /**
     * 某一天的 Calendar，带上这一天的标记
     */
    private Calendar copyOf(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        Calendar scheme = schemes.get(key(year, month, day));
        if (scheme != null) {
            calendar.scheme = scheme.scheme;
            calendar.schemeColor = scheme.schemeColor;
        }
        return calendar;
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar calendar = new Calendar();
        calendar.year = now.get(java.util.Calendar.YEAR);
        calendar.month = now.get(java.util.Calendar.MONTH) + 1;
        calendar.day = now.get(java.util.Calendar.DAY_OF_MONTH);
        return calendar;
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
