/*
 * Describes one allergen with a code, a name and a symptom text, read through Gson; each getter
 * and setter replaces null with an empty string.
 */
package com.norrinex.net.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 过敏药品基础数据
 */
public class AllergyBean {

    /**
     * 过敏原编码
     */
    @SerializedName(value = "AllerCode", alternate = "allerCode")
    private String AllerCode;
    /**
     * 过敏原名称
     */
    @SerializedName(value = "AllerName", alternate = "allerName")
    private String AllerName;
    /**
     * 过敏症状
     */
    private String AllerSymptom;

    /**
     * Gson fills AllerCode from either the "AllerCode" or the "allerCode" key, and AllerName
     * likewise, and writes the capitalized form; AllerSymptom has no annotation, so it maps only
     * to the key "AllerSymptom".
     */
    public String getAllerCode() {
        return AllerCode == null ? "" : AllerCode;
    }

    public String getAllerName() {
        return AllerName == null ? "" : AllerName;
    }

    public String getAllerSymptom() {
        return AllerSymptom == null ? "" : AllerSymptom;
    }

    public void setAllerCode(String allerCode) {
        AllerCode = allerCode == null ? "" : allerCode;
    }

    public void setAllerName(String allerName) {
        AllerName = allerName == null ? "" : allerName;
    }

    public void setAllerSymptom(String allerSymptom) {
        AllerSymptom = allerSymptom == null ? "" : allerSymptom;
    }
}
