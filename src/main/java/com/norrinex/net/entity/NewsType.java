/*
 * Carries a news category (id, type name, add time) and implements Parcelable so instances can
 * travel in an Android Parcel. CREATOR rebuilds them through the Parcel constructor. The fields
 * are public and also exposed through accessors.
 */
package com.norrinex.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsType implements Parcelable {

    public String addtime;
    public Integer id;
    public String typename;

    public NewsType() {}

    public static final Parcelable.Creator<NewsType> CREATOR = new Parcelable.Creator<NewsType>() {
        @Override
        public NewsType createFromParcel(Parcel in) {
            return new NewsType(in);
        }

        @Override
        public NewsType[] newArray(int size) {
            return new NewsType[size];
        }
    };

    public String getAddtime() {
        return addtime;
    }

    public Integer getId() {
        return id;
    }

    public String getTypename() {
        return typename;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed id because it records a type marker and can carry null,
        // which writeInt cannot.
        dest.writeValue(id);
        dest.writeString(typename);
        dest.writeString(addtime);
    }

    /**
     * Reads in the same order writeToParcel writes: id, typename, addtime. Changing one order
     * without the other would shift values into the wrong fields.
     */
    public NewsType(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());

        this.typename = in.readString();

        this.addtime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
