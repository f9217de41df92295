/*
 * Holds the cost, orderId, hisOrderNum and recipeNum strings of an order; only cost and orderId
 * are turned from null into an empty string.
 */
package com.norrinex.net.entity;

public class AddOrderBean {
    public AddOrderBean() {
    }

    private String cost;
    private String hisOrderNum;
    private String orderId;
    private String recipeNum;

    public String getCost() {
        return cost == null ? "" : cost;
    }

    /**
     * hisOrderNum and recipeNum pass through unchanged in both directions, so these getters can
     * return null and callers must check before using the value.
     */
    public String getHisOrderNum() {
        return hisOrderNum;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getRecipeNum() {
        return recipeNum;
    }

    public void setCost(String cost) {
        this.cost = cost == null ? "" : cost;
    }

    public void setHisOrderNum(String hisOrderNum) {
        this.hisOrderNum = hisOrderNum;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }

    public void setRecipeNum(String recipeNum) {
        this.recipeNum = recipeNum;
    }
}
