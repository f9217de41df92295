/*
 * Declares four tabs, each given its fixed lowercase tag string by the constructor.
 */
package com.norrinex.doctor2qbj.main.entity;

/**
 * The bottom tabs of the main screen; {@link #name} is the tag of the tab's fragment.
 */
public enum MainChannel {
    WORKTOP("workTop"),
    ROOM("room"),
    PATIENT("patient"),
    ME("me");

    public final String name;

    MainChannel(String name) {
        this.name = name;
    }
}
