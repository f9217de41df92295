/*
 * Carries the data for creating a drug prescription order: a check number, doctor, executing
 * department, hospital trade number, order id, patient card number, a caFileName and a list of
 * DrugBean entries. caFileName, checkDrugNo and orderId are mapped from null to "" on both read
 * and write. The remaining fields and the drug list pass through unchanged, null included.
 */
package com.norrinex.net.param;

import com.norrinex.net.entity.DrugBean;

import java.util.List;

// 新增处方订单参数
public class AddRxOrderParam {

    /**
     * checkDrugNo : VGxPXKWe4EhO
     * doctorId : 133
     * exeDept : 2C0
     * hospitalTradeno : 0000738
     * orderId : 575c2f37cf934980b7a9315060d9e8c7
     * prescInfo : [{"appNo":"0000591","days":7,"department":"2C0","drugName":"头孢呋肟酯胶囊","drugNo":"0000337","drugQuantity":20,"price":0.00,"specs":"颗粒","usagePerDose":"1mg",},]
     */

    private String caFileName;
    private String checkDrugNo;
    private String doctorId;
    private String doctorName;
    private String exeDept;
    /**
     * Kept as a String, so leading zeros such as those in the sample 0000738 are preserved.
     */
    private String hospitalTradeno;
    private String orderId;
    private String patCardNo;
    /**
     * The element type is fixed to DrugBean, unlike the generic AddOrderParam. In the sample, each
     * entry carries drug number, name, quantity, price, specs and per-dose usage.
     */
    private List<DrugBean> prescInfo;

    public String getCaFileName() {
        return caFileName == null ? "" : caFileName;
    }

    public String getCheckDrugNo() {
        return checkDrugNo == null ? "" : checkDrugNo;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getExeDept() {
        return exeDept;
    }

    public String getHospitalTradeno() {
        return hospitalTradeno;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getPatCardNo() {
        return patCardNo;
    }

    /**
     * Returns the stored reference or null; there is no empty-list fallback here, so callers must
     * check before iterating.
     */
    public List<DrugBean> getPrescInfo() {
        return prescInfo;
    }

    public void setCaFileName(String caFileName) {
        this.caFileName = caFileName == null ? "" : caFileName;
    }

    public void setCheckDrugNo(String checkDrugNo) {
        this.checkDrugNo = checkDrugNo == null ? "" : checkDrugNo;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setExeDept(String exeDept) {
        this.exeDept = exeDept;
    }

    public void setHospitalTradeno(String hospitalTradeno) {
        this.hospitalTradeno = hospitalTradeno;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }

    public void setPatCardNo(String patCardNo) {
        this.patCardNo = patCardNo;
    }

    public void setPrescInfo(List<DrugBean> prescInfo) {
        this.prescInfo = prescInfo;
    }

}
