/*
 * Represents one followed doctor's profile as a Serializable data holder with plain field access
 * and no conversion. Unlike LoginBean, no getter or setter here replaces null, so any String
 * getter can return null and callers must check before use. The numeric ids (appUserId, deptId,
 * organizationId, wardId) are ints, so a missing id reads as 0 and cannot be told apart from a
 * real 0.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class MyAttention implements Serializable {

    /**
     * appUserId, deptId and organizationId are ints here but Strings in LoginBean. Moving a value
     * between the two needs a conversion: String.valueOf(getDeptId()) one way, Integer.parseInt
     * the other. Integer.parseInt throws NumberFormatException on "" or non-numeric text.
     */
    private int appUserId;
    private String avatarImage;
    private int deptId;
    private String deptName;
    /**
     * doctorId stays a String, matching LoginBean, so the two can be compared directly. This
     * getter may return null while LoginBean's returns "", so
     * loginBean.getDoctorId().equals(attention.getDoctorId()) avoids a NullPointerException where
     * the reverse order would not.
     */
    private String doctorId;
    private String email;
    private String employeeId;
    private String expertise;
    private String idNo;
    private String introduce;
    /**
     * Stored as an int flag; the class attaches no meaning to particular values and does no range
     * check.
     */
    private int isIncumbency;
    private int isInternetHospital;
    private String jobTitleId;
    private String jobTitleName;
    private String mobile;
    private int mobileVideoTogether;
    private int organizationId;
    private String organizationName;
    private String postId;
    private String postName;
    private String realName;
    /**
     * satisfaction and satisfactionCount are kept independently; nothing here derives or checks
     * one from the other.
     */
    private int satisfaction;
    private int satisfactionCount;
    private int wardId;
    private String wechatNumber;
    private String workNumber;

    public int getAppUserId() {
        return appUserId;
    }

    public String getAvatarImage() {
        return avatarImage;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getEmail() {
        return email;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getExpertise() {
        return expertise;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getIsIncumbency() {
        return isIncumbency;
    }
    //是否是网络医院
    public int getIsInternetHospital() {
        return isInternetHospital;
    }

    public String getJobTitleId() {
        return jobTitleId;
    }

    public String getJobTitleName() {
        return jobTitleName;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Returned as the stored int with no conversion to boolean, so callers test the number
     * directly.
     */
    public int getMobileVideoTogether() {
        return mobileVideoTogether;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostName() {
        return postName;
    }

    public String getRealName() {
        return realName;
    }

    public int getSatisfaction() {
        return satisfaction;
    }

    public int getSatisfactionCount() {
        return satisfactionCount;
    }

    public int getWardId() {
        return wardId;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public String getWorkNumber() {
        return workNumber;
    }

    /**
     * Setters copy the argument straight into the field, so passing null to a String setter leaves
     * that getter returning null.
     */
    public void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public void setAvatarImage(String avatarImage) {
        this.avatarImage = avatarImage;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setExpertise(String expertise) {
        this.expertise = expertise;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsIncumbency(int isIncumbency) {
        this.isIncumbency = isIncumbency;
    }

    public void setIsInternetHospital(int isInternetHospital) {
        this.isInternetHospital = isInternetHospital;
    }

    public void setJobTitleId(String jobTitleId) {
        this.jobTitleId = jobTitleId;
    }

    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = jobTitleName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileVideoTogether(int mobileVideoTogether) {
        this.mobileVideoTogether = mobileVideoTogether;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSatisfaction(int satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setSatisfactionCount(int satisfactionCount) {
        this.satisfactionCount = satisfactionCount;
    }

    public void setWardId(int wardId) {
        this.wardId = wardId;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public void setWorkNumber(String workNumber) {
        this.workNumber = workNumber;
    }
}
