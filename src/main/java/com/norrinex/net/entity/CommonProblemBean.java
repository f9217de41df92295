/*
 * Holds one page of common-problem entries, made of a list of DataListBean records and a total
 * count, with null-to-empty fallbacks so callers can read text and lists without null checks. The
 * outer list getter and the nested string getters and setters all substitute empty values for
 * null. The outer setter stores whatever list it receives, including null.
 */
package com.norrinex.net.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 常见问题实体类
 */
public class CommonProblemBean {

    private List<DataListBean> dataList;
    private int totalCount;

    /**
     * When no list has been set, returns a fresh empty ArrayList on each call, so items added to
     * that result are not kept in this bean; call setDataList to store a list.
     */
    public List<DataListBean> getDataList() {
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
     * One entry. Each string setter turns null into "" and each string getter does the same, so a
     * field left unset still reads as "".
     */
    public static class DataListBean {
        private String content;
        private String createTime;
        private int createUserId;
        private int problemId;
        private String realName;
        private String title;
        private String type;

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public int getProblemId() {
            return problemId;
        }

        public String getRealName() {
            return realName == null ? "" : realName;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setContent(String content) {
            this.content = (content == null ? "" : content);
        }

        public void setCreateTime(String createTime) {
            this.createTime = (createTime == null ? "" : createTime);
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setProblemId(int problemId) {
            this.problemId = problemId;
        }

        public void setRealName(String realName) {
            this.realName = (realName == null ? "" : realName);
        }

        public void setTitle(String title) {
            this.title = (title == null ? "" : title);
        }

        public void setType(String type) {
            this.type = (type == null ? "" : type);
        }
    }
}
