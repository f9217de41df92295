/*
 * Deprecated Parcelable bundle of a DrugBean list plus usage and frequency strings, used to pass
 * them between Android components. writeToParcel and the Parcel constructor must handle the fields
 * in the same order: list, then usage, then frequency. If that order differs, each read lands on
 * the wrong field. Getters hide null by returning a new empty list or "".
 */
package com.norrinex.net.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.norrinex.net.entity.DrugBean;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class InputRxParam implements Parcelable {

    private List<DrugBean> drugList;
    private String frequency;
    private String usage;

    public List<DrugBean> getDrugList() {
        // Returns a new empty list when none is set; additions to that list are lost, because it
        // is never stored back.
        return drugList == null ? new ArrayList<>() : drugList;
    }

    public String getFrequency() {
        return frequency == null ? "" : frequency;
    }

    public String getUsage() {
        return usage == null ? "" : usage;
    }

    public void setDrugList(List<DrugBean> drugList) {
        this.drugList = drugList;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency == null ? "" : frequency;
    }

    public void setUsage(String usage) {
        this.usage = usage == null ? "" : usage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is list, then usage, then frequency, which differs from the setter order.
        // The constructor below must read in this exact sequence.
        dest.writeTypedList(this.drugList);
        dest.writeString(this.usage);
        dest.writeString(this.frequency);
    }

    public InputRxParam() {
    }

    public InputRxParam(Parcel in) {
        // Reads in the same order as writeToParcel. createTypedArrayList relies on
        // DrugBean.CREATOR, so DrugBean must itself implement Parcelable.
        this.drugList = in.createTypedArrayList(DrugBean.CREATOR);
        this.usage = in.readString();
        this.frequency = in.readString();
    }

    public static final Parcelable.Creator<InputRxParam> CREATOR = new Parcelable.Creator<InputRxParam>() {
        @Override
        public InputRxParam createFromParcel(Parcel source) {
            return new InputRxParam(source);
        }

        @Override
        public InputRxParam[] newArray(int size) {
            return new InputRxParam[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so 0 is returned.
        return 0;
    }

}
