/*
 * Holds a named topic group and its list of TopicListDataBean entries, each with an id, a name and
 * a selection flag. Text getters return fields unchanged, so names may be null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicListBean implements Serializable {
    private int id;
    private List<TopicListDataBean> topicList;
    private String topicName;

    public int getId() {
        return id;
    }

    public List<TopicListDataBean> getTopicList() {
        // A fresh empty list is returned each call when none was set and is not stored, so
        // additions to it are lost.
        return topicList == null ? new ArrayList<>() : topicList;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTopicList(List<TopicListDataBean> topicList) {
        this.topicList = topicList;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    /**
     * The id reads 0 and isSelect reads false until set; getTopicName returns null when no name
     * was set.
     */
    public static class TopicListDataBean implements Serializable {
        private int id;
        private boolean isSelect;
        private String topicName;

        public int getId() {
            return id;
        }

        public String getTopicName() {
            return topicName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }
    }
}
