/*
 * Holds a page of task entries together with a total count. The outer getter returns an empty list
 * when no list was set, and each DataListBean entry carries numeric ids and flags plus text title,
 * content and time, with text getters and setters turning null into "".
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskInfoBean implements Serializable {
    private List<DataListBean> dataList;
    /**
     * Set on its own; nothing ties it to the size of dataList, so it can differ from the number of
     * entries held.
     */
    private int totalCount;

    public List<DataListBean> getDataList() {
        // A new empty list is returned on each call when dataList is null and is not kept, so
        // adding to that result changes nothing stored.
        return dataList == null ? new ArrayList<>() : dataList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Each int field reads 0 until set, and each text field reads "" until set because of the
     * getters' null checks.
     */
    public static class DataListBean implements Serializable {
        private int appUserId;
        /**
         * Kept as an int rather than a boolean; no range of values is enforced here.
         */
        private int isRead; //是否查看
        /**
         * The accessor pair isSelect and setSelect names this JavaBeans property "select", not
         * "isSelect".
         */
        private boolean isSelect;//是否选中
        private String taskContent;
        private int taskId;
        /**
         * Int with no range check; any value passed to setTaskState is stored.
         */
        private int taskState;//提醒进度
        private String taskTime;
        private String taskTitle;
        private int taskType;//类型

        public int getAppUserId() {
            return appUserId;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getTaskContent() {
            return taskContent == null ? "" : taskContent;
        }

        public int getTaskId() {
            return taskId;
        }

        public int getTaskState() {
            return taskState;
        }

        public String getTaskTime() {
            return taskTime == null ? "" : taskTime;
        }

        public String getTaskTitle() {
            return taskTitle == null ? "" : taskTitle;
        }

        public int getTaskType() {
            return taskType;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAppUserId(int appUserId) {
            this.appUserId = appUserId;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTaskContent(String taskContent) {
            this.taskContent = taskContent == null ? "" : taskContent;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public void setTaskState(int taskState) {
            this.taskState = taskState;
        }

        public void setTaskTime(String taskTime) {
            this.taskTime = taskTime == null ? "" : taskTime;
        }

        public void setTaskTitle(String taskTitle) {
            this.taskTitle = taskTitle == null ? "" : taskTitle;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }
    }
}
