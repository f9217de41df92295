/*
 * Serializable bundle of a title, URL, type, an arbitrary tag object and a list of strings. The
 * string fields start as "", and their getters and setters map null to "". The constructors,
 * however, assign their arguments directly. getList returns a new empty list when none is set.
 */
package com.norrinex.net.param;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ToWebParam implements Serializable {

    private String title = "";
    private String URL = "";
    private String type = "";
    /**
     * Typed as Object, so when this object is serialized the tag must itself be Serializable, or
     * Java serialization throws NotSerializableException.
     */
    private Object tag = null;
    private List<String> list;

    public List<String> getList() {
        // The fallback list is new on each call and is not stored, so items added to it are lost.
        return list == null ? new ArrayList<>() : list;
    }

    public Object getTag() {
        return tag;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getURL() {
        return URL == null ? "" : URL;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public void setURL(String URL) {
        this.URL = URL == null ? "" : URL;
    }

    /**
     * Passing null here stores null, but getTitle and getURL still return "", because they check
     * again on read.
     */
    public ToWebParam(String title, String URL) {
        this.title = title;
        this.URL = URL;
    }

    public ToWebParam(String title, String URL, String type) {
        this.title = title;
        this.URL = URL;
        this.type = type;
    }

    public ToWebParam(String title, String URL, String type, Object tag) {
        this.title = title;
        this.URL = URL;
        this.type = type;
        this.tag = tag;
    }
}
