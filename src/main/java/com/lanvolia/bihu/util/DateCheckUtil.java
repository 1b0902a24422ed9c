/*
 * Turns "yyyy-MM-dd HH:mm:ss" strings and epoch-millisecond timestamps into relative "ago" labels,
 * and checks whether a time falls within three days of today. A lazily created singleton, guarded
 * by lock, owns a static Date and Calendar shared by all callers. isInThreeDay and the String
 * formatter overwrite that Date, and isInThreeDay resets the Calendar to now on each call. The
 * three formatters use the same hour buckets and differ in input type, in whether they have a
 * seconds bucket, and in the date pattern shown past 96 hours.
 */
package com.lanvolia.bihu.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间检测工具类 单例
 */

public class DateCheckUtil {
    private static DateCheckUtil dateCheck;
    private static Object lock = new Object();
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * 259,200,000 ms, which still fits in an int. Since the other millisecond constants are also
     * ints, products built from them must be widened to long wherever they could pass about 2.1
     * billion.
     */
    private static final int THREE_DAY_TO_MILLIS = 3 * 24 * 60 * 60 * 1000;//三天的毫秒时间
    private static final int SECOND_TO_MILLIS = 1000;
    private static final int MINUTE_TO_MILLIS = 60 * 1000;
    private static final int HOUT_TO_MILLIS = 60 * 60 * 1000;
    /**
     * Hour thresholds for the formatters: 24, 72 and 96.
     */
    private static final int ONE_DAY = 24;
    private static final int THREE_DAY = 3 * ONE_DAY;
    private static final int FOUR_DAY = 4 * ONE_DAY;
    /**
     * Created lazily and reused by formatTimeCompareNow(long) and formatDateCompareNow
     * respectively.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Shared by every call; set in getInstance and overwritten by later method calls.
     */
    private static Date date;
    private static Calendar calenda;
    private SimpleDateFormat format;

    private DateCheckUtil() {
    }

    public static DateCheckUtil getInstance() {
        // The whole check-and-create runs under lock, so only one instance, Date and Calendar are
        // ever created.
        synchronized (lock) {
            if (dateCheck == null) {
                dateCheck = new DateCheckUtil();
                date = new Date();
                calenda = Calendar.getInstance();
            }
        }
        return dateCheck;
    }

    /**
     * 判断指定时间是否在当前3天时间内
     *
     * @param s
     * @param isStartTime
     * @return
     */

    @SuppressLint("SimpleDateFormat")
    public boolean isInThreeDay(String s, boolean isStartTime) {
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
        try {
            // On a parse failure the error is logged and date keeps its previous value, which the
            // comparison below then uses.
            date = format.parse(s);
        } catch (Exception e) {
            Log.i("E--->", e.toString());
        }
        calenda.setTimeInMillis(System.currentTimeMillis());
        int hour = calenda.get(Calendar.HOUR_OF_DAY);
        int minute = calenda.get(Calendar.MINUTE);
        int second = calenda.get(Calendar.SECOND);
//        去除当前小时数影响
        long goneTime = hour * HOUT_TO_MILLIS + minute * MINUTE_TO_MILLIS + second * SECOND_TO_MILLIS;
        calenda.setTimeInMillis(calenda.getTimeInMillis() - goneTime);
        if (isStartTime) {
            ;
        } else {
            //        移至当天最后一秒
            calenda.setTimeInMillis(calenda.getTimeInMillis() + (long) (ONE_DAY - 1) * HOUT_TO_MILLIS + 59 * MINUTE_TO_MILLIS + 59 * SECOND_TO_MILLIS);
        }
        // True when the reference minus the parsed time is under 72 hours. A start time 71 hours
        // before today's start counts; one 72 hours before does not. Times after the reference
        // give a negative difference and also count.
        return (calenda.getTimeInMillis() - date.getTime() < THREE_DAY_TO_MILLIS);
    }


