/*
 * Describes one schedule slot with begin and end time text, integer codes, ids and a selection
 * flag. The two time Strings are guarded in both setter and getter, so they read as "" rather than
 * null. Every other property is returned exactly as stored.
 */
package com.norrinex.net.entity;

public class ScheduleItemBean {
    private String beginTimeStr;
    private String endTimeStr;
    private int isEnabled;
    /**
     * id and internetScheduleId are boxed Integer, so they can be null and their getters pass null
     * through. Assigning either getter's null result to an int throws NullPointerException.
     */
    private Integer id;
    private Integer internetScheduleId;
    private int serviceType;
    /**
     * isSelect/setSelect follow the JavaBeans boolean pattern for a property named select; the
     * value is false until set.
     */
    private boolean isSelect;
    private int type;
    private int locked;

    public String getBeginTimeStr() {
        if(null==beginTimeStr)
            return "";
        return beginTimeStr;
    }

    public String getEndTimeStr() {
        if(null==endTimeStr)
            return "";
        return endTimeStr;
    }

    public Integer getId() {
        return id;
    }

    public Integer getInternetScheduleId() {
        return internetScheduleId;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public int getLocked() {
        return locked;
    }

    public int getServiceType() {
        return serviceType;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr==null?"":beginTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr==null?"":endTimeStr;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInternetScheduleId(Integer internetScheduleId) {
        this.internetScheduleId = internetScheduleId;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
