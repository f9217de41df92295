/*
 * Holds a tab id and display name together with a person's real name, card number, age and gender.
 * Text getters and setters replace null with "", while tabId and gender are primitives that read 0
 * when unset.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class TabMessageBean implements Serializable {
    private int tabId;
    private String name;
    private String realName;
    private String cardNumber ;
    private String age;
    /**
     * Primitive int with no range check; an unset value reads 0.
     */
    private int gender;

    /**
     * Sets only tabId and name; the other text fields stay null until set, but their getters
     * return "".
     */
    public TabMessageBean(int tabId, String name) {
        this.tabId = tabId;
        this.name = name;
    }

    /**
     * Leaves tabId and gender at 0 and every text field null; the getters still return "" for
     * those.
     */
    public TabMessageBean() {

    }

    public String getAge() {
        return age == null ? "" : age;
    }

    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public int getTabId() {
        return tabId;
    }

    public void setAge(String age) {
        this.age = age == null ? "" : age;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }
}
