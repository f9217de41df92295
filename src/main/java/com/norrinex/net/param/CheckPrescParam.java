/*
 * Holds one examination request entry: a count, an apply class with its id and name, a check part
 * with its name, check text, diagnosis, item code and name, and a nowIllRecord text. Every field
 * is a String, even the numeric-looking count and ids, and is stored as given. Only applyClassName
 * and checkPartName map null to "", on both get and set.
 */
package com.norrinex.net.param;

public class CheckPrescParam {

    /**
     * amount : 2
     * applyClass : 10401
     * applyClassId : 8
     * applyClassName : CT
     * checkInfo : 颅脑检查
     * checkPart : 4
     * checkPartName : 头颈部
     * diagnosisName : 高血压
     * itemCode : 10401-0000088-001-00
     * itemName : 头颅CT+增强
     * nowIllRecord : 高血压高血压高血压高血压高血压
     */

    private String amount;
    /**
     * The sample pairs applyClass 10401 with applyClassId 8 and the name CT, so the class code and
     * its id are separate values that must not be swapped.
     */
    private String applyClass;
    private String applyClassId;
    private String applyClassName;
    private String checkInfo;
    /**
     * A code string (sample 4), kept next to checkPartName, which holds the matching text.
     */
    private String checkPart;
    private String checkPartName;
    private String diagnosisName;
    /**
     * In the sample, the item code 10401-0000088-001-00 begins with the applyClass value 10401.
     */
    private String itemCode;
    private String itemName;
    private String nowIllRecord;

    public String getAmount() {
        return amount;
    }

    public String getApplyClass() {
        return applyClass;
    }

    public String getApplyClassId() {
        return applyClassId;
    }

    public String getApplyClassName() {
        // Null becomes "", so the name can be displayed directly; the code and id getters around
        // it return null unchanged.
        return applyClassName == null ? "" : applyClassName;
    }

    public String getCheckInfo() {
        return checkInfo;
    }

    public String getCheckPart() {
        return checkPart;
    }

    public String getCheckPartName() {
        return checkPartName == null ? "" : checkPartName;
    }

    public String getDiagnosisName() {
        return diagnosisName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getNowIllRecord() {
        return nowIllRecord;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApplyClass(String applyClass) {
        this.applyClass = applyClass;
    }

    public void setApplyClassId(String applyClassId) {
        this.applyClassId = applyClassId;
    }

    public void setApplyClassName(String applyClassName) {
        this.applyClassName = applyClassName == null ? "" : applyClassName;
    }

    public void setCheckInfo(String checkInfo) {
        this.checkInfo = checkInfo;
    }

    public void setCheckPart(String checkPart) {
        this.checkPart = checkPart;
    }

    /**
     * Matches getCheckPartName: either path turns null into "", so the name field stays non-null
     * once it has been set.
     */
    public void setCheckPartName(String checkPartName) {
        this.checkPartName = checkPartName == null ? "" : checkPartName;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setNowIllRecord(String nowIllRecord) {
        this.nowIllRecord = nowIllRecord;
    }

}
