/*
 * Holds the logged-in user's profile and session tokens as a Serializable value object. Every
 * String getter except getJobTitleName turns a null field into a default. Every String setter
 * except setJobTitleName stores "" for null. Callers can therefore concatenate or compare most
 * results without null checks. The class keeps no other state and needs no particular call order.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class LoginBean implements Serializable {

    private String appUserId;
    private String avatarImg;
    private String avatarImgUrl;
    private String deptId;
    private String deptName;
    private String doctorId;
    /**
     * Plain int, so a value that is never set reads as 0, not null.
     */
    private int isInternetHospital;
    private String isOnline;
    private String jobTitleName;
    private String mobile;
    private String ofToken;
    private String organizationId;
    private String organizationName;
    private String postName;
    private String realName;
    private String rongToken;
    private String status;
    private String token;
    private String workNumber;

    public String getAppUserId() {
        return appUserId == null ? "" : appUserId;
    }

    public String getAvatarImg() {
        return avatarImg == null ? "" : avatarImg;
    }

    public String getAvatarImgUrl() {
        return avatarImgUrl == null ? "" : avatarImgUrl;
    }

    public String getDeptId() {
        return deptId == null ? "" : deptId;
    }

    /**
     * A null field yields a fixed placeholder text rather than "". setDeptName stores "" for null,
     * so the placeholder shows only while the field has never been set, as on a new instance.
     * After setDeptName(null), this returns "".
     */
    public String getDeptName() {
        return deptName == null ? "暂无科室" : deptName;
    }

    public String getDoctorId() {
        return doctorId == null ? "" : doctorId;
    }

    public int getIsInternetHospital() {
        return isInternetHospital;
    }

    public String getIsOnline() {
        return isOnline == null ? "" : isOnline;
    }

    /**
     * Returns the field as stored, so unlike the neighbouring getters this can return null when
     * the value was never set or was set to null.
     */
    public String getJobTitleName() {
        return jobTitleName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getOfToken() {
        return ofToken == null ? "" : ofToken;
    }

    public String getOrganizationId() {
        return organizationId == null ? "" : organizationId;
    }

    public String getOrganizationName() {
        return organizationName == null ? "" : organizationName;
    }

    /**
     * Follows the same pattern as getDeptName: a new instance returns a fixed placeholder text,
     * while after setPostName(null) the stored "" is returned.
     */
    public String getPostName() {
        return postName == null ? "暂无职称" : postName;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public String getRongToken() {
        return rongToken == null ? "" : rongToken;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getWorkNumber() {
        return workNumber == null ? "" : workNumber;
    }

    /**
     * Each guarded setter replaces null with "", so once a field has gone through its setter, its
     * getter's null branch is no longer reached.
     */
    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId == null ? "" : appUserId;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg == null ? "" : avatarImg;
    }

    public void setAvatarImgUrl(String avatarImgUrl) {
        this.avatarImgUrl = avatarImgUrl == null ? "" : avatarImgUrl;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId == null ? "" : deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId == null ? "" : doctorId;
    }

    public void setIsInternetHospital(int isInternetHospital) {
        this.isInternetHospital = isInternetHospital;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline == null ? "" : isOnline;
    }

    /**
     * Has no null guard, so null is stored here and later returned by getJobTitleName.
     */
    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = jobTitleName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    public void setOfToken(String ofToken) {
        this.ofToken = ofToken == null ? "" : ofToken;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId == null ? "" : organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName == null ? "" : organizationName;
    }

    public void setPostName(String postName) {
        this.postName = postName == null ? "" : postName;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken == null ? "" : rongToken;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public void setWorkNumber(String workNumber) {
        this.workNumber = workNumber == null ? "" : workNumber;
    }
}
