/*
 * An inspection item made of four strings: amount, applyClassId, itemCode and itemName. They are
 * set through the constructor, can be changed by setters, and are never null-normalised.
 */
package com.norrinex.net.param;

public class InspectionPrescParam {

    private String amount;
    private String applyClassId;
    private String itemCode;
    private String itemName;

    /**
     * The only constructor takes all four values, so no instance can be built without them;
     * arguments are stored as given, null included.
     */
    public InspectionPrescParam(String amount, String applyClassId, String itemCode, String itemName) {
        this.amount = amount;
        this.applyClassId = applyClassId;
        this.itemCode = itemCode;
        this.itemName = itemName;
    }

    public String getAmount() {
        return amount;
    }

    public String getApplyClassId() {
        return applyClassId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApplyClassId(String applyClassId) {
        this.applyClassId = applyClassId;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

}
