/*
 * Bundles a record id, diagnosis text and an image url into one serializable message payload; the
 * getters and setters turn null into an empty string.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * 采集一段文字，一张图片，发送一个消息（病例）
 */

public class CaseHistoryMessageBean implements Serializable {
    public CaseHistoryMessageBean() {
    }

    /**
     * 病历记录表id(首次诊断的信息id)
     */
    private String id;
    /**
     * 病历内容
     */
    private String diagnosis;
    /**
     * 图片资源定位地址
     */
    private String url;

    public String getDiagnosis() {
        return diagnosis == null ? "" : diagnosis;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis == null ? "" : diagnosis;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }

    /**
     * Stores the arguments as given, so the fields may hold null, though each getter still returns
     * an empty string for them.
     */
    public CaseHistoryMessageBean(String id, String diagnosis, String url) {
        this.id = id;
        this.diagnosis = diagnosis;
        this.url = url;
    }
}
