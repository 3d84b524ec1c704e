/*
 * Calendar helpers built on java.util.Date's deprecated getters and setters and on Calendar,
 * mostly in the default time zone: month and year lengths, Sunday-started week numbers and week
 * start and end dates, month and week lists cut off by limit dates, the date of the n-th workday,
 * and several string formats. getDaysOfYear builds on getDaysOfMonth and feeds getWeekCountOfYear,
 * getMonthOfWeek reads the start from getWeekStartEnd, and WeekModelWithStartEnd carries the weeks
 * that getWeekStartEnd and generateWeeksOfYear produce. Each formatter is created per call, so
 * none is shared between threads.
 */
package com.dalvevan.sportscontest.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateUtil {

    /**
     * Index 0 is Sunday, matching Date.getDay().
     */
    public static String[] weekNames = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * 获取 某月有几天
     *
     * @param year  年
     * @param month 月(0~11)
     * @return 天数
     */
    public static int getDaysOfMonth(int year, int month) {
        int days = 0;
        // Months are 0-based: 3, 5, 8 and 10 are April, June, September and November, and 1 is
        // February under the Gregorian leap rule, so 1900 gives 28 and 2000 gives 29.
        switch (month) {
            case 3:
            case 5:
            case 8:
            case 10:
                days = 30;
                break;
            case 1:
                if (year % 400 == 0 || (year % 100 != 0 && year % 4 == 0)) {
                    days = 29;
                } else {
                    days = 28;
                }
                break;

            default:
                days = 31;
                break;
        }

        return days;
    }

    public static int getDaysOfYear(int year) {
        int daysOfFebruary = getDaysOfMonth(year, 1);
        // 337 covers the 11 months other than February: 7 × 31 + 4 × 30.
        int sum = 337;
        sum += daysOfFebruary;
        return sum;
    }

    /**
     * 获取时间
     */
    public static Date getDate(long longTime) {


        return new Date(longTime);
    }

    public static String getNowDate() {
        // 获取当前时间
        Date date = new Date(System.currentTimeMillis());
        // 格式化时间
        return new SimpleDateFormat("yyyy年M月d日 HH:mm:ss").format(date);
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss格式的日期转换成MM-dd的格式，解析失败时返回原字符串
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDate(String str) {
        String result = str;
        // parse reads from the start and may ignore trailing text; any string it cannot parse
        // comes back unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(str);
            sdf = new SimpleDateFormat("MM-dd");
            result = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 获取时间间隔
     *
     * @return eg: 00:31:49
     */
    public static String getTimeInterval(long st, long et) {
        // Only the clock fields in the default zone are compared, so the dates are ignored and the
        // result is always under 24 hours. Borrowing keeps seconds and minutes in 0 to 59: from
        // 23:50:30 to 00:10:15 gives -23 h, -40 min, -15 s, then 45 s, 19 min and -24 h, printed
        // as 00:19:45.
        Date st_d = new Date(st);

        Date et_d = new Date(et);

        //时
        int val_h = et_d.getHours() - st_d.getHours();
        //分
        int val_m = et_d.getMinutes() - st_d.getMinutes();
        //秒
        int val_s = et_d.getSeconds() - st_d.getSeconds();

        while (val_s < 0) {
            val_s = val_s + 60;
            val_m = val_m - 1;
        }

        while (val_m < 0) {
            val_m = val_m + 60;
            val_h = val_h - 1;
        }

        //小时为负时按跨天处理
        while (val_h < 0) {
            val_h += 24;
        }

        //统一都2位显示
        return String.format("%02d", val_h) + ":" + String.format("%02d", val_m) +
                ":" + String.format("%02d", val_s);
    }

    /**
     * 根据date类型获取格式化时间
     */
    public static String getDateString(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Pinned to GMT+8, unlike getDateStringFull and formatTimeToString, which use the default
        // zone.
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(date);
    }

    public static String getDateStringFull(Date date) {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        return ft.format(date);
    }

    /**
     * 根据时间戳获取指定的时间字符串
     */
    public static String formatTimeToString(long timeMillis) {
        Date time = new Date(timeMillis);
        SimpleDateFormat ft = new SimpleDateFormat("MM月dd日HH:mm:ss");
        return ft.format(time);
    }

    /**
     * 根据年份获取对应的总周数
     */
    public static int getWeekCountOfYear(Date year) {
        // Both dates start from the date passed in, so they fall in its year.
        Date startDateOfYear = (Date) year.clone(), endDateOfYear = (Date) year.clone();
        startDateOfYear.setMonth(0);
        startDateOfYear.setDate(1);


        endDateOfYear.setMonth(11);
        endDateOfYear.setDate(31);

        int addition = 0;
        // inYear / 7 + 1 Sunday-based weeks touch every year but a leap year that starts on a
        // Saturday and so ends on a Sunday: that one touches a week more.
        if (startDateOfYear.getDay() == 6 && endDateOfYear.getDay() == 0)
            addition += 1;


        int inYear = DateUtil.getDaysOfYear(year.getYear() + 1900);
        // A common year gives 365 / 7 + 1 = 53 weeks, a leap year 366 / 7 + 1 = 53, or 54 when it
        // starts on a Saturday.
        int weeksCount = inYear / 7 + 1;
        weeksCount += addition;


        return weeksCount;
    }

    /**
     * @param date 日期
     * @return 当前周数
     */
    public static int getWeekOfYear(Date date) {

        // Week numbers follow the default locale's first day of the week and its minimal days in
        // the first week.
        GregorianCalendar cd = (GregorianCalendar) Calendar.getInstance();

        cd.setTime(date);

        return cd.get(Calendar.WEEK_OF_YEAR);
    }


    /**
     * 获取某年的周序号列表
     */
    public static ArrayList<Integer> getWeeksOfYear(int year) {
        ArrayList<Integer> weeks = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, 0, 1);//从该年的1月1日起
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK is 1 for Sunday, so this steps back to the Sunday on or before 1 January;
        // each loop pass counts one Sunday in or before the year, so a week starting in the prior
        // December is week 1.
        if (week > 1) {
            int addDay = 1 - week;
            calendar.add(Calendar.DAY_OF_YEAR, addDay);
        }
        int weekInYear = 0;
        while (calendar.get(Calendar.YEAR) <= year) {
            weekInYear++;
            weeks.add(weekInYear);
            calendar.add(Calendar.DAY_OF_YEAR, 7);
        }
        return weeks;
    }

    /**
     * 根据年份和第几周获取该周的起止日期
     */
    public static WeekModelWithStartEnd getWeekStartEnd(int year, int weekIndex) {
        WeekModelWithStartEnd model = new WeekModelWithStartEnd();
        Date yearStart = new Date(), startDate, endDate;
        yearStart.setYear(year - 1900);
        yearStart.setMonth(0);
        yearStart.setDate(1);


        int date = yearStart.getDate();
        int week = yearStart.getDay();

        // Subtracting (date - 1 - week) days adds week days, at most 6, so yearStart stays in
        // January of the same year and the clones below keep that month.
        yearStart.setTime(yearStart.getTime() - (date - 1 - week) * 24 * 60 * 60 * 1000);
        startDate = (Date) yearStart.clone();
        endDate = (Date) yearStart.clone();
        // date is 1 here, so startDay names the Sunday on or before 1 January plus whole weeks;
        // setDate is lenient, so 0 or less rolls into the prior December. Example: 1 January on a
        // Wednesday (week 3) with weekIndex 2 gives startDay 5, a Sunday, and end day 11.
        int startDay = date - week + (weekIndex - 1) * 7;
        startDate.setDate(startDay);
        endDate.setDate(startDay + 6);

        model.start = startDate;
        model.end = endDate;

        date = yearStart.getDate();
        week = yearStart.getDay();
        System.out.println((yearStart.getYear() + 1900) + "年" + (yearStart.getMonth() + 1) + "月" + date + "日，周" + week);
        date = startDate.getDate();
        week = startDate.getDay();
        System.out.println((startDate.getYear() + 1900) + "年" + (startDate.getMonth() + 1) + "月" + date + "日，周" + week);

        return model;
    }


    /**
     * @param year      如2015
     * @param weekIndex 如第30周
     * @return 周所属的月份，如7
     */
    public static int getMonthOfWeek(int year, int weekIndex) {
        // The month comes from the week's Sunday, so week 1 reports 12 whenever 1 January is not a
        // Sunday.
        Date startDate = getWeekStartEnd(year, weekIndex).start;
        return startDate.getMonth() + 1;
    }

    /**
     * 根据年和月获取该月的周列表
     *
     * @param month 0~11
     */
    public static ArrayList<Integer> getWeeksOfMonth(int year, int month) {
        ArrayList<Integer> weeks = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);//从该月的第一天开始
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        if (week > 1) {
            int addDay = 1 - week;
            calendar.add(Calendar.DAY_OF_YEAR, addDay);
        }

        // WEEK_OF_YEAR is read once at the starting Sunday and then only incremented per Sunday,
        // including a starting Sunday still in the prior year, so later numbers follow the
        // locale's week rules only through that first value.
        int weekInYear = calendar.get(Calendar.WEEK_OF_YEAR) - 1;//微调1周的偏移，确保month1号对应的至少有一周
        while (calendar.get(Calendar.YEAR) < year || (calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) <= month)) {
            weekInYear++;

            weeks.add(weekInYear);
            calendar.add(Calendar.DAY_OF_YEAR, 7);
        }

        return weeks;
    }

    /**
     * @param limitMonthIfIs  是否限制起始月份
     * @param limitYear       起始月份限制所在的年份
     * @param limitStartMonth 起始月份(0~11)
     * @param limitDateIfIs   是否限制不超过limitDateInYear所在月份
     * @param limitDateInYear 用于限制的日期
     */
    public static ArrayList<Integer> generateMonthOfYear(int year, boolean limitMonthIfIs, int limitYear, int limitStartMonth, boolean limitDateIfIs, Date limitDateInYear) {
        ArrayList<Integer> months = new ArrayList<>();
        boolean limitLine = (year == limitYear);
        // limitDateInYear is read even when both flags are false, so it must not be null. Example:
        // year equal to limitYear, limitStartMonth 3 and a limit date whose getMonth is 6 in the
        // same year give [3, 4, 5, 6].
        boolean currentLine = year == (limitDateInYear.getYear() + 1900);
        for (int i = 0; i < 12; i++) {
            if (!limitMonthIfIs || !limitLine || (i >= limitStartMonth)) {

                if (limitDateIfIs && currentLine && i > (limitDateInYear.getMonth())) {
                    break;
                }
                months.add(i);
            }
        }
        return months;
    }

    /**
     * @param limitWeek       是否根据限制日期截止(只显示该日期之前的内容)
     * @param limitDateInYear 用于限制的日期
     */
    public static ArrayList<WeekModelWithStartEnd> generateWeeksOfYear(int year, boolean limitWeek, Date limitDateInYear) {
        ArrayList<WeekModelWithStartEnd> weeks = new ArrayList<>();
        boolean currentLine = year == (limitDateInYear.getYear() + 1900);

        GregorianCalendar calendar = (GregorianCalendar) Calendar.getInstance();

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_YEAR, 1);

        // The offset lands on the Wednesday of the Sunday-to-Saturday week holding 1 January:
        // Sunday adds 3, Monday adds 2, Saturday subtracts 3.
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        if (firstDayOfWeek == Calendar.SUNDAY) {
            calendar.add(Calendar.DATE, 3);
        } else {
            calendar.add(Calendar.DATE, 4 - (firstDayOfWeek) * 1);
        }

        int id = 0;
        // The loop walks Wednesdays: back 3 days gives the Sunday start, forward 6 the Saturday
        // end, forward 4 the next Wednesday. A week is kept while its Wednesday is in or before
        // year and, when limiting in the limit date's year, until a Wednesday passes
        // limitDateInYear.
        while (calendar.get(Calendar.YEAR) <= year) {
            if (!limitWeek || !currentLine || !calendar.getTime().after(limitDateInYear)) {
                calendar.add(Calendar.DATE, -3);
                WeekModelWithStartEnd model = new WeekModelWithStartEnd();
                model.id = id;
                model.start = calendar.getTime();
                calendar.add(Calendar.DATE, 6);
                model.end = calendar.getTime();
                weeks.add(model);

                calendar.add(Calendar.DATE, 4);
                id++;
            } else {
                break;
            }
        }
        return weeks;
    }

    /**
     * id is set only by generateWeeksOfYear, counting from 0; getWeekStartEnd leaves it at 0.
     */
    public static class WeekModelWithStartEnd {
        public int id = 0;
        public Date start;
        public Date end;

    }

    /**
     * @param month       1~12
     * @param workDayCode 第几个工作日
     * @return 该工作日在该月中的日期
     */
    public static int getDayOfWorkdayInMonth(int year, int month, int workDayCode) {
        Date curDate = new Date();
        // Day 1 first, so setting the year and month cannot roll past a shorter month's end.
        curDate.setDate(1);
        curDate.setYear(year - 1900);
        curDate.setMonth(month - 1);


        // Counts Monday to Friday from day 1, stops once workDay reaches workDayCode and returns
        // the last day set: in a month starting on a Saturday, workDayCode 1 gives day 3, and
        // workDayCode 0 gives 1.
        int workDay = 0;
        for (int i = 0; i < 31; i++) {
            if (workDay == workDayCode) {
                break;
            }
            curDate.setDate(i + 1);
            int week = curDate.getDay();
            if (week > 0 && week < 6) {//当前天为工作日
                workDay += 1;

            }

        }
        return curDate.getDate();
    }

    public static String getTime(long timeMillis) {
        Date curDate = new Date();
        TimeZone tz = TimeZone.getTimeZone("UTC");
        // Only this format is in UTC, so the millisecond count prints as a duration, for example
        // 3725000 gives "01:02:05"; the process default zone is left alone.
        curDate.setTime(timeMillis);
        // HH is the hour of the day, so 90000000, which is 25 hours, prints "01:00:00".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        format.setTimeZone(tz);
        return format.format(curDate);

    }

}