    /***
     * 获取与现在时间的差值 3天以内以小时为单位 3天以外以天
     *
     * @param s
     */
    public String formatTimeCompareNow(String s) {
        String time = null;
        // Null, empty and unparsable input all give an empty string.
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
        try {
            date = format.parse(s);
        } catch (Exception e) {
            Log.i("E--->", e.toString());
            return "";
        }
        // Integer division truncates elapsed hours, so 95 minutes gives h = 1.
        long h = (System.currentTimeMillis() - date.getTime()) / HOUT_TO_MILLIS;
        if (h < 1) {
//            显示分钟
            long m = (System.currentTimeMillis() - date.getTime()) / MINUTE_TO_MILLIS;
            time = m + "分钟前";

        } else {
            // Buckets: 1–24 hours show hours. 25–72 hours show h/24 days, so 25–47 show 1, 48–71
            // show 2 and 72 shows 3. 73–96 hours always show "3天前", and anything beyond shows the
            // date.
            if (h <= ONE_DAY) {
//                24小时内
                time = h + "小时前";
            } else if (h <= THREE_DAY) {
//                2-3天内
                time = h / 24 + "天前";
            } else if (h <= FOUR_DAY) {
                time = "3天前";
            } else {
//                3天以外显示具体日期
                time = s.substring(0, 10);
            }
        }
        return time;
    }

    /***
     * 获取与现在时间的差值 3天以内以小时为单位 3天以外以天 过小时1小时以内按分钟 1分钟内按秒
     *
     * @param timeStamp
     */
    public String formatTimeCompareNow(long timeStamp) {
        // Uses the same buckets as the String overload, plus a seconds label for anything under
        // one minute.
        String time = null;
        long h = (System.currentTimeMillis() - timeStamp) / HOUT_TO_MILLIS;
        if (h < 1) {
//            显示分钟
            long m = (System.currentTimeMillis() - timeStamp) / MINUTE_TO_MILLIS;
            if (m < 1) {
//                显示秒
                long s = (System.currentTimeMillis() - timeStamp) / SECOND_TO_MILLIS;
                time = s + "秒前";
            } else {
                time = m + "分钟前";
            }

        } else {
            if (h <= ONE_DAY) {
//                24小时内
                time = h + "小时前";
            } else if (h <= THREE_DAY) {
//                2-3天内
                time = h / 24 + "天前";
            } else if (h <= FOUR_DAY) {
                time = "3天前";
            } else {
//                3天以外显示具体日期
                if (dateFormat == null) {
                    dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                }
                // DateFormat.format accepts a Number as epoch milliseconds, and the first 10
                // characters are the yyyy-MM-dd part.
                time = dateFormat.format(timeStamp).substring(0, 10);
            }
        }
        return time;
    }
    /**
     * Uses the same buckets as formatTimeCompareNow(long), but past 96 hours the full date is
     * formatted with the "yyyy年MM月dd日" pattern.
     */
    public String formatDateCompareNow(long timeStamp) {
        String time = null;
        long h = (System.currentTimeMillis() - timeStamp) / HOUT_TO_MILLIS;
        if (h < 1) {
//            显示分钟
            long m = (System.currentTimeMillis() - timeStamp) / MINUTE_TO_MILLIS;
            if (m < 1) {
//                显示秒
                long s = (System.currentTimeMillis() - timeStamp) / SECOND_TO_MILLIS;
                time = s + "秒前";
            } else {
                time = m + "分钟前";
            }

        } else {
            if (h <= ONE_DAY) {
//                24小时内
                time = h + "小时前";
            } else if (h <= THREE_DAY) {
//                2-3天内
                time = h / 24 + "天前";
            } else if (h <= FOUR_DAY) {
                time = "3天前";
            } else {
//                3天以外显示具体日期
                if (format == null) {
                    format = new SimpleDateFormat("yyyy年MM月dd日");
                }
                time = format.format(timeStamp);
            }
        }
        return time;
    }
}
