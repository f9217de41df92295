/*
 * Holds the data for adding a patient to a group: user, organization, patient and group ids, plus
 * personal details such as birthday, card number, id number, mobile and real name. Every string
 * getter and every string setter maps null to "", so no string read from this object is ever null,
 * even before a setter has run. The int fields gender and groupId read as 0 until set.
 */
package com.norrinex.net.param;

public class AddGroupPatientParam {


    /**
     * appUserId : 1
     * gender : 2
     * groupId : 1
     * organizationId : 0021
     * patientId : 100
     */

    private String appUserId;
    /**
     * birthday, cardNumber, idNo, mobile and realName do not appear in the sample above; their
     * getters still return "" while they are unset.
     */
    private String birthday;
    private String cardNumber;
    /**
     * Primitive int, so an unset gender reads as 0, not null; the sample uses 2.
     */
    private int gender;
    private int groupId;
    private String idNo;
    private String mobile;
    /**
     * Kept as a String, so a leading zero like the one in the sample 0021 survives; as an int it
     * would become 21.
     */
    private String organizationId;
    private String patientId;
    private String realName;

    /**
     * The null check on read covers a new object whose setter was never called, for example
     * returning "" from a freshly constructed instance.
     */
    public String getAppUserId() {
        return appUserId == null ? "" : appUserId;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }

    public int getGender() {
        return gender;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getIdNo() {
        return idNo == null ? "" : idNo;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getOrganizationId() {
        return organizationId == null ? "" : organizationId;
    }

    public String getPatientId() {
        return patientId == null ? "" : patientId;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId == null ? "" : appUserId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday == null ? "" : birthday;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo == null ? "" : idNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId == null ? "" : organizationId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId == null ? "" : patientId;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }
}
