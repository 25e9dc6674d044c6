/*
 * Static date helpers built on SimpleDateFormat and Calendar, using the device's default time zone
 * and locale. They compute a Monday-to-Sunday range for a week offset, format epoch-millisecond
 * timestamps and Date values, and convert yyyy-MM-dd strings to dd/MM/yyyy.
 */
package com.gy.wiselist.utils;

import com.gy.wiselist.bean.home.TimeBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * Indexed by Calendar.MONTH, so index 0 is January. These labels make up the second half of
     * each part of TimeBean.desc.
     */
    public static String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec"};

    /**
     * week is an offset from the current week: 0 gives this week, -1 the one before, 1 the next.
     * The result holds the Monday start, the Sunday end, and a desc of the form "day month - day
     * month".
     */
    public static TimeBean getWeekData(int week){
        TimeBean timeBean = new TimeBean();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        int weekNum = week;

        // Weeks here start on Sunday, so on a Sunday the Monday of "this" week is tomorrow. Trace
        // with week 0 on a Sunday: weekNum is -1, cal moves back 7 days to the previous Sunday and
        // is then set to the Monday after it, six days ago. cal1 moves by 7*(-1)+7 = 0 days and is
        // set to Sunday, which is today.
        if(cal.get(Calendar.DAY_OF_WEEK) == 1){
            weekNum = week-1;
        }
        cal.add(Calendar.DAY_OF_WEEK, 7*weekNum); // 按周偏移
        cal.set(Calendar.DAY_OF_WEEK, 2); // 设置到周一
        timeBean.startTime = sdf.format(cal.getTime());
        timeBean.desc = cal.get(Calendar.DAY_OF_MONTH)+" "+months[cal.get(Calendar.MONTH)];
        Calendar cal1 = Calendar.getInstance();
        cal1.setFirstDayOfWeek(Calendar.SUNDAY);
        // Trace with week 0 on a Wednesday: cal1 moves 7 days to next Wednesday and is then set to
        // the Sunday that starts that week, the coming Sunday. That Sunday closes the
        // Monday-to-Sunday range.
        cal1.add(Calendar.DAY_OF_WEEK, 7*weekNum+7); // 按周偏移到下一周
        cal1 .set(Calendar.DAY_OF_WEEK, 1); // 设置到周日
        timeBean.endTime = sdf.format(cal1.getTime());
        timeBean.desc = timeBean.desc+" - "+cal1.get(Calendar.DAY_OF_MONTH)+" "+months[cal1.get(Calendar.MONTH)];
        return timeBean;
    }

    /**
     * createTime is in epoch milliseconds. A value of 0 is treated as unset and gives an empty
     * string instead of the 1970 epoch.
     */
    public static String getCartTime(long createTime) {
        if (createTime == 0) {
            return "";
        }
        String starttimeNewAdd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(createTime));

        return starttimeNewAdd;
    }

    /**
     * type must be 0 (yyyy-MM-dd) or 1 (the year/month/day pattern with Chinese unit characters).
     * Any other value leaves sdf null and makes format throw.
     */
    public static String getTimeByDate(Date date, int type) {
        SimpleDateFormat sdf = null;
        if (type == 0) {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
        } else if (type == 1) {
            sdf = new SimpleDateFormat("yyyy年MM月dd日");
        }
        String time = sdf.format(date);
        return time;
    }

    /**
     * Reorders a yyyy-MM-dd string into dd/MM/yyyy. If parsing fails, the stack trace is printed
     * and the input is returned unchanged.
     */
    public static String changeShowData(String data){
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat df2 = new SimpleDateFormat("dd/MM/yyyy");
        try {
            return df2.format(df1.parse(data));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    public static String getTodayData(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        return sdf.format(cal.getTime());
    }

}
