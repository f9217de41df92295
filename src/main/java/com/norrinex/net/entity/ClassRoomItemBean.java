/*
 * Holds a count and a list of DataListBean entries, each a flat record of ints, Strings and
 * Object-typed fields with plain accessors. Both classes implement Serializable, so an instance
 * can be written with Java serialization, provided the values held in the Object fields are
 * serializable too. Null handling differs field by field, so check each getter before relying on a
 * non-null result.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes it, and previously serialized instances then fail to deserialize
 * with InvalidClassException.
 */
public class ClassRoomItemBean implements Serializable {

    /**
     * Stored independently of dataList. Nothing here keeps it equal to the list's size, so
     * totalCount 40 with a 10-entry list is accepted as it is.
     */
    private int totalCount;
    private List<DataListBean> dataList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataListBean> getDataList() {
        // When dataList is null, this returns a new empty ArrayList without storing it, so
        // appending to the result has no effect on the bean; attach a list with setDataList.
        return dataList == null ? new ArrayList<>() : dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        // Keeps the caller's list reference, null included. A null stored here is hidden again by
        // the getter's empty-list fallback.
        this.dataList = dataList;
    }

    /**
     * Also implements Serializable, which the outer class needs for its list entries to be
     * written; it likewise declares no serialVersionUID.
     */
    public static class DataListBean implements Serializable {

        private int newsId;
        private String title;
        private String content;
        private String contentType;
        /**
         * fileNameUrl, fileName, topicId, topicName, publishTime, publicUserId, postName and sort
         * are typed Object. They accept a value of any type, so callers must check or cast the
         * runtime type before use.
         */
        private Object fileNameUrl;
        private Object fileName;
        private int readNumber;
        private int likeSum;
        private int commentSum;
        private Object topicId;
        private Object topicName;
        private int newsType;
        private String url;
        private String deptName;
        private Object publishTime;
        private int status;
        private String createTime;
        /**
         * isLike, isCollection, isHome and isAttention are ints, not booleans. Any int is
         * accepted, and an unset one reads 0.
         */
        private int isLike;
        private int isCollection;
        private int homeIndex;
        private int isHome;
        private int isAttention;
        private int createUserId;
        private String coverImage;
        private int publishType;
        private int publicType;
        private Object publicUserId;
        private String realName;
        private String avatarImg;
        private int authStatus;
        private Object postName;
        private String tagName;
        private Object sort;
        private String newsTag;
        private int showIndex;

        public int getNewsId() {
            return newsId;
        }

        public void setNewsId(int newsId) {
            this.newsId = newsId;
        }

        public String getTitle() {
            // Returns the field as stored, so this is null until setTitle is called with a value.
            // The same holds for content, deptName, createTime, coverImage, realName, avatarImg
            // and newsTag.
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContentType() {
            // contentType, url and tagName are the only normalized Strings here. A null comes back
            // as "", so getContentType().equals(x) needs no null guard.
            return contentType == null ? "" : contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType == null ? "" : contentType;
        }

        public Object getFileNameUrl() {
            return fileNameUrl;
        }

        public void setFileNameUrl(Object fileNameUrl) {
            this.fileNameUrl = fileNameUrl;
        }

        public Object getFileName() {
            return fileName;
        }

        public void setFileName(Object fileName) {
            this.fileName = fileName;
        }

        public int getReadNumber() {
            return readNumber;
        }

        public void setReadNumber(int readNumber) {
            this.readNumber = readNumber;
        }

        public int getLikeSum() {
            return likeSum;
        }

        public void setLikeSum(int likeSum) {
            this.likeSum = likeSum;
        }

        public int getCommentSum() {
            return commentSum;
        }

        public void setCommentSum(int commentSum) {
            this.commentSum = commentSum;
        }

        public Object getTopicId() {
            return topicId;
        }

        public void setTopicId(Object topicId) {
            this.topicId = topicId;
        }

        public Object getTopicName() {
            return topicName;
        }

        public void setTopicName(Object topicName) {
            this.topicName = topicName;
        }

        public int getNewsType() {
            return newsType;
        }

        public void setNewsType(int newsType) {
            this.newsType = newsType;
        }

        public String getUrl() {
            // Like contentType and tagName, url is stored as "" when set to null.
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url == null ? "" : url;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public Object getPublishTime() {
            // publishTime is an Object while createTime is a String. Nothing converts between them
            // or keeps them in step.
            return publishTime;
        }

        public void setPublishTime(Object publishTime) {
            this.publishTime = publishTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public int getHomeIndex() {
            return homeIndex;
        }

        public void setHomeIndex(int homeIndex) {
            this.homeIndex = homeIndex;
        }

        public int getIsHome() {
            return isHome;
        }

        public void setIsHome(int isHome) {
            this.isHome = isHome;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public int getPublishType() {
            return publishType;
        }

        public void setPublishType(int publishType) {
            this.publishType = publishType;
        }

        public int getPublicType() {
            return publicType;
        }

        public void setPublicType(int publicType) {
            this.publicType = publicType;
        }

        public Object getPublicUserId() {
            return publicUserId;
        }

        public void setPublicUserId(Object publicUserId) {
            this.publicUserId = publicUserId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getAvatarImg() {
            return avatarImg;
        }

        public void setAvatarImg(String avatarImg) {
            this.avatarImg = avatarImg;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public Object getPostName() {
            return postName;
        }

        public void setPostName(Object postName) {
            this.postName = postName;
        }

        public String getTagName() {
            return tagName == null ? "" : tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName == null ? "" : tagName;
        }

        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public String getNewsTag() {
            return newsTag;
        }

        public void setNewsTag(String newsTag) {
            this.newsTag = newsTag;
        }

        public int getShowIndex() {
            return showIndex;
        }

        public void setShowIndex(int showIndex) {
            this.showIndex = showIndex;
        }
    }
}
