/*
 * Plain dictionary entry of four strings, with getters and setters that neither check nor convert.
 * Its Parcelable support writes and reads the strings in one fixed order: id, code, name,
 * pinyinCode.
 */
package com.norrinex.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a prescription-order dictionary (usage "kfyf", frequency "kfpc", executing
 * department or body part "zxks"). Parcelable because a picked body part comes back under
 * "key_result" in a result intent. Getters return the fields unchanged, null included.
 */
public class PrescOrderDictBean implements Parcelable {

    private String id;
    private String code;
    private String name;
    /**
     * Kept as sent; nothing in this class derives it from name.
     */
    private String pinyinCode;

    public PrescOrderDictBean() {
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPinyinCode() {
        return pinyinCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyinCode(String pinyinCode) {
        this.pinyinCode = pinyinCode;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public PrescOrderDictBean(Parcel in) {
        // Parcel strings may be null, so a field that was null before writing comes back null
        // here.
        id = in.readString();
        code = in.readString();
        name = in.readString();
        pinyinCode = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(name);
        // A new field must be written and read at the same place in both methods, or every field
        // after it is read shifted.
        dest.writeString(pinyinCode);
    }

    public static final Creator<PrescOrderDictBean> CREATOR = new Creator<PrescOrderDictBean>() {
        @Override
        public PrescOrderDictBean createFromParcel(Parcel in) {
            return new PrescOrderDictBean(in);
        }

        @Override
        public PrescOrderDictBean[] newArray(int size) {
            return new PrescOrderDictBean[size];
        }
    };
}
