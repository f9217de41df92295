/*
 * Holds a date, its display text, a weekday text and a flag. Each string setter stores "" for null
 * and each string getter returns "" for null, so reads never yield null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * Description: 日期与星期实体类
 */
public class DateWeekBean implements Serializable {
    private String date;
    /**
     * Read through isNum() and written through setNum(), and defaults to false until set.
     */
    private boolean isNum;
    private String showDate;
    private String week;

    public String getDate() {
        return date == null ? "" : date;
    }

    public String getShowDate() {
        return showDate == null ? "" : showDate;
    }

    public String getWeek() {
        return week == null ? "" : week;
    }

    public boolean isNum() {
        return isNum;
    }

    public void setDate(String date) {
        this.date = (date == null ? "" : date);
    }

    public void setNum(boolean num) {
        isNum = num;
    }

    public void setShowDate(String showDate) {
        this.showDate = (showDate == null ? "" : showDate);
    }

    public void setWeek(String week) {
        this.week = (week == null ? "" : week);
    }
}
