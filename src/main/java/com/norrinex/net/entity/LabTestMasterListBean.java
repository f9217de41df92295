/*
 * Holds one row of a lab test list as a Serializable bean, with String fields returned exactly as
 * stored and an int sign. Unlike the detail bean, nothing is replaced with "": an unset String
 * field reads back as null, while sign reads as 0 until set.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class LabTestMasterListBean implements Serializable {

    private String resultsIndicator;

    private String resultsTimeStr;

    /**
     * sign is a primitive int, so a stored 0 cannot be told apart from a value that was never set.
     */
    private int sign;

    private String testId;

    private String testName;

    private String testNo;

    public String getResultsIndicator() {
        return resultsIndicator;
    }

    public String getResultsTimeStr() {
        return resultsTimeStr;
    }

    public int getSign() {
        return sign;
    }

    public String getTestId() {
        return testId;
    }

    public String getTestName() {
        return testName;
    }

    public String getTestNo() {
        return testNo;
    }


    public void setResultsIndicator(String resultsIndicator) {
        this.resultsIndicator = resultsIndicator;
    }

    public void setResultsTimeStr(String resultsTimeStr) {
        this.resultsTimeStr = resultsTimeStr;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public void setTestNo(String testNo) {
        this.testNo = testNo;
    }
}
