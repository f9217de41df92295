/*
 * Holds user profile fields: a long user id, an avatar image, a business type, a code, mobile,
 * nickname, openId, unionId and a verification code. code, mobile, nickName, openId and
 * verificationCode map null to "" on both get and set. avatarImg and unionId pass null through
 * unchanged, and the int and long fields read 0 until set.
 */
package com.norrinex.net.param;

public class UpdateUserInfoParam {

    /**
     * appUserId : 3
     * avatarImg : http://xxxx.jpg
     * businessType : 1
     * code : 63888
     * openId : 123456
     * unionId : 123456
     * verificationCode : 1234
     */

    private long appUserId;
    private String avatarImg;
    private int businessType;
    /**
     * The sample gives code as 63888 and verificationCode as 1234, so the two are separate values
     * and must not be swapped.
     */
    private String code;
    private String mobile;
    private String nickName;
    private String openId;
    private String unionId;
    private String verificationCode;

    public long getAppUserId() {
        return appUserId;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getOpenId() {
        return openId == null ? "" : openId;
    }

    /**
     * Returns null when unset, unlike getOpenId, so callers need their own null check here.
     */
    public String getUnionId() {
        return unionId;
    }

    public String getVerificationCode() {
        return verificationCode == null ? "" : verificationCode;
    }

    public void setAppUserId(long appUserId) {
        this.appUserId = appUserId;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName == null ? "" : nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId == null ? "" : openId;
    }

    /**
     * Stores null as given, so getUnionId can still return null after this call.
     */
    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode == null ? "" : verificationCode;
    }


}
