/*
 * Holds a totalCount and a list of entries, each with an optional nested ContentBean and two
 * boolean flags that start false and change only through their setters. None of these classes
 * implements Serializable. Some String getters normalize null to "" (contentId, collectionTimeStr,
 * and ContentBean's title and coverImage), while the others return the raw field.
 */
package com.norrinex.net.entity;

import java.util.ArrayList;
import java.util.List;

public class CollectionBean {


    private int totalCount;
    private List<DataListBean> dataList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataListBean> getDataList() {
        // Same unstored empty-list fallback as the other list getters, so add entries through
        // setDataList, not through the returned empty list.
        return dataList == null ? new ArrayList<>() : dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private int appUserId;
        private String topicName;
        private String contentId;
        private ContentBean content;
        /**
         * collectionTime (a long) and collectionTimeStr (a String) are set separately. Neither
         * setter derives one from the other, so they can disagree.
         */
        private long collectionTime;
        private String collectionTimeStr;
        private int collectionType;
        private int id;

        private boolean hasSelect = false;//是否被选中
        private boolean expand = false;//该项是否展开

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public boolean isHasSelect() {
            return hasSelect;
        }

        public void setHasSelect(boolean hasSelect) {
            this.hasSelect = hasSelect;
        }

        public int getAppUserId() {
            return appUserId;
        }

        public void setAppUserId(int appUserId) {
            this.appUserId = appUserId;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getContentId() {
            return contentId == null ? "" : contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId == null ? "" : contentId;
        }

        public ContentBean getContent() {
            // Returns null until setContent is called, so getContent().getTitle() on a fresh entry
            // throws NullPointerException.
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public long getCollectionTime() {
            return collectionTime;
        }

        public void setCollectionTime(long collectionTime) {
            this.collectionTime = collectionTime;
        }

        public String getCollectionTimeStr() {
            return collectionTimeStr == null ? "" : collectionTimeStr;
        }

        public void setCollectionTimeStr(String collectionTimeStr) {
            this.collectionTimeStr = collectionTimeStr == null ? "" : collectionTimeStr;
        }

        public int getCollectionType() {
            return collectionType;
        }

        public void setCollectionType(int collectionType) {
            this.collectionType = collectionType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public static class ContentBean {

            private String title;
            private String coverImage;
            private String createUserName;
            private int newsId;

            public String getTitle() {
                return title == null ? "" : title;
            }

            public void setTitle(String title) {
                this.title = title == null ? "" : title;
            }

            public String getCoverImage() {
                return coverImage == null ? "" : coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage == null ? "" : coverImage;
            }

            public String getCreateUserName() {
                // Unlike title and coverImage, this getter does no null check and can return null.
                return createUserName;
            }

            public void setCreateUserName(String createUserName) {
                this.createUserName = createUserName;
            }

            public int getNewsId() {
                return newsId;
            }

            public void setNewsId(int newsId) {
                this.newsId = newsId;
            }
        }
    }
}
