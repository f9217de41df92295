/*
 * Describes one entry combining patient details, order fields, time values kept as text, and an
 * unread-message count, as a serializable value object. String properties follow a two-sided null
 * rule: setters store "" for null, and getters return "" for a null field, so reading through the
 * getters never yields null. getImgList applies the same idea with a fresh empty ArrayList, while
 * its setter stores null unchanged. The int properties have no guard and read as 0 until set.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomListBean implements Serializable {
    /**
     * age is an int while birthday is text. The class never derives one from the other, so the two
     * can disagree.
     */
    private int age;
    private String birthday;
    /**
     * diagnoseTime and expectTime are ints and expectEndTime is text; no method here computes one
     * from another.
     */
    private int diagnoseTime;
    private String diagnosisName;
    private int gender;
    private String mobile;
    private String cardNumber;
    private String idNo;
    private String realName;
    private String patientId;
    private String appUserId;
    private String  content;
    private String orderId;
    private String orderTime;
    /**
     * Can hold null after setImgList(null), since that setter has no guard; getImgList hides this
     * from readers.
     */
    private List<String> imgList;
    /**
     * interrogationType, interrogationStatus and orderType are bare int codes with no validation,
     * and 0 is both the default and a storable value.
     */
    private int interrogationType;
    private int interrogationStatus;
    private int expectTime;
    private String expectEndTime;
    private String appointDate;
    private String appointTime;
    private String avatarImg;
    private String refundTime;

    private String symptomDescription;
    /**
     * systimeStr, timeLastMsg and orderTimeStrs are time values kept as text; this class never
     * parses, formats or compares them.
     */
    private String systimeStr;
    private String interrogationBeginTime;
    private String interrogationEndTime;
    private int orderType;

    private String timeLastMsg;
    /**
     * The explicit =0 matches Java's default for an int field, so removing it changes nothing. The
     * count is never incremented here, only replaced by setUnreadMessageCount.
     */
    private int unreadMessageCount=0;
    private String extra;

    private String orderTimeStrs;

    public int getAge() {
        return age;
    }

    public String getAppUserId() {
        if(null==appUserId)
            return "";
        return appUserId;
    }

    public String getAppointDate() {
        if(null==appointDate)
            return "";
        return appointDate;
    }

    public String getAppointTime() {
        if(null==appointTime)
            return "";
        return appointTime;
    }

    public String getAvatarImg() {
        if(null==avatarImg)
            return "";
        return avatarImg;
    }

    public String getBirthday() {
        if(null==birthday)
            return "";
        return birthday;
    }

    public String getCardNumber() {
        if(null==cardNumber)
            return "";
        return cardNumber;
    }

    public String getContent() {
        if(null==content)
            return "";
        return content;
    }

    public int getDiagnoseTime() {
        return diagnoseTime;
    }

    public String getDiagnosisName() {
        if(null==diagnosisName)
            return "";
        return diagnosisName;
    }

    public String getExpectEndTime() {
        if(null==expectEndTime)
            return "";
        return expectEndTime;
    }

    public int getExpectTime() {
        return expectTime;
    }

    public String getExtra() {
        if(null==extra)
            return "";
        return extra;
    }

    public int  getGender() {
        return gender;
    }

    public String getIdNo() {
        if(null==idNo)
            return "";
        return idNo;
    }

    /**
     * When imgList is null, this builds a new ArrayList on every call and does not store it. Items
     * added to that returned list are therefore lost, and two calls return different objects. When
     * imgList is set, the stored list itself is returned, so edits go straight into the bean.
     * Example: after setImgList(null), calling getImgList().add("a") and then getImgList().size()
     * gives 0.
     */
    public List<String> getImgList() {
        if(null==imgList)
            return new ArrayList<String>();
        return imgList;
    }

    public String getInterrogationBeginTime() {
        if(null==interrogationBeginTime)
            return "";
        return interrogationBeginTime;
    }

    public String getInterrogationEndTime() {
        if(null==interrogationEndTime)
            return "";
        return interrogationEndTime;
    }

    public int getInterrogationStatus() {
        return interrogationStatus;
    }

    public int getInterrogationType() {
        return interrogationType;
    }

    public String getMobile() {
        if(null==mobile)
            return "";
        return mobile;
    }

    public String getOrderId() {
        if(null==orderId)
            return "";
        return orderId;
    }

    public String getOrderTime() {
        if(null==orderTime)
            return "";
        return orderTime;
    }

    public String getOrderTimeStrs() {
        if(null==orderTimeStrs)
            return "";
        return orderTimeStrs;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPatientId() {
        if(null==patientId)
            return "";
        return patientId;
    }

    public String getRealName() {
        if(null==realName)
            return "";
        return realName;
    }

    public String getRefundTime() {
        if(null==refundTime)
            return "";
        return refundTime;
    }

    public String getSymptomDescription() {
        if(null==symptomDescription)
            return "";
        return symptomDescription;
    }

    public String getSystimeStr() {
        if(null==systimeStr)
            return "";
        return systimeStr;
    }

    public String getTimeLastMsg() {
        if(null==timeLastMsg)
            return "";
        return timeLastMsg;
    }

    /**
     * Returns the stored count as-is; the setter does not reject negative values.
     */
    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    /**
     * No range check, so a negative age is stored as given.
     */
    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Mapping null to "" here, as in the other String setters, means an explicit null and an
     * explicit "" end up stored identically.
     */
    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId==null?"":appUserId;
    }

    public void setAppointDate(String appointDate) {
        this.appointDate = appointDate==null?"":appointDate;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime==null?"":appointTime;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg==null?"":avatarImg;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday==null?"":birthday;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber==null?"":cardNumber;
    }

    public void setContent(String content) {
        this.content = content==null?"":content;
    }

    public void setDiagnoseTime(int diagnoseTime) {
        this.diagnoseTime = diagnoseTime;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName==null?"":diagnosisName;
    }

    public void setExpectEndTime(String expectEndTime) {
        this.expectEndTime = expectEndTime==null?"":expectEndTime;
    }

    public void setExpectTime(int expectTime) {
        this.expectTime = expectTime;
    }

    public void setExtra(String extra) {
        this.extra = extra==null?"":extra;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo==null?"":idNo;
    }

    /**
     * Stores the caller's list by reference, with no copy and no null mapping, unlike the String
     * setters.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setInterrogationBeginTime(String interrogationBeginTime) {
        this.interrogationBeginTime = interrogationBeginTime==null?"":interrogationBeginTime;
    }

    public void setInterrogationEndTime(String interrogationEndTime) {
        this.interrogationEndTime = interrogationEndTime==null?"":interrogationEndTime;
    }

    public void setInterrogationStatus(int interrogationStatus) {
        this.interrogationStatus = interrogationStatus;
    }

    public void setInterrogationType(int interrogationType) {
        this.interrogationType = interrogationType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile==null?"":mobile;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId==null?"":orderId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime==null?"":orderTime;
    }

    public void setOrderTimeStrs(String orderTimeStrs) {
        this.orderTimeStrs = orderTimeStrs==null?"":orderTimeStrs;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId==null?"":patientId;
    }

    public void setRealName(String realName) {
        this.realName = realName==null?"":realName;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime==null?"":refundTime;
    }

    public void setSymptomDescription(String symptomDescription) {
        this.symptomDescription = symptomDescription==null?"":symptomDescription;
    }

    public void setSystimeStr(String systimeStr) {
        this.systimeStr = systimeStr==null?"":systimeStr;
    }

    public void setTimeLastMsg(String timeLastMsg) {
        this.timeLastMsg = timeLastMsg==null?"":timeLastMsg;
    }

    /**
     * Replaces the count outright. Callers that track new messages must read, add and write it
     * back themselves, and nothing here makes that sequence atomic.
     */
    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
}
