/*
 * Pairs a display text with a code, an optional tag and a selection flag. Getters and setters for
 * content and tag turn null into "", but the constructors store their arguments as given.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class SelectBean implements Serializable {
    private String content;//显示的内容
    private String code;//id
    private String tag;
    private boolean isSelect; //是否选中

    /**
     * Leaves isSelect false and tag null; getTag still returns "" because of its null check.
     */
    public SelectBean(String content, String code) {
        this.content = content;
        this.code = code;
    }

    /**
     * Unlike getContent and getTag, this returns the field unchanged, so it gives null whenever
     * code was never set or was passed as null to a constructor.
     */
    public String getCode() {
        return code;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTag(String tag) {
        this.tag = tag == null ? "" : tag;
    }

    /**
     * Leaves code null, so getCode returns null for objects built this way.
     */
    public SelectBean(String content, boolean isSelect) {
        this.content = content;
        this.isSelect = isSelect;
    }

    public SelectBean(String content, String code, boolean isSelect) {
        this.content = content;
        this.code = code;
        this.isSelect = isSelect;

    }

    public SelectBean(String content, String code, boolean isSelect, String tag) {
        this.content = content;
        this.code = code;
        this.isSelect = isSelect;
        this.tag = tag;
    }
}
