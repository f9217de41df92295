/*
 * Holds one photo source string; getter and setter map null to empty, the constructor does not.
 */
package com.norrinex.module_mine.entity;

public class PhotoBean {

    private String photoSrc;

    public PhotoBean(String src) {
        this.photoSrc = src;
    }

    public String getPhotoSrc() {
        return photoSrc == null ? "" : photoSrc;
    }

    public void setPhotoSrc(String src) {
        this.photoSrc = src == null ? "" : src;
    }


}
