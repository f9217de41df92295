/*
 * Holds one online consultation order as the client reads it: order, payment, refund and
 * consultation status, doctor and patient details, and several time strings. String accessors turn
 * null into "", while the five Integer status fields return null when unset and the int and double
 * fields read 0. The class is Serializable, so instances can be written to and read back from Java
 * object streams.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field makes previously serialized instances fail to deserialize.
 */
public class OrderOnlineBean implements Serializable {
    //  医生工号
    private String doctorId;
    //  医生头像
    private String doctorImage;
    //  医生姓名
    private String doctorName;
    //    问诊结束字符串时间
    private String expectEndTimeStr;
    //    性别
    private String gender;
    /**
     * Boxed so it can be absent; getInterrogationStatus() then returns null, and assigning that to
     * an int throws NullPointerException.
     */
    private Integer interrogationStatus;
    /**
     * Held as text like the other times; its getter returns "" when unset, unlike the Integer
     * status fields around it.
     */
    private String interrogationEndTime;
    //订单问诊类型
    private Integer interrogationType;
    //评价状态
    private int isEvaluation;
    //退款状态
    private String isRefund;
    /**
     * A double, so fractional amounts are held in binary floating point; sums and equality checks
     * on it can be off in the last digits, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double orderAmount;
    /**
     * Kept as text, so an id with leading zeros or letters comes back unchanged; an unset id reads
     * as "".
     */
    private String orderId;
    //支付状态
    private Integer paymentStatus;
    //    订单状态
    private Integer orderStatus;
    //    订单时间字符串
    private String orderTimeStr;
    /**
     * Primitive int, unlike the boxed status fields, so an unset type reads as 0 and cannot be
     * told apart from a stored 0.
     */
    private int orderType;
    //    医生职称
    private String postName;
    //    姓名
    private String realName;
    //退款状态
    private Integer refundStatus;
    //症状描述
    private String symptomDescription;
    //  系统时间字符串
    private String systemTimeStr;
    //    诊断
    private String diagnoseName;
    //    医院名称
    private String organizationName;
    //    年龄
    private int age;
    //科室名称
    private String deptName;
    //    卡号
    private String cardNumber;

    public Integer getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public Integer getInterrogationStatus() {
        return interrogationStatus;
    }

    public void setInterrogationStatus(Integer interrogationStatus) {
        this.interrogationStatus = interrogationStatus;
    }

    public String getDiagnoseName() {
        return diagnoseName == null ? "" : diagnoseName;
    }

    public void setDiagnoseName(String diagnoseName) {
        this.diagnoseName = diagnoseName == null ? "" : diagnoseName;
    }

    public String getDoctorId() {
        return doctorId == null ? "" : doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId == null ? "" : doctorId;
    }

    public String getDoctorImage() {
        return doctorImage == null ? "" : doctorImage;
    }

    public void setDoctorImage(String doctorImage) {
        this.doctorImage = doctorImage == null ? "" : doctorImage;
    }

    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName == null ? "" : doctorName;
    }

    public String getExpectEndTimeStr() {
        return expectEndTimeStr == null ? "" : expectEndTimeStr;
    }

    public void setExpectEndTimeStr(String expectEndTimeStr) {
        this.expectEndTimeStr = expectEndTimeStr == null ? "" : expectEndTimeStr;
    }

    /**
     * Gender is a String in this class but an int in OfflineCaseHistoryBean, so code moving values
     * between the two must convert them.
     */
    public String getGender() {
        return gender == null ? "" : gender;
    }

    public void setGender(String gender) {
        this.gender = gender == null ? "" : gender;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }

    public String getOrderTimeStr() {
        return orderTimeStr == null ? "" : orderTimeStr;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr == null ? "" : orderTimeStr;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getPostName() {
        return postName == null ? "" : postName;
    }

    public void setPostName(String postName) {
        this.postName = postName == null ? "" : postName;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public String getSystemTimeStr() {
        return systemTimeStr == null ? "" : systemTimeStr;
    }

    public void setSystemTimeStr(String systemTimeStr) {
        this.systemTimeStr = systemTimeStr == null ? "" : systemTimeStr;
    }

    public String getOrganizationName() {
        return organizationName == null ? "" : organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName == null ? "" : organizationName;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    /**
     * Primitive int, so 0 is returned both when the value was never set and when 0 was stored.
     */
    public int getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(int isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public Integer getInterrogationType() {
        return interrogationType;
    }

    public void setInterrogationType(Integer interrogationType) {
        this.interrogationType = interrogationType;
    }

    public String getInterrogationEndTime() {
        return interrogationEndTime == null ? "" : interrogationEndTime;
    }

    public void setInterrogationEndTime(String interrogationEndTime) {
        this.interrogationEndTime = interrogationEndTime == null ? "" : interrogationEndTime;
    }

    /**
     * Refund state lives in two fields, this String and the Integer refundStatus, each set on its
     * own; neither accessor reads or updates the other.
     */
    public String getIsRefund() {
        return isRefund == null ? "" : this.isRefund;
    }

    /**
     * A null argument is stored as "", so getIsRefund() never yields null once this setter has
     * run.
     */
    public void setIsRefund(String refund) {
        this.isRefund = refund == null ? "" : refund;
    }

    public String getSymptomDescription() {
        return symptomDescription == null ? "" : symptomDescription;
    }

    public void setSymptomDescription(String symptomDescription) {
        this.symptomDescription = symptomDescription == null ? "" : symptomDescription;
    }

    /**
     * Returns the boxed value as stored, possibly null; compare with equals or check for null
     * before unboxing.
     */
    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * Same nullable behaviour as getPaymentStatus; a switch on this value throws
     * NullPointerException when it is null.
     */
    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }
}
