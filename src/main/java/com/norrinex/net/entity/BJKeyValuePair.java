/*
 * The two fields are private and have no setters, so a pair never changes after the constructor
 * sets it.
 */
package com.norrinex.net.entity;

/**
 * A key and a value, for example a certificate kind ("YSZYZ") and the path or URL of its image.
 * Both are kept as given, null included.
 */
public class BJKeyValuePair {

    private String key;
    private String value;

    public BJKeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
