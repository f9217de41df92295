/*
 * Doctor list item covering a fee, hospital and department ids and names, avatar, title,
 * expertise, satisfaction rating, identity and contact details, and staff ids. Every String field
 * is null-safe both ways: setters store "" for null and getters return "" for null. The int fields
 * read 0 when unset, while satisfaction is a boxed Double that can stay null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * Description: 医生列表信息
 */
public class DoctorItemInfoBean implements Serializable {
    //治疗手机视频费用
    private String mobileVideoTogether;
    //是否是互联网医院
    private int isInternetHospital;
    //医生姓名
    private String realName;
    //科室ID
    private int deptId;
    //科室名称
    private String deptName;
    //医生所属医院ID
    private int organizationId;
    //医生所属医院名称
    private String organizationName;
    //医生头像
    private String avatarImage;
    //医生职称
    private String jobTitleName;
    //专业擅长
    private String expertise;
    //岗位
    private String postName;
    //满意度
    private Double satisfaction;
    //患者打分数量
    private int satisfactionCount;
    //医生id
    private String doctorId;
    //头像的全链接
    private String avatarImageUrl;
    /**
     * Kept separate from doctorId. Nothing here copies one into the other, so a caller that needs
     * both must set both.
     */
    private String appUserId;

    //微信号码
    private String wechatNumber;
    //身份证号
    private String idNo;
    //手机号
    private String mobile;
    //邮箱
    private String email;

    //工号
    private String workNumber;
    //岗位id
    private String postId;
    //病区Id
    private String wardId;
    //职工号
    private String employeeId;
    //职称id
    private String jobTitleId;
    //是否在职
    private int isIncumbency;
    //服务介绍
    private String introduce;

    /**
     * Both this getter and its setter map null to "", so after setAppUserId(null) this returns "".
     */
    public String getAppUserId() {
        return appUserId == null ? "" : appUserId;
    }

    public String getAvatarImage() {
        return avatarImage == null ? "" : avatarImage;
    }

    /**
     * avatarImage and avatarImageUrl are independent fields. This returns whichever value was
     * stored here, or "".
     */
    public String getAvatarImageUrl() {
        return avatarImageUrl == null ? "" : avatarImageUrl;
    }

    /**
     * Department and organization ids are ints, while postId, jobTitleId, wardId and employeeId
     * are strings. Ids of different fields therefore need different comparisons, == for the ints
     * and equals for the strings.
     */
    public int getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    /**
     * Returns "" both when the id was never set and after setDoctorId(null), so callers cannot
     * tell an unset id from an empty one.
     */
    public String getDoctorId() {
        return doctorId == null ? "" : doctorId;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getEmployeeId() {
        return employeeId == null ? "" : employeeId;
    }

    public String getExpertise() {
        return expertise == null ? "" : expertise;
    }

    /**
     * The identity number, mobile, email and WeChat number are held as plain strings with no
     * format check. Null becomes "".
     */
    public String getIdNo() {
        return idNo == null ? "" : idNo;
    }

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    /**
     * Held as an int rather than a boolean, and nothing here restricts it to 0 and 1. The same
     * holds for isInternetHospital below.
     */
    public int getIsIncumbency() {
        return isIncumbency;
    }

    public int getIsInternetHospital() {
        return isInternetHospital;
    }

    public String getJobTitleId() {
        return jobTitleId == null ? "" : jobTitleId;
    }

    public String getJobTitleName() {
        return jobTitleName == null ? "" : jobTitleName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    /**
     * The fee is text, so callers receive it exactly as sent and must parse it to do arithmetic.
     * An unset fee reads as "".
     */
    public String getMobileVideoTogether() {
        return mobileVideoTogether == null ? "" : mobileVideoTogether;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName == null ? "" : organizationName;
    }

    public String getPostId() {
        return postId == null ? "" : postId;
    }

    public String getPostName() {
        return postName == null ? "" : postName;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    /**
     * May return null when no rating was set, because the field is a boxed Double. Unboxing that
     * result, for example by assigning it to a double, then throws NullPointerException.
     */
    public Double getSatisfaction() {
        return satisfaction;
    }

    /**
     * Count of patient ratings, 0 by default. Nothing here ties it to satisfaction, so a rating
     * can be present with a count of 0, or the reverse.
     */
    public int getSatisfactionCount() {
        return satisfactionCount;
    }

    public String getWardId() {
        return wardId == null ? "" : wardId;
    }

    public String getWechatNumber() {
        return wechatNumber == null ? "" : wechatNumber;
    }

    public String getWorkNumber() {
        return workNumber == null ? "" : workNumber;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = (appUserId == null ? "" : appUserId);
    }

    public void setAvatarImage(String avatarImage) {
        this.avatarImage = (avatarImage == null ? "" : avatarImage);
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = (avatarImageUrl == null ? "" : avatarImageUrl);
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = (deptName == null ? "" : deptName);
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = (doctorId == null ? "" : doctorId);
    }

    public void setEmail(String email) {
        this.email = (email == null ? "" : email);
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = (employeeId == null ? "" : employeeId);
    }

    public void setExpertise(String expertise) {
        this.expertise = (expertise == null ? "" : expertise);
    }

    public void setIdNo(String idNo) {
        this.idNo = (idNo == null ? "" : idNo);
    }

    public void setIntroduce(String introduce) {
        this.introduce = (introduce == null ? "" : introduce);
    }

    public void setIsIncumbency(int isIncumbency) {
        this.isIncumbency = isIncumbency;
    }

    public void setIsInternetHospital(int isInternetHospital) {
        this.isInternetHospital = isInternetHospital;
    }

    public void setJobTitleId(String jobTitleId) {
        this.jobTitleId = (jobTitleId == null ? "" : jobTitleId);
    }

    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = (jobTitleName == null ? "" : jobTitleName);
    }

    public void setMobile(String mobile) {
        this.mobile = (mobile == null ? "" : mobile);
    }

    public void setMobileVideoTogether(String mobileVideoTogether) {
        this.mobileVideoTogether = (mobileVideoTogether == null ? "" : mobileVideoTogether);
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = (organizationName == null ? "" : organizationName);
    }

    public void setPostId(String postId) {
        this.postId = (postId == null ? "" : postId);
    }

    public void setPostName(String postName) {
        this.postName = (postName == null ? "" : postName);
    }

    public void setRealName(String realName) {
        this.realName = (realName == null ? "" : realName);
    }

    /**
     * Stores null as given. Unlike the string setters, it puts no default in its place.
     */
    public void setSatisfaction(Double satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setSatisfactionCount(int satisfactionCount) {
        this.satisfactionCount = satisfactionCount;
    }

    public void setWardId(String wardId) {
        this.wardId = (wardId == null ? "" : wardId);
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = (wechatNumber == null ? "" : wechatNumber);
    }

    public void setWorkNumber(String workNumber) {
        this.workNumber = (workNumber == null ? "" : workNumber);
    }
}
