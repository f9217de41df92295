/*
 * Plain data holder for a doctor's profile: avatar, certification states, name, gender, title,
 * organization, department, post, expertise, identity and contact fields, registration time and
 * introduction. No accessor replaces null, so any string field never set reads back as null. Each
 * int field reads 0 until set.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class DoctorDetail implements Serializable {
    /**
     * Kept separately from avatarImgUrl. Nothing here derives one from the other, so callers must
     * set each one they need.
     */
    private String avatarImg;


    private String avatarImgUrl;


    /**
     * Certificate status and qualification status are int codes with no range check here, and an
     * absent value reads as 0.
     */
    private int certificateStatus;


    private int certificateQualificationStatus;


    private String realName;
    private int gender;
    private String jobTitleName;
    private String organizationName;
    private String deptName;
    private String postName;
    private String expertise;



    /**
     * The identity number and the mobile number below are stored as plain strings, with no format
     * check and no null replacement.
     */
    private String idNo;

    private String mobile;
    private String nickName;
    private String openId;
    private String unionId;
    private String wechatUrl;
    /**
     * Stored as an int. An unset status reads 0, which callers cannot tell apart from an explicit
     * 0.
     */
    private int status;
    /**
     * The registration time is kept as text and never parsed here, so its format is whatever the
     * sender supplied.
     */
    private String registerTimeStr;
    private String introduce;

    public String getAvatarImg() {
        return avatarImg;
    }

    public String getAvatarImgUrl() {
        return avatarImgUrl;
    }

    public int getCertificateQualificationStatus() {
        return certificateQualificationStatus;
    }

    public int getCertificateStatus() {
        return certificateStatus;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getExpertise() {
        return expertise;
    }

    public int getGender() {
        return gender;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getJobTitleName() {
        return jobTitleName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * The declared return type is Object although the field and setter use String. Callers
     * therefore receive an Object and must cast it or call toString to use it as text.
     */
    public Object getOpenId() {
        return openId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPostName() {
        return postName;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegisterTimeStr() {
        return registerTimeStr;
    }

    public int getStatus() {
        return status;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getWechatUrl() {
        return wechatUrl;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public void setAvatarImgUrl(String avatarImgUrl) {
        this.avatarImgUrl = avatarImgUrl;
    }

    public void setCertificateQualificationStatus(int certificateQualificationStatus) {
        this.certificateQualificationStatus = certificateQualificationStatus;
    }

    public void setCertificateStatus(int certificateStatus) {
        this.certificateStatus = certificateStatus;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setExpertise(String expertise) {
        this.expertise = expertise;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = jobTitleName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegisterTimeStr(String registerTimeStr) {
        this.registerTimeStr = registerTimeStr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setWechatUrl(String wechatUrl) {
        this.wechatUrl = wechatUrl;
    }
}
