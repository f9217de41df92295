/*
 * Represents one notice message: title, content and timestamp strings, an int id, read flag and
 * type, and an optional nested NoticeExpandContent with extra details. String getters map null to
 * "" and never return null, but getExpandContent returns the stored reference as is. Java
 * serialization of a notice also writes its NoticeExpandContent, which works because that class is
 * Serializable too.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class NoticeBean implements Serializable {


    private String appUserId;
    private String content;
    private String contentParam;
    private String createTime;
    private String deleteTime;
    /**
     * May be null when no extra content was supplied. For example,
     * getExpandContent().getDoctorName() throws NullPointerException on a notice without it, so
     * check first.
     */
    private NoticeExpandContent expandContent;
    private int id;
    /**
     * Plain int flag; this class assigns no meaning to its values and does not check them, so an
     * unset value reads as 0.
     */
    private int isRead;
    private String orderId;
    private int organizationId;
    private String readTime;
    private String title;
    /**
     * An int here, while NoticeExpandContent keeps type as a String, so comparing the two needs a
     * conversion.
     */
    private int type;

    public String getAppUserId() {
        return appUserId == null ? "" : appUserId;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getContentParam() {
        return contentParam == null ? "" : contentParam;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getDeleteTime() {
        return deleteTime == null ? "" : deleteTime;
    }

    public NoticeExpandContent getExpandContent() {
        return expandContent;
    }

    public int getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getReadTime() {
        return readTime == null ? "" : readTime;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getType() {
        return type;
    }



    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId == null ? "" : appUserId;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setContentParam(String contentParam) {
        this.contentParam = contentParam == null ? "" : contentParam;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime == null ? "" : deleteTime;
    }

    public void setExpandContent(NoticeExpandContent expandContent) {
        this.expandContent = expandContent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId== null ? "" : orderId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime== null ? "" : readTime;
    }

    public void setTitle(String title) {
        this.title = title== null ? "" : title;
    }

    public void setType(int type) {
        this.type = type;
    }


}
