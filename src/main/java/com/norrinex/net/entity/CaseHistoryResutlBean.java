/*
 * Holds a diagnosis text, its code, an order id and a supplement flag; the string getters and
 * setters turn null into an empty string.
 */
package com.norrinex.net.entity;

public class CaseHistoryResutlBean {
    public CaseHistoryResutlBean() {
    }

    private String diagnose; //诊断信息
    private String diagnosisCode;  //诊断编码

    public String getDiagnose() {
        return diagnose == null ? "" : diagnose;
    }

    public String getDiagnosisCode() {
        return diagnosisCode == null ? "" : diagnosisCode;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    /**
     * The flag is a primitive, so it reads false unless set, which per the field comment means the
     * case can be edited again.
     */
    public boolean isSupplementCase() {
        return isSupplementCase;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose == null ? "" : diagnose;
    }

    public void setDiagnosisCode(String diagnosisCode) {
        this.diagnosisCode = diagnosisCode == null ? "" : diagnosisCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }

    public void setSupplementCase(boolean supplementCase) {
        isSupplementCase = supplementCase;
    }

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 补充病例（true，代表属于补充；false,代表可以重新编辑）
     */
    private boolean isSupplementCase;
}
