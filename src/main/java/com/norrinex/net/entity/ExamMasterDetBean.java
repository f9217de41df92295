/*
 * Holds eight report strings. Setters store any value, null included, and getters hand back "" in
 * place of null. So a caller can never tell through a getter whether a field was absent or sent
 * empty, but string calls on the results need no null check.
 */
package com.norrinex.net.entity;

/**
 * Detail of one exam (检查) report. examNo is the study number the image viewer is opened with.
 * Every getter returns "" in place of null.
 */
public class ExamMasterDetBean {

    private String examNo;
    private String examName;
    private String examTimeStr;
    private String doctorName;
    private String reporter;
    private String reporterTime;
    private String description;
    private String prompt;

    /**
     * The null rule lives only in the getters, so Gson and the setters leave null in the field
     * itself.
     */
    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }

    public String getExamName() {
        return examName == null ? "" : examName;
    }

    public String getExamNo() {
        return examNo == null ? "" : examNo;
    }

    public String getExamTimeStr() {
        return examTimeStr == null ? "" : examTimeStr;
    }

    public String getPrompt() {
        return prompt == null ? "" : prompt;
    }

    public String getReporter() {
        return reporter == null ? "" : reporter;
    }

    public String getReporterTime() {
        return reporterTime == null ? "" : reporterTime;
    }

    /**
     * Storing null is allowed; the matching getter still answers with an empty string.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamNo(String examNo) {
        this.examNo = examNo;
    }

    public void setExamTimeStr(String examTimeStr) {
        this.examTimeStr = examTimeStr;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public void setReporterTime(String reporterTime) {
        this.reporterTime = reporterTime;
    }
}
