/*
 * Carries one patient group between screens. Plain getters and setters hold the fields, and the
 * Parcel constructor and writeToParcel copy them in one fixed order, with CREATOR rebuilding the
 * bean on the receiving side. The member list is the only field with logic, because its getter
 * swaps null for an empty list that it keeps. patientCount is stored apart from that list, so
 * setPatientGroup leaves it unchanged and the two may differ after a selection.
 */
package com.norrinex.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One patient group. Parcelable because groups and their selected members travel between the
 * mass-message screens in intent extras.
 */
public class GroupDataBean implements Parcelable {

    private int groupId;
    private String groupName;
    /**
     * Group source code, passed on as the "source" extra.
     */
    private String source;
    /**
     * Count as given by the setter or the parcel; it is never derived from the size of
     * patientGroup.
     */
    private int patientCount;
    /**
     * Members of the group; holds only the selected members once a selection screen has set it.
     */
    private List<PatientGroupInfoBean> patientGroup;
    /**
     * UI selection state, not part of the server's answer.
     */
    private boolean isSelect;

    public GroupDataBean() {
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getPatientCount() {
        return patientCount;
    }

    /**
     * Never null: a missing list is replaced by an empty one that is kept, so callers may add to
     * it.
     */
    public List<PatientGroupInfoBean> getPatientGroup() {
        if (patientGroup == null) {
            patientGroup = new ArrayList<>();
        }
        return patientGroup;
    }

    public String getSource() {
        return source;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPatientCount(int patientCount) {
        this.patientCount = patientCount;
    }

    public void setPatientGroup(List<PatientGroupInfoBean> patientGroup) {
        this.patientGroup = patientGroup;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public GroupDataBean(Parcel in) {
        groupId = in.readInt();
        groupName = in.readString();
        source = in.readString();
        patientCount = in.readInt();
        // writeTypedList writes a null list as a marker that createTypedArrayList reads back as
        // null, so a null list is still null after the trip and the getter replaces it later.
        patientGroup = in.createTypedArrayList(PatientGroupInfoBean.CREATOR);
        // The flag travels as one byte, 1 for true and 0 for false, matching the last write in
        // writeToParcel.
        isSelect = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(groupId);
        dest.writeString(groupName);
        dest.writeString(source);
        dest.writeInt(patientCount);
        // Adding, removing or moving a write here needs the same change in the Parcel constructor,
        // or every later field is read from the wrong place.
        dest.writeTypedList(patientGroup);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    public static final Creator<GroupDataBean> CREATOR = new Creator<GroupDataBean>() {
        @Override
        public GroupDataBean createFromParcel(Parcel in) {
            return new GroupDataBean(in);
        }

        @Override
        public GroupDataBean[] newArray(int size) {
            return new GroupDataBean[size];
        }
    };
}
