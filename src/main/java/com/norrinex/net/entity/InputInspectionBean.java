/*
 * Holds an inspection item with its class and applied class as seven string fields, and can be
 * written to and rebuilt from an Android Parcel. Its fields are a subset of those in
 * InputCheckBean, without applyClass, applyClassName and isApply, but here the getters and setters
 * map null to an empty string. The Parcel constructor and writeToParcel share one field order, and
 * CREATOR rebuilds instances through the constructor.
 */
package com.norrinex.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InputInspectionBean implements Parcelable {

    private String applyClassId;
    private String applyClassIdName;
    private String itemClass;
    private String itemClassName;
    private String itemCode;
    private String itemName;
    private String spellCode;

    /**
     * Reads the seven strings in the same order writeToParcel writes them. A field added or moved
     * in only one of the two methods shifts the later values. For example, skipping the itemClass
     * read would put the itemClass value into itemClassName and move each later field down by one.
     */
    public InputInspectionBean(Parcel in) {
        applyClassId = in.readString();
        applyClassIdName = in.readString();
        itemClass = in.readString();
        itemClassName = in.readString();
        itemCode = in.readString();
        itemName = in.readString();
        spellCode = in.readString();
    }

    public String getApplyClassId() {
        return applyClassId == null ? "" : applyClassId;
    }

    public String getApplyClassIdName() {
        return applyClassIdName == null ? "" : applyClassIdName;
    }

    public String getItemClass() {
        return itemClass == null ? "" : itemClass;
    }

    public String getItemClassName() {
        return itemClassName == null ? "" : itemClassName;
    }

    public String getItemCode() {
        return itemCode == null ? "" : itemCode;
    }

    public String getItemName() {
        return itemName == null ? "" : itemName;
    }

    /**
     * As with the other getters, a null read from the Parcel comes back here as an empty string,
     * though the field itself stays null.
     */
    public String getSpellCode() {
        return spellCode == null ? "" : spellCode;
    }

    public void setApplyClassId(String applyClassId) {
        this.applyClassId = applyClassId == null ? "" : applyClassId;
    }

    public void setApplyClassIdName(String applyClassIdName) {
        this.applyClassIdName = applyClassIdName == null ? "" : applyClassIdName;
    }

    public void setItemClass(String itemClass) {
        this.itemClass = itemClass == null ? "" : itemClass;
    }

    public void setItemClassName(String itemClassName) {
        this.itemClassName = itemClassName == null ? "" : itemClassName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode == null ? "" : itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName == null ? "" : itemName;
    }

    public void setSpellCode(String spellCode) {
        this.spellCode = spellCode == null ? "" : spellCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, so a field that came in as null from a Parcel is written as null
        // again rather than as an empty string.
        dest.writeString(applyClassId);
        dest.writeString(applyClassIdName);
        dest.writeString(itemClass);
        dest.writeString(itemClassName);
        dest.writeString(itemCode);
        dest.writeString(itemName);
        dest.writeString(spellCode);
    }

    public static final Creator<InputInspectionBean> CREATOR = new Creator<InputInspectionBean>() {
        /**
         * 从Parcel容器中读取传递数据值，封装成Parcelable对象返回逻辑层，对应InputInspectionBean(Parcel in)构造方法。
         */
        @Override
        public InputInspectionBean createFromParcel(Parcel in) {
            return new InputInspectionBean(in);
        }

        /**
         * 创建与数据类型对应的数组，逻辑上默认方法。
         */
        @Override
        public InputInspectionBean[] newArray(int size) {
            return new InputInspectionBean[size];
        }
    };
}
