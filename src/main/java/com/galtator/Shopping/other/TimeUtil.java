package com.galtator.Shopping.other;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 时间格式工具
 */
public class TimeUtil {

    /**
     * Remaining time in brackets, hours only when there are any: 65000 → "(1M5S)", 3725000 →
     * "(1H2M5S)", 9000 → "(9S)".
     */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        StringBuilder builder = new StringBuilder("(");
        if (h > 0) {
            builder.append(h).append("H");
        }
        if (h > 0 || m > 0) {
            builder.append(m).append("M");
        }
        builder.append(s).append("S)");
        return builder.toString();
    }

    /**
     * Month and day of today plus {@code day} days (0 today, 1 tomorrow, 2 the day after), e.g.
     * "05-21".
     */
    public static String getmoutianMD(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
