/*
 * Selectable diagnosis item with an id and a name that can travel between Android components as a
 * Parcelable. Equality and hashing use only id and name, so isSelect does not affect lookups in
 * sets or maps.
 */
package com.norrinex.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Description: 诊断实体类
 */
public class DiagnosisBean implements Parcelable {

    public DiagnosisBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    private int id;
    private String name;

    private boolean isSelect;   //选中状态

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DiagnosisBean bean = (DiagnosisBean) obj;
        // Compares the raw name field, not getName(), so a null name and "" are not equal even
        // though both read back as "".
        return id == bean.id && Objects.equals(name, bean.name);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = (name == null ? "" : name);
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Reads in the same order writeToParcel writes: int, then string, then byte. Changing the
     * order on either side breaks restoring. The name is stored as read, so a null that was
     * written stays null.
     */
    public DiagnosisBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        isSelect = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    public static final Creator<DiagnosisBean> CREATOR = new Creator<DiagnosisBean>() {
        @Override
        public DiagnosisBean createFromParcel(Parcel in) {
            return new DiagnosisBean(in);
        }

        @Override
        public DiagnosisBean[] newArray(int size) {
            return new DiagnosisBean[size];
        }
    };
}
