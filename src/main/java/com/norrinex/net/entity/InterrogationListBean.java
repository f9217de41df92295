/*
 * Describes one interrogation service entry as a Serializable bean: numeric fees, counters and
 * type codes alongside three String fields. The String fields content, mobileInterrogationLength
 * and videoInterrogationLength are normalised so they never come back as null. The primitive
 * fields read as 0 or 0.0 on a fresh instance and cannot be null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class InterrogationListBean implements Serializable {
    /**
     * addFee and fee are primitive doubles, so a missing value reads as 0.0 rather than null. Sums
     * of them can carry binary rounding error; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double addFee;
    private String content;
    private double fee;
    private int hasTime;
    private int id;
    private int interrogationTime;
    /**
     * isEnabled and isLimit are ints, not booleans; the class stores whatever number it is given
     * and checks no range.
     */
    private int isEnabled;
    private int isLimit;
    /**
     * The two interrogation lengths are kept as Strings, not numbers, so no arithmetic or range
     * check applies to them here.
     */
    private String mobileInterrogationLength;
    private int serviceType;
    private int timeType;
    private String videoInterrogationLength;

    public double getAddFee() {
        return this.addFee;
    }

    public String getContent() {
        // Returns "" when the field is null. This is needed because a fresh instance has null
        // content until setContent runs.
        String content = this.content;
        return content == null ? "" : content;
    }

    public double getFee() {
        return this.fee;
    }

    public int getHasTime() {
        return this.hasTime;
    }

    public int getId() {
        return this.id;
    }

    public int getInterrogationTime() {
        return this.interrogationTime;
    }

    public int getIsEnabled() {
        return this.isEnabled;
    }

    public int getIsLimit() {
        return this.isLimit;
    }

    public String getMobileInterrogationLength() {
        String mobileInterrogationLength = this.mobileInterrogationLength;
        return mobileInterrogationLength == null ? "" : mobileInterrogationLength;
    }

    public int getServiceType() {
        return this.serviceType;
    }

    public int getTimeType() {
        return this.timeType;
    }

    public String getVideoInterrogationLength() {
        String videoInterrogationLength = this.videoInterrogationLength;
        return videoInterrogationLength == null ? "" : videoInterrogationLength;
    }

    public void setAddFee(double addFee) {
        this.addFee = addFee;
    }

    public void setContent(String content) {
        // Null is stored as "", so setContent(null) followed by getContent() yields "".
        if (content == null) {
            content = "";
        }
        this.content = content;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setHasTime(int hasTime) {
        this.hasTime = hasTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterrogationTime(int interrogationTime) {
        this.interrogationTime = interrogationTime;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public void setMobileInterrogationLength(String mobileInterrogationLength) {
        if (mobileInterrogationLength == null) {
            mobileInterrogationLength = "";
        }
        this.mobileInterrogationLength = mobileInterrogationLength;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setVideoInterrogationLength(String videoInterrogationLength) {
        if (videoInterrogationLength == null) {
            videoInterrogationLength = "";
        }
        this.videoInterrogationLength = videoInterrogationLength;
    }
}
