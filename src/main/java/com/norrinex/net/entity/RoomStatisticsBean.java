/*
 * Pairs a name with an interrogationStatus code and a completeCount, all set together by the only
 * constructor and changeable later through setters. It does not implement Serializable and has no
 * no-argument constructor.
 */
package com.norrinex.net.entity;

public class RoomStatisticsBean {

    private int interrogationStatus;
    private int completeCount;
    private String name;

    /**
     * Arguments are stored as given, so a null name stays null and getName returns it.
     */
    public RoomStatisticsBean(String name, int interrogationStatus, int completeCount){
        this.name = name;
        this.completeCount = completeCount;
        this.interrogationStatus = interrogationStatus;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public int getInterrogationStatus() {
        return interrogationStatus;
    }

    public String getName() {
        return name;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public void setInterrogationStatus(int interrogationStatus) {
        this.interrogationStatus = interrogationStatus;
    }

    public void setName(String name) {
        this.name = name;
    }
}
