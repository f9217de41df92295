/*
 * Holds a check item together with the class it is applied under, and can be written to and
 * rebuilt from an Android Parcel. The Parcel constructor and writeToParcel must read and write the
 * same ten values in the same order, and CREATOR rebuilds an instance through that constructor.
 * Unlike the String fields in the Serializable beans here, these getters and setters do no null
 * mapping, so unset string fields read back as null.
 */
package com.norrinex.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InputCheckBean implements Parcelable {

    private String applyClass;
    private String applyClassId;
    private String applyClassIdName;
    private String applyClassName;
    private int isApply;
    private String itemClass;
    private String itemClassName;
    private String itemCode;
    private String itemName;
    private String spellCode;

    /**
     * This is the only constructor, so within this class an instance can be made only from a
     * Parcel. Each read must match the write at the same position: adding or reordering a field in
     * one method but not the other shifts every later value into the wrong field.
     */
    public InputCheckBean(Parcel in) {
        applyClass = in.readString();
        applyClassId = in.readString();
        applyClassIdName = in.readString();
        applyClassName = in.readString();
        // The fifth value is an int and must be read with readInt, to match the writeInt at the
        // same position in writeToParcel.
        isApply = in.readInt();
        itemClass = in.readString();
        itemClassName = in.readString();
        itemCode = in.readString();
        itemName = in.readString();
        spellCode = in.readString();
    }

    public String getApplyClass() {
        return applyClass;
    }

    public String getApplyClassId() {
        return applyClassId;
    }

    public String getApplyClassIdName() {
        return applyClassIdName;
    }

    public String getApplyClassName() {
        return applyClassName;
    }

    public int getIsApply() {
        return isApply;
    }

    public String getItemClass() {
        return itemClass;
    }

    public String getItemClassName() {
        return itemClassName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSpellCode() {
        return spellCode;
    }

    public void setApplyClass(String applyClass) {
        this.applyClass = applyClass;
    }

    public void setApplyClassId(String applyClassId) {
        this.applyClassId = applyClassId;
    }

    public void setApplyClassIdName(String applyClassIdName) {
        this.applyClassIdName = applyClassIdName;
    }

    public void setApplyClassName(String applyClassName) {
        this.applyClassName = applyClassName;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public void setItemClass(String itemClass) {
        this.itemClass = itemClass;
    }

    public void setItemClassName(String itemClassName) {
        this.itemClassName = itemClassName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setSpellCode(String spellCode) {
        this.spellCode = spellCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object writes only strings and an int, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings may be written; Parcel.readString then returns null in the constructor, so
        // a null field survives the round trip as null.
        dest.writeString(applyClass);
        dest.writeString(applyClassId);
        dest.writeString(applyClassIdName);
        dest.writeString(applyClassName);
        dest.writeInt(isApply);
        dest.writeString(itemClass);
        dest.writeString(itemClassName);
        dest.writeString(itemCode);
        dest.writeString(itemName);
        dest.writeString(spellCode);
    }

    public static final Creator<InputCheckBean> CREATOR = new Creator<InputCheckBean>() {
        /**
         * 从Parcel容器中读取传递数据值，封装成Parcelable对象返回逻辑层，对应InputCheckBean(Parcel in)构造方法。
         */
        @Override
        public InputCheckBean createFromParcel(Parcel in) {
            return new InputCheckBean(in);
        }

        /**
         * 创建与数据类型对应的数组，逻辑上默认方法。
         */
        @Override
        public InputCheckBean[] newArray(int size) {
            return new InputCheckBean[size];
        }
    };
}
