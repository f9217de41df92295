/*
 * Carries a doctor id, a group name and a list of patient entries as one serializable request; the
 * string getters and setters turn null into an empty string, and the list getter turns null into
 * an empty list.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddGroupParam implements Serializable {

    /**
     * doctorId
     */
    private String doctorId;
    /**
     * groupName
     */
    private String groupName;
    /**
     * patientGroup
     */
    private List<PatientGroupInfoBean> patientGroup;

    public String getDoctorId() {
        return doctorId==null ?"":doctorId;
    }

    public String getGroupName() {
        return groupName==null ?"":groupName;
    }

    /**
     * When the field is null, each call builds a new empty list that is not kept, so items added
     * to it are not seen by later calls; call setPatientGroup first to hold a list.
     */
    public List<PatientGroupInfoBean> getPatientGroup() {
        return patientGroup==null ?new ArrayList<>():patientGroup;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId == null ? "" : doctorId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName == null ? "" : groupName;
    }

    public void setPatientGroup(List<PatientGroupInfoBean> patientGroup) {
        this.patientGroup = patientGroup;
    }
}
