/*
 * Holds the detail of one online consultation order as a serializable data holder: the outer class
 * carries order, payment and refund-state text, and four static nested classes carry the
 * evaluation, the consultation record, the patient and each refund record. Data goes in through
 * the setters and comes out through the getters, and no method computes or validates anything
 * beyond handling null. Every String getter and setter turns null into the empty string. The three
 * single nested-bean getters return null when unset, and the refund-list getter substitutes a
 * fresh empty list. Instances share no state and need no call order.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable lets an instance go through Java serialization together with the beans
 * it references. Each of the four nested classes also implements it, because serializing the outer
 * object would otherwise fail with NotSerializableException on any non-null nested field.
 */
public class InternetInterrogationDetailBean implements Serializable {

    /**
     * String fields stay null until their setter runs. The getters mask that, so an unset field,
     * one set to null and one set to the empty string all read back the same.
     */
    private String appUserId;
    private String appointDeptId;
    private String appointDeptName;
    private String deptNumber;
    private String hisOrderId;
    private String idNo;
    private String interrogationImg;
    /**
     * Held as text here, while OrderPatientBean keeps its own isFirst as an int. Nothing copies
     * one into the other, so code comparing them must convert and must expect them to differ.
     */
    private String isFirst;
    /**
     * isRefund and refundStatus are plain strings set apart from the orderRefund list, whose
     * records carry their own int status. No method derives one from the other.
     */
    private String isRefund;
    /**
     * jobTitleName, postName and systemTimeStr also exist inside OrderInterrogationBean as
     * separate fields. Nothing syncs them, so setting one level leaves the other unchanged.
     */
    private String jobTitleName;
    private String mobile;
    /**
     * The amount is kept as text with no parsing or format check. An unset amount reads back as
     * "", which new BigDecimal or Double.parseDouble reject with NumberFormatException, so callers
     * doing arithmetic must handle that case.
     */
    private String orderAmount;
    private String orderContent;
    /**
     * The three single nested beans get no null guard: unlike the String fields, they read back as
     * null until set.
     */
    private OrderEvaluationBean orderEvaluation;
    private String orderId;
    private OrderInterrogationBean orderInterrogation;
    private OrderPatientBean orderPatient;

    /**
     * May hold null or a list supplied by the caller; see getOrderRefund for how a null list is
     * presented.
     */
    private List<OrderRefundBean> orderRefund;

    private String orderStatus;
    /**
     * Time values are kept as the strings supplied, with no parsing, so sorting or comparing them
     * depends on the format the caller writes. payTimeStr and paymentTimeStr are two separate
     * fields that nothing keeps equal.
     */
    private String orderTimeStr;
    /**
     * A primitive, so an unset order type reads as 0 and cannot be told apart from an explicit 0.
     */
    private int orderType;
    private String organizationId;
    private String organizationName;
    private String payTimeStr;
    private String paymentMethod;
    private String paymentStatus;
    private String paymentTimeStr;
    private String postName;
    private String prescOrderId;
    private String refundStatus;
    private String systemTimeStr;
    private String tradeNo;
    /**
     * Returns "" for null and otherwise the stored value unchanged, including blank or
     * whitespace-only text. Every String getter in this file follows the same rule.
     */
    public String getAppUserId() {
        return null == appUserId?"":appUserId;
    }

    public String getAppointDeptId() {
        return null == appointDeptId?"":appointDeptId;
    }

    public String getAppointDeptName() {
        return null == appointDeptName?"":appointDeptName;
    }

    public String getDeptNumber() {
        return null == deptNumber?"":deptNumber;
    }

    public String getHisOrderId() {
        return null == hisOrderId?"":hisOrderId;
    }

    public String getIdNo() {
        return null == idNo?"":idNo;
    }

    public String getInterrogationImg() {
        return null == interrogationImg?"":interrogationImg;
    }

    public String getIsFirst() {
        return null == isFirst?"":isFirst;
    }

    public String getIsRefund() {
        return null == isRefund?"":isRefund;
    }

    public String getJobTitleName() {
        return null == jobTitleName?"":jobTitleName;
    }

    public String getMobile() {
        return null == mobile?"":mobile;
    }

