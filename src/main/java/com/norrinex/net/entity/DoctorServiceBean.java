/*
 * One doctor service pricing entry with ids, a service code, a length, a fee, a status, a type and
 * a job-title id. All fields are primitives with plain accessors, so each reads 0 until set.
 */
package com.norrinex.net.entity;

/**
 * 描述：服务类型
 */

public class DoctorServiceBean {


    private int id;
    private int service;
    private int length;
    /**
     * Held as a double, unlike DoctorServiceVo's String fee, so converting between the two needs
     * explicit parsing or formatting.
     */
    private double fee;
    private int status;
    private int type;
    private int jobTitleId;
    /**
     * Spelled serviceFeeid with a lowercase "id", whereas DoctorServiceVo uses serviceFeeId.
     * Mappers keyed on field or accessor names treat these as different properties.
     */
    private int serviceFeeid;

    public double getFee() {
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

    public int getServiceFeeid() {
        return serviceFeeid;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setFee(double fee) {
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

    public void setServiceFeeid(int serviceFeeid) {
        this.serviceFeeid = serviceFeeid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
