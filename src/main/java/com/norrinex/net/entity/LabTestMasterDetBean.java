/*
 * Holds one lab test detail row with ten String fields, each normalised so that no getter returns
 * null. Each setter replaces null with "" before storing, and each getter checks again because a
 * fresh instance's fields are null until their setters run. For example, a new bean on which only
 * setResult("5.2") was called returns "5.2" from getResult and "" from getUnits.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * 检验明细项
 */

public class LabTestMasterDetBean implements Serializable {

    /**
     * All fields, including result and referenceValue, are kept as text. No parsing or comparison
     * of values happens here, so any numeric check must convert the strings itself.
     */
    private String abnormalIndicator;
    private String itemCode;
    private String itemName;
    private String labTestId;
    private String referenceValue;
    private String remark;
    private String result;
    private String resultTime;
    private String testNo;
    private String units;


    public String getAbnormalIndicator() {
        // Returns "" both for an unset field and for one explicitly set to "", so the two cases
        // cannot be told apart.
        if (abnormalIndicator == null) {
            return "";
        }
        return abnormalIndicator;
    }

    public String getItemCode() {
        if (itemCode == null) {
            return "";
        }
        return itemCode;
    }

    public String getItemName() {
        if (itemName == null) {
            return "";
        }
        return itemName;
    }

    public String getLabTestId() {
        if (labTestId == null) {
            return "";
        }
        return labTestId;
    }

    public String getReferenceValue() {
        if (referenceValue == null) {
            return "";
        }
        return referenceValue;
    }

    public String getRemark() {
        if (remark == null) {
            return "";
        }
        return remark;
    }

    public String getResult() {
        if (result == null) {
            return "";
        }
        return result;
    }

    public String getResultTime() {
        if (resultTime == null) {
            return "";
        }
        return resultTime;
    }


    public String getTestNo() {
        if (testNo == null) {
            return "";
        }
        return testNo;
    }

    public String getUnits() {
        if (units == null) {
            return "";
        }
        return units;
    }

    public void setAbnormalIndicator(String abnormalIndicator) {
        // Replacing null here means the field is never null again once it has been set through
        // this method.
        if (abnormalIndicator == null) {
            abnormalIndicator = "";
        }
        this.abnormalIndicator = abnormalIndicator;
    }

    public void setItemCode(String itemCode) {
        if (itemCode == null) {
            itemCode = "";
        }
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        if (itemName == null) {
            itemName = "";
        }
        this.itemName = itemName;
    }

    public void setLabTestId(String labTestId) {
        if (labTestId == null) {
            labTestId = "";
        }
        this.labTestId = labTestId;
    }

    public void setReferenceValue(String referenceValue) {
        if (referenceValue == null) {
            referenceValue = "";
        }
        this.referenceValue = referenceValue;
    }

    public void setRemark(String remark) {
        if (remark == null) {
            remark = "";
        }
        this.remark = remark;
    }

    public void setResult(String result) {
        if (result == null) {
            result = "";
        }
        this.result = result;
    }

    /**
     * resultTime is stored as the string given; its format is not checked.
     */
    public void setResultTime(String resultTime) {
        if (resultTime == null) {
            resultTime = "";
        }
        this.resultTime = resultTime;
    }


    public void setTestNo(String testNo) {
        if (testNo == null) {
            testNo = "";
        }
        this.testNo = testNo;
    }

    public void setUnits(String units) {
        if (units == null) {
            units = "";
        }
        this.units = units;
    }
}