    public String getOrderAmount() {
        return null == orderAmount?"":orderAmount;
    }

    public String getOrderContent() {
        return null == orderContent?"":orderContent;
    }

    /**
     * Returns the stored reference as is, so it is null when setOrderEvaluation was never called
     * or was given null. Callers must check it before reading satisfaction or content.
     */
    public OrderEvaluationBean getOrderEvaluation() {
        return orderEvaluation;
    }

    public String getOrderId() {
        return null == orderId?"":orderId;
    }

    /**
     * Null when unset, like getOrderEvaluation; no empty placeholder is created.
     */
    public OrderInterrogationBean getOrderInterrogation() {
        return orderInterrogation;
    }

    /**
     * Null when unset. The patient's own fields are null-safe only once this reference itself is
     * non-null.
     */
    public OrderPatientBean getOrderPatient() {
        return orderPatient;
    }

    /**
     * When the list is null, a new empty ArrayList is built on each call and not stored, so items
     * added to it are lost. For example, with no list set, getOrderRefund().add(r) followed by
     * getOrderRefund().size() gives 0. When a list is stored, the same reference comes back, so
     * changes made through it alter this bean's list.
     */
    public List<OrderRefundBean> getOrderRefund() {
        return null == orderRefund ? new ArrayList<>() : orderRefund;
    }

    public String getOrderStatus() {
        return null == orderStatus?"":orderStatus;
    }

    public String getOrderTimeStr() {
        return null == orderTimeStr?"":orderTimeStr;
    }

    /**
     * Returns the raw int with no mapping or range check; it is 0 when never set.
     */
    public int getOrderType() {
        return orderType;
    }

    public String getOrganizationId() {
        return null == organizationId?"":organizationId;
    }

    public String getOrganizationName() {
        return null == organizationName?"":organizationName;
    }

    public String getPayTimeStr() {
        return null == payTimeStr?"":payTimeStr;
    }

    public String getPaymentMethod() {
        return null == paymentMethod?"":paymentMethod;
    }

    public String getPaymentStatus() {
        return null == paymentStatus?"":paymentStatus;
    }

    public String getPaymentTimeStr() {
        return null == paymentTimeStr?"":paymentTimeStr;
    }

    public String getPostName() {
        return null == postName?"":postName;
    }

    public String getPrescOrderId() {
        return null == prescOrderId?"":prescOrderId;
    }

    public String getRefundStatus() {
        return null == refundStatus?"":refundStatus;
    }

    public String getSystemTimeStr() {
        return null == systemTimeStr?"":systemTimeStr;
    }

    public String getTradeNo() {
        return null == tradeNo?"":tradeNo;
    }

    /**
     * Stores "" in place of null, so after any String setter call the field is non-null. The
     * matching getter still checks, because fields that were never set remain null.
     */
    public void setAppUserId(String appUserId) {
        this.appUserId = null == appUserId?"":appUserId;
    }

    public void setAppointDeptId(String appointDeptId) {
        this.appointDeptId = null == appointDeptId?"":appointDeptId;
    }

    public void setAppointDeptName(String appointDeptName) {
        this.appointDeptName = null == appointDeptName?"":appointDeptName;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = null == deptNumber?"":deptNumber;
    }

    public void setHisOrderId(String hisOrderId) {
        this.hisOrderId = null == hisOrderId?"":hisOrderId;
    }

    public void setIdNo(String idNo) {
        this.idNo = null == idNo?"":idNo;
    }

