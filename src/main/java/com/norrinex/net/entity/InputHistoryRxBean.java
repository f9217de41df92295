/*
 * Holds one prescription history entry with nine string fields, and can be written to and rebuilt
 * from an Android Parcel. Getters return an empty string for null, and setters store an empty
 * string for null. The Parcel constructor, however, assigns whatever readString returns, so a
 * field can hold null after unparcelling while its getter still reports an empty string. CREATOR
 * rebuilds instances through that constructor, and getCREATOR exposes the same object.
 */
package com.norrinex.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InputHistoryRxBean implements Parcelable {

    private String orderid;
    private String deptName;
    private String diagnose;
    private String orderTime;
    private String prescNo;
    private String doctorName;
    private String prescType;
    private String caSignUrl;
    private String confectMan;

    /**
     * Reads the nine strings in the order writeToParcel writes them, starting with orderid and
     * ending with confectMan. Any change to the order in one method must be repeated in the other,
     * or values land in the wrong fields.
     */
    public InputHistoryRxBean(Parcel in) {
        orderid = in.readString();
        deptName = in.readString();
        diagnose = in.readString();
        orderTime = in.readString();
        prescNo = in.readString();
        doctorName = in.readString();
        prescType = in.readString();
        caSignUrl = in.readString();
        confectMan = in.readString();
    }

    /**
     * Returns the same static CREATOR instance; it is a plain accessor and creates nothing new.
     */
    public static Creator<InputHistoryRxBean> getCREATOR() {
        return CREATOR;
    }

    public String getCaSignUrl() {
        return caSignUrl == null ? "" : caSignUrl;
    }

    public String getConfectMan() {
        return confectMan == null ? "" : confectMan;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public String getDiagnose() {
        return diagnose == null ? "" : diagnose;
    }

    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }

    public String getOrderTime() {
        return orderTime == null ? "" : orderTime;
    }

    public String getOrderid() {
        return orderid == null ? "" : orderid;
    }

    public String getPrescNo() {
        return prescNo == null ? "" : prescNo;
    }

    public String getPrescType() {
        return prescType == null ? "" : prescType;
    }

    public void setCaSignUrl(String caSignUrl) {
        // Because the setters map null to empty, a field set through them is never null; only a
        // field never set, or filled from a Parcel, can be null.
        this.caSignUrl = caSignUrl == null ? "" : caSignUrl;
    }

    public void setConfectMan(String confectMan) {
        this.confectMan = confectMan == null ? "" : confectMan;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose == null ? "" : diagnose;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName == null ? "" : doctorName;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime == null ? "" : orderTime;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid == null ? "" : orderid;
    }

    public void setPrescNo(String prescNo) {
        this.prescNo = prescNo == null ? "" : prescNo;
    }

    public void setPrescType(String prescType) {
        this.prescType = prescType == null ? "" : prescType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, not the getter values, so a null field is written as null and
        // comes back as null rather than as an empty string.
        dest.writeString(orderid);
        dest.writeString(deptName);
        dest.writeString(diagnose);
        dest.writeString(orderTime);
        dest.writeString(prescNo);
        dest.writeString(doctorName);
        dest.writeString(prescType);
        dest.writeString(caSignUrl);
        dest.writeString(confectMan);
    }

    public static final Creator<InputHistoryRxBean> CREATOR = new Creator<InputHistoryRxBean>() {
        /**
         * 从Parcel容器中读取传递数据值，封装成Parcelable对象返回逻辑层，对应InputHistoryRxBean(Parcel in)构造方法。
         */
        @Override
        public InputHistoryRxBean createFromParcel(Parcel in) {
            return new InputHistoryRxBean(in);
        }

        /**
         * 创建与数据类型对应的数组，逻辑上默认方法。
         */
        @Override
        public InputHistoryRxBean[] newArray(int size) {
            return new InputHistoryRxBean[size];
        }
    };
}
