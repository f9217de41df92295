/*
 * Wraps a list of evaluations. Each element is the nested DataListBean, a plain holder of five
 * fields whose getters and setters store and return values unchanged.
 */
package com.norrinex.net.entity;

import java.util.List;

/**
 * One page of the evaluations a doctor has received. Getters return the fields unchanged, so
 * missing values read as null (or 0 for numbers).
 */
public class EvaluationByDoctor {

    /**
     * DataListBean here means the nested class below, which shadows
     * com.norrinex.net.entity.DataListBean of this same package; that generic list wrapper is not
     * what this list holds.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One evaluation.
     */
    public static class DataListBean {

        /**
         * The evaluating patient's name; the list masks it before showing it.
         */
        private String realName;
        /**
         * Text and time stay as received strings; nothing here parses or formats them.
         */
        private String evaluateContent;
        private String evaluationTime;
        /**
         * 12 is a consultation, anything else an inquiry.
         */
        private int orderType;
        /**
         * The score shown on the rating bar.
         */
        private float satisfaction;

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public String getEvaluationTime() {
            return evaluationTime;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getRealName() {
            return realName;
        }

        public float getSatisfaction() {
            return satisfaction;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }

        public void setEvaluationTime(String evaluationTime) {
            this.evaluationTime = evaluationTime;
        }

        /**
         * Any int is kept; only 12 is singled out, and every other value, 0 included, falls into
         * the other case.
         */
        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        /**
         * A float, so a fractional score such as 4.5 is kept.
         */
        public void setSatisfaction(float satisfaction) {
            this.satisfaction = satisfaction;
        }
    }
}
