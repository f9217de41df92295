/*
 * Holds the detail of one internet order as a mutable bean: top-level order, payment and delivery
 * fields, plus four static nested types for the evaluation, the interrogation, the patient and a
 * list of refund records. Values only go in through the setters and come out through the getters.
 * No accessor reads another field or calls another method, so fields can be set in any order.
 * Seven String fields (appUserId, caSignUrl, hisOrderId, orderContent, orderId, showStatus,
 * tradeNo) never come back as null. Every other field, including the nested objects and the list,
 * is returned exactly as stored and may be null.
 */
package com.norrinex.net.entity;

import java.util.List;

public class InternetPrescDetailBean {
    /**
     * Plain String fields such as this one start as null and stay null until set. Their getters
     * and setters do no substitution, so callers must check for null themselves.
     */
    private String address;
    /**
     * appUserId is one of the seven fields whose setter turns null into "" and whose getter does
     * the same, so reading it always gives a non-null String.
     */
    private String appUserId;
    private String caSignUrl;
    private String content;
    private String expressNo;
    private String hisOrderId;
    private String hospitalTradeNo;
    private String idNo;
    private String interrogationImg;
    private String isFirst;
    private String mobile;
    /**
     * orderAmount is a boxed Double and is null until set. Assigning getOrderAmount() to a
     * primitive double unboxes it and throws NullPointerException when no amount was stored.
     */
    private Double orderAmount;
    private String orderContent;
    private OrderEvaluationDTO orderEvaluation;
    private String orderId;
    private OrderInterrogationDTO orderInterrogation;
    private OrderPatientDTO orderPatient;
    /**
     * setOrderRefund keeps the caller's list reference itself and getOrderRefund hands back the
     * same object. Adding or removing refunds through either side therefore changes what this bean
     * holds.
     */
    private List<OrderRefundDTO> orderRefund;
    private String orderTimeStr;
    /**
     * orderType, organizationId and payExpireLimit are boxed Integers and follow the same
     * null-unboxing rule as orderAmount.
     */
    private Integer orderType;
    private Integer organizationId;
    private String organizationName;
    private Integer payExpireLimit;
    private String paymentMethod;
    private String paymentTimeStr;
    private String prescOrderId;
    private String receiveTime;
    private String recipeNum;
    private String showStatus;
    private String symptomDescription;
    /**
     * This systemTimeStr is separate from the field of the same name in OrderInterrogationDTO;
     * setting one never updates the other.
     */
    private String systemTimeStr;
    private String takeMedicineTime;
    private String takeMethod;
    private String tradeNo;
    private String verificationCode;

    public String getAddress() {
        return this.address;
    }

    public String getAppUserId() {
        // Reads the field once into a local and returns "" in its place when it is null. The check
        // is needed on read as well as on write, because a fresh instance holds null here until
        // setAppUserId runs.
        String appUserId = this.appUserId;
        return appUserId == null ? "" : appUserId;
    }

    public String getCaSignUrl() {
        // Same null-to-empty rule as getAppUserId, so an unset CA sign URL reads as "" rather than
        // null.
        String caSignUrl = this.caSignUrl;
        return caSignUrl == null ? "" : caSignUrl;
    }

    public String getContent() {
        return this.content;
    }

    public String getExpressNo() {
        return this.expressNo;
    }

    public String getHisOrderId() {
        // Returns "" for both an unset field and one set to "", so callers cannot tell the two
        // apart.
        String hisOrderId = this.hisOrderId;
        return hisOrderId == null ? "" : hisOrderId;
    }

    public String getHospitalTradeNo() {
        return this.hospitalTradeNo;
    }

    public String getIdNo() {
        return this.idNo;
    }

    public String getInterrogationImg() {
        return this.interrogationImg;
    }

    public String getIsFirst() {
        return this.isFirst;
    }

    public String getMobile() {
        return this.mobile;
    }

    public Double getOrderAmount() {
        return this.orderAmount;
    }

    public String getOrderContent() {
        // A new bean with no order content yet returns "" here, not null.
        String orderContent = this.orderContent;
        return orderContent == null ? "" : orderContent;
    }

    public OrderEvaluationDTO getOrderEvaluation() {
        return this.orderEvaluation;
    }

