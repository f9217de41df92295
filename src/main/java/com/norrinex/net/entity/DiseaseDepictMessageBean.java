/*
 * Message body carrying a patient's id, name, gender, age, symptom text and image paths. String
 * setters and getters replace null with "", and the image-list getter returns a new empty list
 * when none is set.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 病情描述消息体
 */
public class DiseaseDepictMessageBean implements Serializable {

    //患者id
    private String appUserId;
    //姓名
    private String realName;
    //性别
    private int gender;
    //年龄
    private int age;
    //描述
    private String symptomDescription;
    //图片路径
    private List<String> imgList;

    public int getAge() {
        return age;
    }

    public String getAppUserId() {
        return appUserId == null ? "" : appUserId;
    }

    public int getGender() {
        return gender;
    }

    /**
     * The empty list returned for a null field is created on each call and is not stored, so
     * changes made to it are lost.
     */
    public List<String> getImgList() {
        return imgList == null ? new ArrayList<>() : imgList;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public String getSymptomDescription() {
        return symptomDescription == null ? "" : symptomDescription;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = (appUserId == null ? "" : appUserId);
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setRealName(String realName) {
        this.realName = (realName == null ? "" : realName);
    }

    public void setSymptomDescription(String symptomDescription) {
        this.symptomDescription = (symptomDescription == null ? "" : symptomDescription);
    }

    public DiseaseDepictMessageBean() {
    }

    /**
     * Stores every argument as given, without the null-to-"" conversion the setters apply,
     * although getters still return "" or an empty list for nulls. In the parameter list, age
     * comes before gender.
     */
    public DiseaseDepictMessageBean(String appUserId, String realName, int age, int gender, String symptomDescription, List<String> imgList) {
        this.appUserId = appUserId;
        this.realName = realName;
        this.age = age;
        this.gender = gender;
        this.symptomDescription = symptomDescription;
        this.imgList = imgList;
    }


}
