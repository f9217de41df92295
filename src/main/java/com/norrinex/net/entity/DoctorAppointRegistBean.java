/*
 * Holds three identifiers for a doctor appointment registration: the inspection-sheet id, the
 * hospital's registration order number and the patient's card number. Each setter and getter turns
 * null into "", so reads never return null.
 */
package com.norrinex.net.entity;

/**
 * Description: 医生预约挂号
 */
public class DoctorAppointRegistBean {

    //检查单id
    private String checkDrugNo;
    //医院挂号时的订单号
    private String hisOrdNum;
    //就诊人就诊卡号码
    private String patCardNo;

    public String getCheckDrugNo() {
        return checkDrugNo == null ? "" : checkDrugNo;
    }

    public String getHisOrdNum() {
        return hisOrdNum == null ? "" : hisOrdNum;
    }

    public String getPatCardNo() {
        return patCardNo == null ? "" : patCardNo;
    }

    public void setCheckDrugNo(String checkDrugNo) {
        this.checkDrugNo = (checkDrugNo == null ? "" : checkDrugNo);
    }

    public void setHisOrdNum(String hisOrdNum) {
        this.hisOrdNum = (hisOrdNum == null ? "" : hisOrdNum);
    }

    public void setPatCardNo(String patCardNo) {
        this.patCardNo = (patCardNo == null ? "" : patCardNo);
    }
}