    public String getOrderId() {
        // Code that reads orderId can rely on a non-null String, even before setOrderId has been
        // called.
        String orderId = this.orderId;
        return orderId == null ? "" : orderId;
    }

    public OrderInterrogationDTO getOrderInterrogation() {
        return this.orderInterrogation;
    }

    public OrderPatientDTO getOrderPatient() {
        return this.orderPatient;
    }

    /**
     * Returns null, not an empty list, when no refunds were ever set, so iterating the result
     * needs a null guard.
     */
    public List<OrderRefundDTO> getOrderRefund() {
        return this.orderRefund;
    }

    public String getOrderTimeStr() {
        return this.orderTimeStr;
    }

    public Integer getOrderType() {
        return this.orderType;
    }

    public Integer getOrganizationId() {
        return this.organizationId;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public Integer getPayExpireLimit() {
        return this.payExpireLimit;
    }

    public String getPaymentMethod() {
        return this.paymentMethod;
    }

    public String getPaymentTimeStr() {
        return this.paymentTimeStr;
    }

    public String getPrescOrderId() {
        return this.prescOrderId;
    }

    public String getReceiveTime() {
        return this.receiveTime;
    }

    public String getRecipeNum() {
        return this.recipeNum;
    }

    public String getShowStatus() {
        // showStatus also falls back to "" on read, so string comparisons on it do not throw even
        // on a fresh instance.
        String showStatus = this.showStatus;
        return showStatus == null ? "" : showStatus;
    }

    public String getSymptomDescription() {
        return this.symptomDescription;
    }

    public String getSystemTimeStr() {
        return this.systemTimeStr;
    }

    public String getTakeMedicineTime() {
        return this.takeMedicineTime;
    }

    public String getTakeMethod() {
        return this.takeMethod;
    }

    public String getTradeNo() {
        // tradeNo gets the same "" fallback, while hospitalTradeNo has none and may still return
        // null.
        String tradeNo = this.tradeNo;
        return tradeNo == null ? "" : tradeNo;
    }

    public String getVerificationCode() {
        return this.verificationCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppUserId(String appUserId) {
        // Null is replaced by "" before storing, so after any call to this setter the field is
        // non-null. For example, setAppUserId(null) followed by getAppUserId() yields "".
        if (appUserId == null) {
            appUserId = "";
        }
        this.appUserId = appUserId;
    }

    public void setCaSignUrl(String caSignUrl) {
        // Same substitution as setAppUserId, so a null URL is kept as "".
        if (caSignUrl == null) {
            caSignUrl = "";
        }
        this.caSignUrl = caSignUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setHisOrderId(String hisOrderId) {
        if (hisOrderId == null) {
            hisOrderId = "";
        }
        this.hisOrderId = hisOrderId;
    }

    public void setHospitalTradeNo(String hospitalTradeNo) {
        this.hospitalTradeNo = hospitalTradeNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setInterrogationImg(String interrogationImg) {
        this.interrogationImg = interrogationImg;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Null is stored as given, so the field can go back to null after holding an amount.
     */
    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderContent(String orderContent) {
        if (orderContent == null) {
            orderContent = "";
        }
        this.orderContent = orderContent;
    }

    /**
     * The nested object is stored by reference, so later changes made to it through the caller's
     * handle show up in this bean.
     */
    public void setOrderEvaluation(OrderEvaluationDTO orderEvaluationDTO) {
        this.orderEvaluation = orderEvaluationDTO;
    }

    public void setOrderId(String orderId) {
        // Turning null into "" here keeps orderId non-null once it has been written through this
        // setter.
        if (orderId == null) {
            orderId = "";
        }
        this.orderId = orderId;
    }

    public void setOrderInterrogation(OrderInterrogationDTO orderInterrogationDTO) {
        this.orderInterrogation = orderInterrogationDTO;
    }

    public void setOrderPatient(OrderPatientDTO orderPatientDTO) {
        this.orderPatient = orderPatientDTO;
    }

    public void setOrderRefund(List<OrderRefundDTO> orderRefund) {
        this.orderRefund = orderRefund;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPayExpireLimit(Integer payExpireLimit) {
        this.payExpireLimit = payExpireLimit;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentTimeStr(String paymentTimeStr) {
        this.paymentTimeStr = paymentTimeStr;
    }

    public void setPrescOrderId(String prescOrderId) {
        this.prescOrderId = prescOrderId;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setRecipeNum(String recipeNum) {
        this.recipeNum = recipeNum;
    }

    public void setShowStatus(String showStatus) {
        // A null status is stored as "", matching what getShowStatus returns for an unset field.
        if (showStatus == null) {
            showStatus = "";
        }
        this.showStatus = showStatus;
    }

    public void setSymptomDescription(String symptomDescription) {
        this.symptomDescription = symptomDescription;
    }

    public void setSystemTimeStr(String systemTimeStr) {
        this.systemTimeStr = systemTimeStr;
    }

    public void setTakeMedicineTime(String takeMedicineTime) {
        this.takeMedicineTime = takeMedicineTime;
    }

    public void setTakeMethod(String takeMethod) {
        this.takeMethod = takeMethod;
    }

    public void setTradeNo(String tradeNo) {
        // tradeNo is normalised like orderId; the other number-like Strings, such as expressNo and
        // recipeNum, are not.
        if (tradeNo == null) {
            tradeNo = "";
        }
        this.tradeNo = tradeNo;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    /**
     * Static nested type, so it is built without an outer InternetPrescDetailBean and attached
     * through setOrderEvaluation. Both fields start as null and the getters return them unchanged.
     */
    public static class OrderEvaluationDTO {
        private String evaluateContent;
        /**
         * satisfaction is a boxed Integer and is null until set.
         */
        private Integer satisfaction;

        public String getEvaluateContent() {
            return this.evaluateContent;
        }

        public Integer getSatisfaction() {
            return this.satisfaction;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }

        public void setSatisfaction(Integer satisfaction) {
            this.satisfaction = satisfaction;
        }
    }

    /**
     * Carries interrogation and doctor fields for the order. Like the other nested types it does
     * no null substitution, so every getter here may return null.
     */
    public static class OrderInterrogationDTO {
        private String backVisitDate;
        private String deptName;
        private String diagnose;
        /**
         * diagnoseTime, interrogationStatus, isBack and isOrderPrescription are boxed Integers, so
         * unboxing an unset one throws NullPointerException.
         */
        private Integer diagnoseTime;
        private String doctorId;
        private String doctorImage;
        private String doctorName;
        private String expectEndTime;
        private String interrogationBeginTime;
        private String interrogationEndTime;
        private Integer interrogationStatus;
        private String interrogationType;
        private Integer isBack;
        private Integer isOrderPrescription;
        private String jobTitleName;
        private String postName;
        private String sessionId;
        /**
         * Independent of the outer bean's systemTimeStr; a caller that needs both must set each
         * one.
         */
        private String systemTimeStr;

        public String getBackVisitDate() {
            return this.backVisitDate;
        }

        public String getDeptName() {
            return this.deptName;
        }

        public String getDiagnose() {
            return this.diagnose;
        }

        public Integer getDiagnoseTime() {
            return this.diagnoseTime;
        }

        public String getDoctorId() {
            return this.doctorId;
        }

        public String getDoctorImage() {
            return this.doctorImage;
        }

        public String getDoctorName() {
            return this.doctorName;
        }

        public String getExpectEndTime() {
            return this.expectEndTime;
        }

        public String getInterrogationBeginTime() {
            return this.interrogationBeginTime;
        }

        public String getInterrogationEndTime() {
            return this.interrogationEndTime;
        }

        public Integer getInterrogationStatus() {
            return this.interrogationStatus;
        }

        public String getInterrogationType() {
            return this.interrogationType;
        }

        public Integer getIsBack() {
            return this.isBack;
        }

        public Integer getIsOrderPrescription() {
            return this.isOrderPrescription;
        }

        public String getJobTitleName() {
            return this.jobTitleName;
        }

        public String getPostName() {
            return this.postName;
        }

        public String getSessionId() {
            return this.sessionId;
        }

        public String getSystemTimeStr() {
            return this.systemTimeStr;
        }

        public void setBackVisitDate(String backVisitDate) {
            this.backVisitDate = backVisitDate;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setDiagnose(String diagnose) {
            this.diagnose = diagnose;
        }

        public void setDiagnoseTime(Integer diagnoseTime) {
            this.diagnoseTime = diagnoseTime;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorImage(String doctorImage) {
            this.doctorImage = doctorImage;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setExpectEndTime(String expectEndTime) {
            this.expectEndTime = expectEndTime;
        }

        public void setInterrogationBeginTime(String interrogationBeginTime) {
            this.interrogationBeginTime = interrogationBeginTime;
        }

        public void setInterrogationEndTime(String interrogationEndTime) {
            this.interrogationEndTime = interrogationEndTime;
        }

        public void setInterrogationStatus(Integer interrogationStatus) {
            this.interrogationStatus = interrogationStatus;
        }

        public void setInterrogationType(String interrogationType) {
            this.interrogationType = interrogationType;
        }

        public void setIsBack(Integer isBack) {
            this.isBack = isBack;
        }

        public void setIsOrderPrescription(Integer isOrderPrescription) {
            this.isOrderPrescription = isOrderPrescription;
        }

        public void setJobTitleName(String jobTitleName) {
            this.jobTitleName = jobTitleName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setSystemTimeStr(String systemTimeStr) {
            this.systemTimeStr = systemTimeStr;
        }
    }

    /**
     * Patient data for the order. Several names repeat outer fields but are kept separately:
     * isFirst is an Integer here and a String in the outer class, and idNo and symptomDescription
     * each have their own copy at both levels.
     */
    public static class OrderPatientDTO {
        /**
         * age and gender are boxed Integers and may be null.
         */
        private Integer age;
        private String appointDate;
        private String appointTime;
        private String cardNumber;
        private Integer gender;
        private String idNo;
        private Integer isFirst;
        /**
         * monile is read and written only through getMonile and setMonile; these accessors never
         * touch the outer class's mobile field.
         */
        private String monile;
        private String patientId;
        private String realName;
        private String symptomDescription;

        public Integer getAge() {
            return this.age;
        }

        public String getAppointDate() {
            return this.appointDate;
        }

        public String getAppointTime() {
            return this.appointTime;
        }

        public String getCardNumber() {
            return this.cardNumber;
        }

        public Integer getGender() {
            return this.gender;
        }

        public String getIdNo() {
            return this.idNo;
        }

        public Integer getIsFirst() {
            return this.isFirst;
        }

        public String getMonile() {
            return this.monile;
        }

        public String getPatientId() {
            return this.patientId;
        }

        public String getRealName() {
            return this.realName;
        }

        public String getSymptomDescription() {
            return this.symptomDescription;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public void setAppointDate(String appointDate) {
            this.appointDate = appointDate;
        }

        public void setAppointTime(String appointTime) {
            this.appointTime = appointTime;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setIsFirst(Integer isFirst) {
            this.isFirst = isFirst;
        }

        public void setMonile(String monile) {
            this.monile = monile;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setSymptomDescription(String symptomDescription) {
            this.symptomDescription = symptomDescription;
        }
    }

    /**
     * One entry of the list returned by getOrderRefund. Each refund is a separate instance with
     * its own status, reasons and times, all null until set.
     */
    public static class OrderRefundDTO {
        private String applyRefundTime;
        private String authTime;
        private String authUserName;
        private String refundReason;
        /**
         * refundStatus is a boxed Integer and may be null, like the other numeric fields in this
         * file.
         */
        private Integer refundStatus;
        private String refuseReason;

        public String getApplyRefundTime() {
            return this.applyRefundTime;
        }

        public String getAuthTime() {
            return this.authTime;
        }

        public String getAuthUserName() {
            return this.authUserName;
        }

        public String getRefundReason() {
            return this.refundReason;
        }

        public Integer getRefundStatus() {
            return this.refundStatus;
        }

        public String getRefuseReason() {
            return this.refuseReason;
        }

        public void setApplyRefundTime(String applyRefundTime) {
            this.applyRefundTime = applyRefundTime;
        }

        public void setAuthTime(String authTime) {
            this.authTime = authTime;
        }

        public void setAuthUserName(String authUserName) {
            this.authUserName = authUserName;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public void setRefundStatus(Integer refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }
    }
}
