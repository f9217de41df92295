/*
 * Plain holder pairing a notice type with its unread number; the getters and setters store and
 * return both ints without checks.
 */
package com.norrinex.net.entity;

/**
 * Unread count for one notice type. The main screen adds up the numbers of types 1, 2 and 4 for
 * its badge. Both values read as 0 when absent.
 */
public class UnReadNoticeBean {

    private int type;
    private int number;

    public int getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setType(int type) {
        this.type = type;
    }
}
