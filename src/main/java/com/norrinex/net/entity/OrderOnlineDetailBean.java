/*
 * Holds the detail of one online order as three linked objects: the order's own text fields, an
 * optional nested consultation record and an optional nested patient record, each a plain
 * Serializable bean. Every String getter and setter in the file turns null into an empty string,
 * so display code can read these values without null checks. The two nested-object getters return
 * whatever was stored, null included. Amounts and times are kept as strings and never parsed here,
 * so their format is whatever the sender supplied. The nested classes are static and Serializable
 * so the whole tree can be serialized together.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * 说明 :在线 订单详情
 */
public class OrderOnlineDetailBean implements Serializable {

    /**
     * Left null until set; the getter hides that by returning an empty string, so an unset id and
     * one set to null look the same to callers.
     */
    private String orderId;//订单id
    private String appUserId;//用户id
    /**
     * Stored as text, not a number, and nothing here checks or parses it, so any arithmetic or
     * currency formatting needs the caller to parse it first.
     */
    private String orderAmount;//订单金额
    private String orderTimeStr;//订单时间
    private String tradeNo;//订单号
    private String hisOrderId;//his订单号
    private String diagnoseName;//诊断名称
    private String interrogationImg;//问诊图片地址
    private String orderContent;//订单内容

    /**
     * Not coerced like the String fields: it stays null until setOrderInterrogation is called with
     * a value, so readers must check getOrderInterrogation for null before reading the
     * consultation fields.
     */
    private OrderInterrogationBean orderInterrogation;
    /**
     * Like orderInterrogation, this may be null, and getOrderPatient returns it unchanged.
     */
    private OrderPatientBean orderPatient;

    /**
     * The getter still needs its own null check even though the setter coerces null, because Java
     * deserialization restores field values directly without calling setters, and a field that was
     * never set keeps its default null.
     */
    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getAppUserId() {
        return appUserId == null ? "" : appUserId;
    }

    public String getOrderAmount() {
        return orderAmount == null ? "" : orderAmount;
    }

    public String getOrderTimeStr() {
        return orderTimeStr == null ? "" : orderTimeStr;
    }

    public String getTradeNo() {
        return tradeNo == null ? "" : tradeNo;
    }

    public String getHisOrderId() {
        return hisOrderId == null ? "" : hisOrderId;
    }

    public String getDiagnoseName() {
        return diagnoseName == null ? "" : diagnoseName;
    }

    public String getInterrogationImg() {
        return interrogationImg == null ? "" : interrogationImg;
    }

    public String getOrderContent() {
        return orderContent == null ? "" : orderContent;
    }

    public OrderInterrogationBean getOrderInterrogation() {
        return orderInterrogation;
    }

    public OrderPatientBean getOrderPatient() {
        return orderPatient;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId == null ? "" : appUserId;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount == null ? "" : orderAmount;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr == null ? "" : orderTimeStr;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo == null ? "" : tradeNo;
    }

    public void setHisOrderId(String hisOrderId) {
        this.hisOrderId = hisOrderId == null ? "" : hisOrderId;
    }

    public void setDiagnoseName(String diagnoseName) {
        this.diagnoseName = diagnoseName == null ? "" : diagnoseName;
    }

    public void setInterrogationImg(String interrogationImg) {
        this.interrogationImg = interrogationImg == null ? "" : interrogationImg;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent == null ? "" : orderContent;
    }

    /**
     * Stores the reference as given, with no copy, so later changes made through the caller's
     * reference show up in this order too.
     */
    public void setOrderInterrogation(OrderInterrogationBean orderInterrogation) {
        this.orderInterrogation = orderInterrogation;
    }

    public void setOrderPatient(OrderPatientBean orderPatient) {
        this.orderPatient = orderPatient;
    }

    /**
     * Consultation part of the order. Being static, it can be built and serialized without an
     * outer instance. It must stay Serializable because the outer bean holds it in a field, and
     * Java serialization throws NotSerializableException on a non-null field of a non-serializable
     * type.
     */
    public static class OrderInterrogationBean implements Serializable{

        /**
         * Begin and end times are opaque strings; no ordering between them is checked and no
         * duration is computed here.
         */
        private String interrogationBeginTime;//问诊开始时间
        private String interrogationEndTime;//问诊结束时间
        private String sessionId;
        private String deptName;//科室名称字符串
        private String jobTitleName;//职称
        private String doctorId;//医生编码
        private String doctorName;//医生名字
        private String doctorImage;//医生头像
        private String systemTimeStr;//系统时间
        /**
         * Kept as a string, so any type codes are compared as text by callers; nothing here
         * restricts its values.
         */
        private String interrogationType;
        private String postName;//职位

        public String getInterrogationBeginTime() {
            return interrogationBeginTime == null ? "" : interrogationBeginTime;
        }

        public String getInterrogationEndTime() {
            return interrogationEndTime == null ? "" : interrogationEndTime;
        }

