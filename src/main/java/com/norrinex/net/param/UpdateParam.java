/*
 * Holds a device type int and a version number string for an update request. The constructor keeps
 * a null version, which getVersionNumber then reports as "".
 */
package com.norrinex.net.param;

public class UpdateParam {

    private int mobileType;
    private String versionNumber;

    public UpdateParam(int mobileType, String versionNumber) {
        this.mobileType = mobileType;
        this.versionNumber = versionNumber;
    }

    public int getMobileType() {
        return mobileType;
    }

    public String getVersionNumber() {
        return versionNumber == null ? "" : versionNumber;
    }

    /**
     * Stored unchanged; an instance built by the constructor and never reset keeps whatever int it
     * was given.
     */
    public void setMobileType(int mobileType) {
        this.mobileType = mobileType;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber == null ? "" : versionNumber;
    }
}
