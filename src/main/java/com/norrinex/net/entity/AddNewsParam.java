/*
 * Holds the fields of a serializable request that adds a news or notice entry: text content, cover
 * image, creator, department, organization, file name, tag, title and three int values. Every
 * String getter and setter turns null into an empty string, so a caller never reads null text. The
 * int fields read as 0 when never set.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * 添加新闻公告请求参数
 */
public class AddNewsParam implements Serializable {

    /**
     * content : test
     * createUserId : 00000000000c218e51d1b9d849798426b64390cf7880678c
     * deptId :  00000000000c218e51d1b9d849798426b69997cf7880678c
     * fileName : DING_20191107175706
     * newsId : 0
     * newsTag : 政策
     * organizationId : 00000000000c218e51d1b9d849798426a76522cf77b080
     * publishType : 1
     * showIndex : 0
     * title : test
     */

    private String content;
    /**
     * coverImage is not listed in the sample block above; like the other strings it reads as an
     * empty string until set.
     */
    private String coverImage;
    private String createUserId;
    private String deptId;
    private String fileName;
    /**
     * newsId, publishType and showIndex are primitives, so an unset value reads as 0, which is
     * also the value the sample gives newsId and showIndex; a caller cannot tell an unset value
     * from an explicit 0.
     */
    private int newsId;
    private String newsTag;
    private String organizationId;
    private int publishType;
    private int showIndex;
    private String title;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCoverImage() {
        return coverImage == null ? "" : coverImage;
    }

    public String getCreateUserId() {
        return createUserId == null ? "" : createUserId;
    }

    public String getDeptId() {
        return deptId == null ? "" : deptId;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public int getNewsId() {
        return newsId;
    }

    public String getNewsTag() {
        return newsTag == null ? "" : newsTag;
    }

    public String getOrganizationId() {
        return organizationId == null ? "" : organizationId;
    }

    public int getPublishType() {
        return publishType;
    }

    public int getShowIndex() {
        return showIndex;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Every setter stores an empty string in place of null, so the field holds empty text rather
     * than null when it is serialized.
     */
    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage == null ? "" : coverImage;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId == null ? "" : createUserId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId == null ? "" : deptId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName == null ? "" : fileName;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public void setNewsTag(String newsTag) {
        this.newsTag = newsTag == null ? "" : newsTag;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId == null ? "" : organizationId;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }
}
