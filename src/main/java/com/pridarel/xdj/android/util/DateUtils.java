package com.pridarel.xdj.android.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期和时长的格式化。
 * Server dates are strings "yyyy-MM-dd HH:mm:ss" in the device time zone; a date without seconds
 * or without a time is also read. Durations are whole seconds.
 */
public class DateUtils {

    /**
     * The longest pattern comes first because parse ignores trailing text. "yyyy-MM-dd" alone
     * would accept a full timestamp and drop its time.
     */
    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * 倒计时/剩余时长 "mm:ss"，分钟不进位到小时，例如 10 得到 "00:10"，3725 得到 "62:05"。
     * Negative values show "00:00".
     */
    public static String calcDefaultHourMinuteSecnds(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Locale.CHINA keeps ASCII digits whatever the device language.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 时长 "mm:ss"，满一小时为 "HH:mm:ss"，例如 60 得到 "01:00"，3725 得到 "01:02:05"。
     * Negative values show "00:00".
     */
    public static String calcHourMinuteSecnds(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    /**
     * 时长 "HH:mm:ss"，总是带小时，例如 65 得到 "00:01:05"。Negative values show "00:00:00".
     */
    public static String calcHMSecnds(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 时长转 天/小时/分/秒，省略前面为0的单位，例如 3725 得到 "1小时2分5秒"，45 得到 "45秒"
     */
    public static String getDurationDHMS(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int day = seconds / 86400;
        int hour = seconds % 86400 / 3600;
        // % 3600 removes whole hours, and whole days with them.
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day).append("天");
        }
        // Once a larger unit shows, smaller ones show even at zero: 3605 gives "1小时0分5秒" and 86400
        // gives "1天0小时0分0秒".
        if (day > 0 || hour > 0) {
            sb.append(hour).append("小时");
        }
        if (day > 0 || hour > 0 || minute > 0) {
            sb.append(minute).append("分");
        }
        sb.append(second).append("秒");
        return sb.toString();
    }

    /**
     * 时间戳（秒）转 "HH:mm"；0 或负数表示没有时间，返回""
     */
    public static String getHourMinute(int timestampSeconds) {
        if (timestampSeconds <= 0) {
            return "";
        }
        // 1000L makes the product a long, since int seconds times 1000 would overflow. The time is
        // formatted in the device time zone.
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(timestampSeconds * 1000L));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转 "MM-dd HH:mm"
     */
    public static String getMonthDayHour(String date) {
        return reformat(date, "MM-dd HH:mm");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转 "yyyy-MM-dd"
     */
    public static String getYearMonthDay(String date) {
        return reformat(date, "yyyy-MM-dd");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转 "yyyy-MM-dd HH:mm"
     */
    public static String getYearMonthDayHour(String date) {
        return reformat(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * "yyyy-MM-dd" (with or without a time) 转 "MM-dd"，图表横轴用
     */
    public static String getYMDtoMD(String date) {
        return reformat(date, "MM-dd");
    }

    /**
     * 日期字符串转毫秒时间戳，与 System.currentTimeMillis() 同一尺度；解析不了返回0
     */
    public static long getTimestamp(String date) {
        Date parsed = parse(date);
        return parsed == null ? 0 : parsed.getTime();
    }

    /**
     * 视频内的时间点 "HH:mm:ss"（也接受 "mm:ss" 或纯秒数）转秒数，例如 "00:01:30" 得到 90；
     * 解析不了返回0
     */
    public static long getSeconds(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        long seconds = 0;
        try {
            for (String part : time.trim().split(":")) {
                // Each colon multiplies the total so far by 60: "1:02:05" is (1*60+2)*60+5 = 3725.
                // Empty parts such as "1::5", or letters, give 0.
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }

    /**
     * 当前时间按 pattern 格式化，例如 "yyyy-MM-dd"
     */
    public static String getNowDateStr(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * 当前年份，例如 "2024"
     */
    public static String getNowYear() {
        return getNowDateStr("yyyy");
    }

    /**
     * 当前月份，两位，例如 "06"
     */
    public static String getNowMonth() {
        return getNowDateStr("MM");
    }

    /**
     * 当前日，两位，例如 "09"
     */
    public static String getNowDay() {
        return getNowDateStr("dd");
    }

    /**
     * 当前月日，例如 "06-09"
     */
    public static String getNowMonthDay() {
        return getNowDateStr("MM-dd");
    }

    /**
     * 当前年月日，例如 "2024-06-09"
     */
    public static String getNowYearMonthDay() {
        return getNowDateStr("yyyy-MM-dd");
    }

    /**
     * A string that is not a date comes back unchanged, and null comes back as "".
     */
    private static String reformat(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Date parsed = parse(date);
        if (parsed == null) {
            return date;
        }
        // Parsed and printed in the same zone, so only the layout changes.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(parsed);
    }

    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String text = date.trim();
        for (String pattern : PARSE_PATTERNS) {
            // A new SimpleDateFormat each time, because that class is not thread-safe.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient parsing rejects month 13 or day 32 instead of rolling them into the next
            // month.
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
                // try the next, shorter pattern
            }
        }
        return null;
    }
}
