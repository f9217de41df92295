/*
 * Carries one new phone number. The constructor stores null as given, but the getter returns "" in
 * that case.
 */
package com.norrinex.net.param;

public class NewPhoneEvent {

    private String newPhone;

    public NewPhoneEvent(String newPhone) {
        this.newPhone = newPhone;
    }

    public String getNewPhone() {
        return newPhone == null ? "" : newPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone == null ? "" : newPhone;
    }
}
