/*
 * Holds one service entry that the constructor fills in one step: name, code, cast and count as
 * Strings, plus a usability flag. That flag can later be switched with setCanUsed.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

//我的服务
public class MyServiceM implements Serializable {
    private String cast;
    private String code;
    private String count;
    private String name;
    //是否为可使用状态
    private boolean canUsed;

    /**
     * Parameters come in the order name, code, cast, count, unlike the field order. For example,
     * new MyServiceM("A", "B", "C", "D", true) sets name to "A" and cast to "C".
     */
    public MyServiceM(String name, String code, String cast, String count, boolean canUsed) {
        this.name = name;
        this.code = code;
        this.cast = cast;
        this.count = count;
        this.canUsed = canUsed;
    }

    public String getCast() {
        return cast;
    }

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public boolean isCanUsed() {
        return canUsed;
    }

    public void setCanUsed(boolean canUsed) {
        this.canUsed = canUsed;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }
}
