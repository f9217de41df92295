/*
 * Pairs an order id with a main diagnosis id; the order id never reads back as null, and the int
 * id defaults to 0, which is also the sample value.
 */
package com.norrinex.net.param;

public class InputCaseHistoryParam {

    /**
     * mainDiagnosisId : 0
     * orderId : 38750cc5afec4fb4b43727307336c94d
     */

    private int mainDiagnosisId;
    private String orderId;

    public int getMainDiagnosisId() {
        return mainDiagnosisId;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setMainDiagnosisId(int mainDiagnosisId) {
        this.mainDiagnosisId = mainDiagnosisId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }

}
