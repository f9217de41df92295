/*
 * Carries a replacement phone number; getter and setter turn null into an empty string, but the
 * constructor stores it unchanged.
 */
package com.norrinex.module_mine.entity;

/**
 * 更换绑定手机号
 */

public class NewPhoneEvent {

    private String newPhone;

    public NewPhoneEvent(String phone) {
        this.newPhone = phone;
    }

    public String getNewPhone() {
        return newPhone == null ? "" : newPhone;
    }

    public void setNewPhone(String phone) {
        this.newPhone = phone == null ? "" : phone;
    }


}
