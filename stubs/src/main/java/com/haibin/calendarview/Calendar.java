// Stand-in for haibin's CalendarView library (not served by any registry): one day of the
// calendar, with an optional scheme (a short mark text and its colour).
package com.haibin.calendarview;

public class Calendar {

    int year;
    int month;
    int day;
    String scheme;
    int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * 月份，1 - 12
     */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }
}