        public String getSessionId() {
            return sessionId == null ? "" : sessionId;
        }

        public String getDeptName() {
            return deptName == null ? "" : deptName;
        }

        public String getJobTitleName() {
            return jobTitleName == null ? "" : jobTitleName;
        }

        public String getDoctorId() {
            return doctorId == null ? "" : doctorId;
        }

        public String getDoctorName() {
            return doctorName == null ? "" : doctorName;
        }

        public String getDoctorImage() {
            return doctorImage == null ? "" : doctorImage;
        }

        public String getSystemTimeStr() {
            return systemTimeStr == null ? "" : systemTimeStr;
        }

        public String getInterrogationType() {
            return interrogationType == null ? "" : interrogationType;
        }

        public String getPostName() {
            return postName == null ? "" : postName;
        }

        public void setInterrogationBeginTime(String interrogationBeginTime) {
            this.interrogationBeginTime = interrogationBeginTime == null ? "" : interrogationBeginTime;
        }

        public void setInterrogationEndTime(String interrogationEndTime) {
            this.interrogationEndTime = interrogationEndTime == null ? "" : interrogationEndTime;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId == null ? "" : sessionId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName == null ? "" : deptName;
        }

        public void setJobTitleName(String jobTitleName) {
            this.jobTitleName = jobTitleName == null ? "" : jobTitleName;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId == null ? "" : doctorId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName == null ? "" : doctorName;
        }

        public void setDoctorImage(String doctorImage) {
            this.doctorImage = doctorImage == null ? "" : doctorImage;
        }

        public void setSystemTimeStr(String systemTimeStr) {
            this.systemTimeStr = systemTimeStr == null ? "" : systemTimeStr;
        }

        public void setInterrogationType(String interrogationType) {
            this.interrogationType = interrogationType == null ? "" : interrogationType;
        }

        public void setPostName(String postName) {
            this.postName = postName == null ? "" : postName;
        }
    }

    /**
     * Patient part of the order. Unlike the String fields, the int fields age, gender and isFirst
     * have no null state: an absent value reads back as 0, so a caller cannot tell a missing age
     * from an age of 0.
     */
    public static class OrderPatientBean implements Serializable{
        private String patientId;//病人id
        private String realName;//病人姓名
        private int age;//病人年龄
        /**
         * Stored as an int code; this class gives no meaning to its values.
         */
        private int gender;//性别
        private String mobile;//电话号码
        private String idNo;//身份证号码
        private String cardNumber;//就诊卡号码
        private String appointTime;//预约时间
        private String appointDate;//预约日期
        private String historyVisitOrg;//历史就诊机构
        private String historyVisitDiagnosis;//历史诊断
        private String symptomDescription;//症状描述
        /**
         * An int rather than a boolean; getIsFirst returns the raw number, and nothing here limits
         * it to 0 or 1.
         */
        private int isFirst;//是否是初诊

        public String getPatientId() {
            return patientId == null ? "" : patientId;
        }

        public String getRealName() {
            return realName == null ? "" : realName;
        }

        public int getAge() {
            return age;
        }

        public int getGender() {
            return gender;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public String getIdNo() {
            return idNo == null ? "" : idNo;
        }

        public String getCardNumber() {
            return cardNumber == null ? "" : cardNumber;
        }

        public String getAppointTime() {
            return appointTime == null ? "" : appointTime;
        }

        public String getAppointDate() {
            return appointDate == null ? "" : appointDate;
        }

        public String getHistoryVisitOrg() {
            return historyVisitOrg == null ? "" : historyVisitOrg;
        }

        public String getHistoryVisitDiagnosis() {
            return historyVisitDiagnosis == null ? "" : historyVisitDiagnosis;
        }

        public String getSymptomDescription() {
            return symptomDescription == null ? "" : symptomDescription;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId == null ? "" : patientId;
        }

        public void setRealName(String realName) {
            this.realName = realName == null ? "" : realName;
        }

        /**
         * Accepts any int, negative values included, with no range check.
         */
        public void setAge(int age) {
            this.age = age;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile == null ? "" : mobile;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo == null ? "" : idNo;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber == null ? "" : cardNumber;
        }

        public void setAppointTime(String appointTime) {
            this.appointTime = appointTime == null ? "" : appointTime;
        }

        public void setAppointDate(String appointDate) {
            this.appointDate = appointDate == null ? "" : appointDate;
        }

        public void setHistoryVisitOrg(String historyVisitOrg) {
            this.historyVisitOrg = historyVisitOrg == null ? "" : historyVisitOrg;
        }

        public void setHistoryVisitDiagnosis(String historyVisitDiagnosis) {
            this.historyVisitDiagnosis = historyVisitDiagnosis == null ? "" : historyVisitDiagnosis;
        }

        public void setSymptomDescription(String symptomDescription) {
            this.symptomDescription = symptomDescription == null ? "" : symptomDescription;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }
    }
}
