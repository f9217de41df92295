/*
 * Daily statistics row for the doctor workbench, made of a day label plus three count and amount
 * pairs with the prefixes cf, wz and zx. All seven values are strings. Each setter stores "" for
 * null and each getter returns "" for null, so reads never yield null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * Description: 医生工作台每日统计bean
 */
public class DoctorStatisticsByDayBean implements Serializable {

    /**
     * Counts and amounts are text rather than numbers, so summing or comparing them needs parsing
     * first. An unset value reads "", and Integer.parseInt("") throws NumberFormatException.
     */
    private String cfAmount;

    private String cfCount;

    /**
     * The day label is stored as supplied and never parsed as a date here.
     */
    private String days;

    private String wzAmount;

    private String wzCount;

    private String zxAmount;

    private String zxCount;

    public String getCfAmount() {
        return cfAmount == null ? "" : cfAmount;
    }

    public String getCfCount() {
        return cfCount == null ? "" : cfCount;
    }

    public String getDays() {
        return days == null ? "" : days;
    }

    public String getWzAmount() {
        return wzAmount == null ? "" : wzAmount;
    }

    public String getWzCount() {
        return wzCount == null ? "" : wzCount;
    }

    public String getZxAmount() {
        return zxAmount == null ? "" : zxAmount;
    }

    public String getZxCount() {
        return zxCount == null ? "" : zxCount;
    }

    public void setCfAmount(String cfAmount) {
        this.cfAmount = (cfAmount == null ? "" : cfAmount);
    }

    public void setCfCount(String cfCount) {
        this.cfCount = (cfCount == null ? "" : cfCount);
    }

    public void setDays(String days) {
        this.days = (days == null ? "" : days);
    }

    public void setWzAmount(String wzAmount) {
        this.wzAmount = (wzAmount == null ? "" : wzAmount);
    }

    public void setWzCount(String wzCount) {
        this.wzCount = (wzCount == null ? "" : wzCount);
    }

    public void setZxAmount(String zxAmount) {
        this.zxAmount = (zxAmount == null ? "" : zxAmount);
    }

    public void setZxCount(String zxCount) {
        this.zxCount = (zxCount == null ? "" : zxCount);
    }
}
