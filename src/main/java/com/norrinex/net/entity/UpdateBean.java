/*
 * Describes one app release record: size, download location, file name, version text, description,
 * publish time and several numeric flags and ids. Text getters and setters turn null into "",
 * while the numeric fields are primitives that read 0 when unset.
 */
package com.norrinex.net.entity;

public class UpdateBean {
    /**
     * Double with no unit stated or checked in this class.
     */
    private double appSize;
    private String createTime;
    private int createUserId;
    private String downloadUrl;
    private String fileName;
    private int id;
    /**
     * Int with no enforced range; callers decide how values map to behaviour.
     */
    private int isForce;
    /**
     * Text, unlike the int isForce, so any check on it must compare strings.
     */
    private String isNew;
    private int mobileType;
    private String publishTime;
    private String systemId;
    private String updateDescription;
    /**
     * Text, so String.compareTo orders versions lexically: "1.10".compareTo("1.9") is negative
     * because '1' sorts before '9', and "1.10" would come first.
     */
    private String versionNumber;

    public double getAppSize() {
        return appSize;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getDownloadUrl() {
        // Returns "" when unset, so an empty check is needed before using it as a location.
        return downloadUrl == null ? "" : downloadUrl;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public int getId() {
        return id;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getIsNew() {
        return isNew == null ? "" : isNew;
    }

    public int getMobileType() {
        return mobileType;
    }

    public String getPublishTime() {
        return publishTime == null ? "" : publishTime;
    }

    public String getSystemId() {
        return systemId == null ? "" : systemId;
    }

    public String getUpdateDescription() {
        return updateDescription == null ? "" : updateDescription;
    }

    public String getVersionNumber() {
        return versionNumber == null ? "" : versionNumber;
    }

    public void setAppSize(double appSize) {
        this.appSize = appSize;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl == null ? "" : downloadUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName == null ? "" : fileName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew == null ? "" : isNew;
    }

    public void setMobileType(int mobileType) {
        this.mobileType = mobileType;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime == null ? "" : publishTime;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId == null ? "" : systemId;
    }

    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription == null ? "" : updateDescription;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber == null ? "" : versionNumber;
    }
}
