/*
 * Holds two strings for a doctor's signature or seal image, imgPathPrefix and sealData, both
 * stored and returned with no null handling.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * 医生的专属签名、专属印章的图片地址（数组）
 */
public class CAImage implements Serializable {

    /**
     * imgPathPrefix：ca机构的图片地址
     * sealData：印章信息
     */

    private String imgPathPrefix;

    private String sealData;

    /**
     * Unlike most beans here, both getters can return null, so callers must check.
     */
    public String getImgPathPrefix() {
        return imgPathPrefix;
    }

    public String getSealData() {
        return sealData;
    }

    public void setImgPathPrefix(String imgPathPrefix) {
        this.imgPathPrefix = imgPathPrefix;
    }

    public void setSealData(String sealData) {
        this.sealData = sealData;
    }
}
