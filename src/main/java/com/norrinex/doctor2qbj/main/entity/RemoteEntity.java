/*
 * Carries a single WebSocket URL between Android components as a Parcelable. The Parcel
 * constructor reads back exactly the one string that writeToParcel writes, so any added field must
 * be written and read in the same order. CREATOR is what the framework calls to rebuild instances
 * and arrays.
 */
package com.norrinex.doctor2qbj.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteEntity implements Parcelable {
    private String webSocketUrl;

    public RemoteEntity(Parcel in) {
        webSocketUrl = in.readString();
    }

    public static final Creator<RemoteEntity> CREATOR = new Creator<RemoteEntity>() {
        @Override
        public RemoteEntity createFromParcel(Parcel in) {
            return new RemoteEntity(in);
        }

        @Override
        public RemoteEntity[] newArray(int size) {
            return new RemoteEntity[size];
        }
    };

    public String getWebSocketUrl() {
        return webSocketUrl;
    }

    public void setWebSocketUrl(String webSocketUrl) {
        this.webSocketUrl = webSocketUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(webSocketUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
