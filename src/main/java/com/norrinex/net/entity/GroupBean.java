/*
 * Holds the two group lists in separate fields. Each setter stores, and each getter returns, the
 * same list object, so a change made through one reference is seen by every holder.
 */
package com.norrinex.net.entity;

import java.util.List;

/**
 * The doctor's patient groups: the fixed system groups and the doctor's own groups. The lists are
 * returned as they are, so a missing key reads as null.
 */
public class GroupBean {

    private List<GroupDataBean> systemGroup;
    private List<GroupDataBean> customGroup;

    public List<GroupDataBean> getCustomGroup() {
        return customGroup;
    }

    public List<GroupDataBean> getSystemGroup() {
        return systemGroup;
    }

    public void setCustomGroup(List<GroupDataBean> customGroup) {
        this.customGroup = customGroup;
    }

    public void setSystemGroup(List<GroupDataBean> systemGroup) {
        this.systemGroup = systemGroup;
    }
}
