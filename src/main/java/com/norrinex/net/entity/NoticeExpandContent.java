/*
 * Holds the extra details attached to a notice through NoticeBean: apply time, card number,
 * department, doctor and real names, position, status, type and a numeric template id. Every
 * String getter returns "" for a null field and every String setter stores "" for null, so no
 * String getter here returns null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class NoticeExpandContent implements Serializable {

    private String applyTime;
    private String cardNumber;
    private String deptName;
    private String doctorName;
    private String position;
    private String realName;
    private String status;
    /**
     * The only numeric field; with no setter call it reads as 0, which cannot be told apart from
     * an explicit template id of 0.
     */
    private int  templateId;
    /**
     * Kept as a String, so comparing it with NoticeBean.getType() means converting one side, e.g.
     * String.valueOf(notice.getType()).equals(extra.getType()).
     */
    private String type;

    public String getApplyTime() {
        return applyTime == null ? "" : applyTime;
    }

    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }

    public String getPosition() {
        return position == null ? "" : position;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime == null ? "" : applyTime;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName == null ? "" : doctorName;
    }

    public void setPosition(String position) {
        this.position = position == null ? "" : position;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }
}
