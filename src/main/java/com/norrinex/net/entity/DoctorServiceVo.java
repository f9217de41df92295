/*
 * Serializable service entry tied to a doctor by doctorId. It carries the same ids, service code,
 * length, status, type and job-title id as DoctorServiceBean, but holds the fee as text. No
 * accessor replaces null, so doctorId and fee read null until set, while the int fields read 0.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class DoctorServiceVo implements Serializable {



    private String doctorId;

    private int id;
    private int service;
    private int length;
    /**
     * Kept as a String, so the value keeps whatever form was supplied, such as trailing zeros, and
     * arithmetic needs parsing first.
     */
    private String fee;
    private int status;
    private int type;
    private int jobTitleId;
    /**
     * Cased serviceFeeId here but serviceFeeid in DoctorServiceBean, so name-based mapping between
     * the two classes does not match this field.
     */
    private int serviceFeeId;

    public String getDoctorId() {
        return doctorId;
    }

    public String getFee() {
        return fee;
    }

    public int getId() {
        return id;
    }

    public int getJobTitleId() {
        return jobTitleId;
    }

    public int getLength() {
        return length;
    }

    public int getService() {
        return service;
    }

    public int getServiceFeeId() {
        return serviceFeeId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJobTitleId(int jobTitleId) {
        this.jobTitleId = jobTitleId;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setService(int service) {
        this.service = service;
    }

    public void setServiceFeeId(int serviceFeeId) {
        this.serviceFeeId = serviceFeeId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
