/*
 * Holds one order record for a patient together with its list of detail lines, each a DataBean of
 * plain string fields, as a Serializable object. The string getters never return null: they give
 * an empty string when the field is unset. The string setters turn a null argument into an empty
 * string before storing it. The detail list follows a different rule, described at its accessors.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InOrderInfoListBean implements Serializable {

    private List<DataBean> orderDetList;
    private String orderNo;
    private String patientID;
    private String repeatIndicator;

    /**
     * Returns the stored list or, when none is stored, a fresh empty ArrayList that is not kept in
     * the field. Items added to that fresh list are lost: on a new bean, getOrderDetList().add(x)
     * followed by getOrderDetList().size() gives 0. Build the list yourself and pass it to
     * setOrderDetList instead.
     */
    public List<InOrderInfoListBean.DataBean> getOrderDetList() {
        return orderDetList == null ? new ArrayList<InOrderInfoListBean.DataBean>() : orderDetList;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public String getPatientID() {
        return patientID == null ? "" : patientID;
    }

    public String getRepeatIndicator() {
        return repeatIndicator == null ? "" : repeatIndicator;
    }

    /**
     * Stores the argument as given, null included, unlike the string setters; a stored null still
     * reads back as an empty list through getOrderDetList.
     */
    public void setOrderDetList(List<InOrderInfoListBean.DataBean> orderDetList) {
        this.orderDetList = orderDetList;
    }

    public void setOrderNo(String orderNo) {
        // Null becomes an empty string here, so after setOrderNo(null) the field itself holds ""
        // and not null.
        this.orderNo = orderNo == null ? "" : orderNo;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID == null ? "" : patientID;
    }

    public void setRepeatIndicator(String repeatIndicator) {
        this.repeatIndicator = repeatIndicator == null ? "" : repeatIndicator;
    }

    /**
     * One detail line of the order. Every field is a String, including the start and end times and
     * the urgency flag, so no parsing or validation happens here. Each getter and setter maps null
     * to an empty string.
     */
    public static class DataBean implements Serializable {
        private String administration;
        private String content;
        private String doctorName;
        private String dosage;
        private String dosageUnits;
        private String endDateTime;
        private String frequency;
        private String isUrgent;
        private String orderStatusCode;
        private String orderSubNo;
        private String startDateTime;

        public String getAdministration() {
            return administration == null ? "" : administration;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getDoctorName() {
            return doctorName == null ? "" : doctorName;
        }

        public String getDosage() {
            return dosage == null ? "" : dosage;
        }

        public String getDosageUnits() {
            return dosageUnits == null ? "" : dosageUnits;
        }

        public String getEndDateTime() {
            return endDateTime == null ? "" : endDateTime;
        }

        public String getFrequency() {
            return frequency == null ? "" : frequency;
        }

        public String getIsUrgent() {
            return isUrgent == null ? "" : isUrgent;
        }

        public String getOrderStatusCode() {
            return orderStatusCode == null ? "" : orderStatusCode;
        }

        public String getOrderSubNo() {
            return orderSubNo == null ? "" : orderSubNo;
        }

        public String getStartDateTime() {
            return startDateTime == null ? "" : startDateTime;
        }

        public void setAdministration(String administration) {
            this.administration = administration == null ? "" : administration;
        }

        public void setContent(String content) {
            this.content = content == null ? "" : content;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName == null ? "" : doctorName;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage == null ? "" : dosage;
        }

        public void setDosageUnits(String dosageUnits) {
            this.dosageUnits = dosageUnits == null ? "" : dosageUnits;
        }

        public void setEndDateTime(String endDateTime) {
            this.endDateTime = endDateTime == null ? "" : endDateTime;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency == null ? "" : frequency;
        }

        public void setIsUrgent(String isUrgent) {
            this.isUrgent = isUrgent == null ? "" : isUrgent;
        }

        public void setOrderStatusCode(String orderStatusCode) {
            this.orderStatusCode = orderStatusCode == null ? "" : orderStatusCode;
        }

        public void setOrderSubNo(String orderSubNo) {
            this.orderSubNo = orderSubNo == null ? "" : orderSubNo;
        }

        public void setStartDateTime(String startDateTime) {
            this.startDateTime = startDateTime == null ? "" : startDateTime;
        }
    }
}