    public void setInterrogationImg(String interrogationImg) {
        this.interrogationImg = null == interrogationImg?"":interrogationImg;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = null == isFirst?"":isFirst;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = null == isRefund?"":isRefund;
    }

    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = null == jobTitleName?"":jobTitleName;
    }

    public void setMobile(String mobile) {
        this.mobile = null == mobile?"":mobile;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = null == orderAmount?"":orderAmount;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = null == orderContent?"":orderContent;
    }

    /**
     * Stores the argument as given, null included. It keeps the same object, so later changes to
     * the passed bean are visible through this one.
     */
    public void setOrderEvaluation(OrderEvaluationBean orderEvaluation) {
        this.orderEvaluation = orderEvaluation;
    }

    public void setOrderId(String orderId) {
        this.orderId = null == orderId?"":orderId;
    }

    public void setOrderInterrogation(OrderInterrogationBean orderInterrogation) {
        this.orderInterrogation = orderInterrogation;
    }

    public void setOrderPatient(OrderPatientBean orderPatient) {
        this.orderPatient = orderPatient;
    }

    /**
     * Keeps the caller's list itself, so later adds or removes on that list show up here. Passing
     * null is accepted, and only getOrderRefund masks it.
     */
    public void setOrderRefund(List<OrderRefundBean> orderRefund) {
        this.orderRefund = orderRefund;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = null == orderStatus?"":orderStatus;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = null == orderTimeStr?"":orderTimeStr;
    }

    /**
     * Accepts any int; no range or code check is done.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = null == organizationId?"":organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = null == organizationName?"":organizationName;
    }

    public void setPayTimeStr(String payTimeStr) {
        this.payTimeStr = null == payTimeStr?"":payTimeStr;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = null == paymentMethod?"":paymentMethod;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = null == paymentStatus?"":paymentStatus;
    }

    public void setPaymentTimeStr(String paymentTimeStr) {
        this.paymentTimeStr = null == paymentTimeStr?"":paymentTimeStr;
    }

    public void setPostName(String postName) {
        this.postName = null == postName?"":postName;
    }

    public void setPrescOrderId(String prescOrderId) {
        this.prescOrderId = null == prescOrderId?"":prescOrderId;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = null == refundStatus?"":refundStatus;
    }

    public void setSystemTimeStr(String systemTimeStr) {
        this.systemTimeStr = null == systemTimeStr?"":systemTimeStr;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = null == tradeNo?"":tradeNo;
    }


    /**
     * The nested beans are static, so each can be built and filled without an outer instance and
     * then attached with the matching outer setter.
     */
    public static class OrderEvaluationBean implements Serializable {

        private String evaluateContent;
        /**
         * A primitive int, so an unset rating reads as 0, and the setter applies no bounds.
         */
        private int satisfaction;

        public String getEvaluateContent() {
            return null == evaluateContent ? "" : evaluateContent;
        }

        public int getSatisfaction() {
            return satisfaction;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = (null == evaluateContent) ? "" : evaluateContent;
        }

        public void setSatisfaction(int satisfaction) {
            this.satisfaction = satisfaction;
        }
    }

    /**
     * String fields of the consultation record follow the same null-to-empty rule as the outer
     * class, and its int fields default to 0.
     */
    public static class OrderInterrogationBean implements Serializable {

        private String backVisitDate;
        private String deptName;
        private String diagnose;
        private String diagnoseTime;
        private String doctorId;
        private String doctorImage;
        private String doctorName;
        private String expectEndTime;
        private String interrogationBeginTime;
        private String interrogationEndTime;
        /**
         * These six int fields are stored and returned raw. Nothing here maps their values, and 0
         * is both the default and a possible real value.
         */
        private int interrogationStatus;
        private int interrogationType;
        private int isBack;
        private int isOrderExam;
        private int isOrderPrescription;
        private int isOrderTest;
        private String jobTitleName;
        private String postName;
        /**
         * refundReason also exists in each OrderRefundBean; the two are independent and nothing
         * reconciles them.
         */
        private String refundReason;
        private String refundTime;
        private String sessionId;
        private String systemTimeStr;

        public String getBackVisitDate() {
            return null == backVisitDate ? "" : backVisitDate;
        }

        public String getDeptName() {
            return null == deptName ? "" : deptName;
        }

        public String getDiagnose() {
            return null == diagnose ? "" : diagnose;
        }

        public String getDiagnoseTime() {
            return null == diagnoseTime ? "" : diagnoseTime;
        }

        public String getDoctorId() {
            return null == doctorId ? "" : doctorId;
        }

        public String getDoctorImage() {
            return null == doctorImage ? "" : doctorImage;
        }

        public String getDoctorName() {
            return null == doctorName ? "" : doctorName;
        }

        public String getExpectEndTime() {
            return null == expectEndTime ? "" : expectEndTime;
        }

        public String getInterrogationBeginTime() {
            return null == interrogationBeginTime ? "" : interrogationBeginTime;
        }

        public String getInterrogationEndTime() {
            return null == interrogationEndTime ? "" : interrogationEndTime;
        }

        public int getInterrogationStatus() {
            return interrogationStatus;
        }

        public int getInterrogationType() {
            return interrogationType;
        }

        public int getIsBack() {
            return isBack;
        }

        public int getIsOrderExam() {
            return isOrderExam;
        }

        public int getIsOrderPrescription() {
            return isOrderPrescription;
        }

        public int getIsOrderTest() {
            return isOrderTest;
        }

        public String getJobTitleName() {
            return null == jobTitleName ? "" : jobTitleName;
        }

        public String getPostName() {
            return null == postName ? "" : postName;
        }

        public String getRefundReason() {
            return null == refundReason ? "" : refundReason;
        }

        public String getRefundTime() {
            return null == refundTime ? "" : refundTime;
        }

        public String getSessionId() {
            return null == sessionId ? "" : sessionId;
        }

        public String getSystemTimeStr() {
            return null == systemTimeStr ? "" : systemTimeStr;
        }

        public void setBackVisitDate(String backVisitDate) {
            this.backVisitDate = (null == backVisitDate) ? "" : backVisitDate;
        }

        public void setDeptName(String deptName) {
            this.deptName = (null == deptName) ? "" : deptName;
        }

        public void setDiagnose(String diagnose) {
            this.diagnose = (null == diagnose) ? "" : diagnose;
        }

        public void setDiagnoseTime(String diagnoseTime) {
            this.diagnoseTime = (null == diagnoseTime) ? "" : diagnoseTime;

        }

        public void setDoctorId(String doctorId) {
            this.doctorId = (null == doctorId) ? "" : doctorId;
        }

        public void setDoctorImage(String doctorImage) {
            this.doctorImage = (null == doctorImage) ? "" : doctorImage;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = (null == doctorName) ? "" : doctorName;
        }

        public void setExpectEndTime(String expectEndTime) {
            this.expectEndTime = (null == expectEndTime) ? "" : expectEndTime;
        }

        public void setInterrogationBeginTime(String interrogationBeginTime) {
            this.interrogationBeginTime = (null == interrogationBeginTime) ? "" : interrogationBeginTime;

        }

        public void setInterrogationEndTime(String interrogationEndTime) {
            this.interrogationEndTime = (null == interrogationEndTime) ? "" : interrogationEndTime;
        }

        /**
         * No validation: any int is stored as given.
         */
        public void setInterrogationStatus(int interrogationStatus) {
            this.interrogationStatus = interrogationStatus;
        }

        public void setInterrogationType(int interrogationType) {
            this.interrogationType = interrogationType;
        }

        public void setIsBack(int isBack) {
            this.isBack = isBack;
        }

        public void setIsOrderExam(int isOrderExam) {
            this.isOrderExam = isOrderExam;
        }

        public void setIsOrderPrescription(int isOrderPrescription) {
            this.isOrderPrescription = isOrderPrescription;
        }

        public void setIsOrderTest(int isOrderTest) {
            this.isOrderTest = isOrderTest;
        }

        public void setJobTitleName(String jobTitleName) {
            this.jobTitleName = (null == jobTitleName) ? "" : jobTitleName;
        }

        public void setPostName(String postName) {
            this.postName = (null == postName) ? "" : postName;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = (null == refundReason) ? "" : refundReason;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = (null == refundTime) ? "" : refundTime;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = (null == sessionId) ? "" : sessionId;
        }

        public void setSystemTimeStr(String systemTimeStr) {
            this.systemTimeStr = (null == systemTimeStr) ? "" : systemTimeStr;
        }
    }

    /**
     * Patient data for the order. Its mobile is a separate field from the outer mobile, and
     * nothing copies between them.
     */
    public static class OrderPatientBean implements Serializable {

        /**
         * age, gender and isFirst are primitives that read 0 until set, so 0 cannot signal missing
         * data.
         */
        private int age;
        private String appointDate;
        private String appointTime;
        private String cardNumber;
        private int gender;
        private String historyVisitDiagnosis;
        private String historyVisitOrg;
        private int isFirst;
        private String mobile;
        private String patientId;
        private String realName;
        private String symptomDescription;

        public int getAge() {
            return age;
        }

        public String getAppointDate() {
            return null == appointDate ? "" : appointDate;
        }

        public String getAppointTime() {
            return null == appointTime ? "" : appointTime;
        }

        public String getCardNumber() {
            return null == cardNumber ? "" : cardNumber;
        }

        public int getGender() {
            return gender;
        }

        public String getHistoryVisitDiagnosis() {
            return null == historyVisitDiagnosis ? "" : historyVisitDiagnosis;
        }

        public String getHistoryVisitOrg() {
            return null == historyVisitOrg ? "" : historyVisitOrg;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public String getMobile() {
            return null == mobile ? "" : mobile;
        }

        public String getPatientId() {
            return null == patientId ? "" : patientId;
        }

        public String getRealName() {
            return null == realName ? "" : realName;
        }

        public String getSymptomDescription() {
            return null == symptomDescription ? "" : symptomDescription;
        }

        /**
         * Accepts any int, negative included; no bounds check is made.
         */
        public void setAge(int age) {
            this.age = age;
        }

        public void setAppointDate(String appointDate) {
            this.appointDate = (null == appointDate) ? "" : appointDate;
        }

        public void setAppointTime(String appointTime) {
            this.appointTime = (null == appointTime) ? "" : appointTime;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = (null == cardNumber) ? "" : cardNumber;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHistoryVisitDiagnosis(String historyVisitDiagnosis) {
            this.historyVisitDiagnosis = (null == historyVisitDiagnosis) ? "" : historyVisitDiagnosis;
        }

        public void setHistoryVisitOrg(String historyVisitOrg) {
            this.historyVisitOrg = (null == historyVisitOrg) ? "" : historyVisitOrg;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        public void setMobile(String mobile) {
            this.mobile = (null == mobile) ? "" : mobile;
        }

        public void setPatientId(String patientId) {
            this.patientId = (null == patientId) ? "" : patientId;
        }

        public void setRealName(String realName) {
            this.realName = (null == realName) ? "" : realName;
        }

        public void setSymptomDescription(String symptomDescription) {
            this.symptomDescription = (null == symptomDescription) ? "" : symptomDescription;
        }
    }

    /**
     * 单个退款记录实体类
     */
    public static class OrderRefundBean implements Serializable {
        private String applyRefundTime;
        private String authTime;
        private String authUserName;
        private String refundReason;
        /**
         * Refund status is an int here, while the outer bean keeps refundStatus as a String, so
         * code matching the two must convert between them.
         */
        private int refundStatus;
        private String refuseReason;

        /**
         * Each record's String fields read as "" when unset, so a record with no applyRefundTime
         * gives the same result as one set to an empty time.
         */
        public String getApplyRefundTime() {
            return null == applyRefundTime ? "" : applyRefundTime;
        }

        public String getAuthTime() {
            return null == authTime ? "" : authTime;
        }

        public String getAuthUserName() {
            return null == authUserName ? "" : authUserName;
        }

        public String getRefundReason() {
            return null == refundReason ? "" : refundReason;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public String getRefuseReason() {
            return null == refuseReason ? "" : refuseReason;
        }

        public void setApplyRefundTime(String applyRefundTime) {
            this.applyRefundTime = (null == applyRefundTime) ? "" : applyRefundTime;
        }

        public void setAuthTime(String authTime) {
            this.authTime = (null == authTime) ? "" : authTime;
        }

        public void setAuthUserName(String authUserName) {
            this.authUserName = (null == authUserName) ? "" : authUserName;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = (null == refundReason) ? "" : refundReason;
        }

        /**
         * Stores any int without checking it against the outer refundStatus text or isRefund.
         */
        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        /**
         * A null refuse reason is stored as "", so once this setter has run the serialized record
         * carries an empty string instead of null.
         */
        public void setRefuseReason(String refuseReason) {
            this.refuseReason = (null == refuseReason) ? "" : refuseReason;
        }
    }
}
