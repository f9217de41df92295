/*
 * Holds one list row in five fields with plain getters and setters. Implementing Serializable lets
 * the whole row travel in an Intent extra; every field is a String or an int, so it serializes
 * without extra work.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * One row of an exam (检查) report list. Serializable because the tapped row is passed to the
 * report screen as the "content" extra. Getters return the fields unchanged, null included.
 */
public class ExamMasterListBean implements Serializable {

    private String examId;
    private String examName;
    /**
     * "已出结果" once the report is out; any other value means not yet.
     */
    private String resultsIndicator;
    private String resultTimeStr;
    /**
     * Report type used by the list filter. A primitive int, so it reads as 0 when absent.
     */
    private int sign;

    public String getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName;
    }

    /**
     * The time is kept as text and shown as received; nothing here parses it.
     */
    public String getResultTimeStr() {
        return resultTimeStr;
    }

    public String getResultsIndicator() {
        return resultsIndicator;
    }

    public int getSign() {
        return sign;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setResultTimeStr(String resultTimeStr) {
        this.resultTimeStr = resultTimeStr;
    }

    /**
     * Stored as given, with no trimming, so only the exact finished-report text counts as out.
     */
    public void setResultsIndicator(String resultsIndicator) {
        this.resultsIndicator = resultsIndicator;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }
}
