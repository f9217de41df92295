/*
 * Plain holder for user, card, department, doctor, patient name and template values. Setters store
 * and getters return each value unchanged, null included.
 */
package com.norrinex.net.param;

public class GroupSendTabItemParam {


    /**
     * appUserId : 1
     * deptName : 急诊科
     * doctorId : 1
     * templateId : 1
     */

    private String appUserId;
    /**
     * cardNumber, doctorName and realName do not appear in the sample above and stay null unless
     * set.
     */
    private String cardNumber;
    private String deptName;
    private String doctorId;
    private String doctorName;
    private String realName;
    /**
     * A boxed Integer, so the template id can be left null instead of defaulting to 0; the sample
     * uses 1.
     */
    private Integer templateId;

    public String getAppUserId() {
        return appUserId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getRealName() {
        return realName;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }
}
