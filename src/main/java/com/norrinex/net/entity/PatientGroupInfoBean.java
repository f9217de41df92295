/*
 * Carries one patient's group membership and admission details between Android components by
 * implementing Parcelable. It can also turn itself into an AddGroupPatientParam for a chosen
 * group. writeToParcel and the Parcel constructor move the fields as a fixed sequence of values,
 * so both must list them in the same order and with the same types. equals and hashCode both rest
 * only on idNo, which lets hash-based collections treat two beans for the same ID number as one.
 * Most String getters turn null into an empty string, but bedNumber returns "0" instead.
 */
package com.norrinex.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.norrinex.net.param.AddGroupPatientParam;

import java.util.Objects;

public class PatientGroupInfoBean implements Parcelable {

    private String admissionNumber;// 住院号
    private String admissionTime;// 入院时间
    private String bedNumber;// 床位号
    private int newAdmission;
    private int critically;
    private String levelCode;

    private String cardNumber;
    private String realName;
    private String mobile;
    private int gender;
    private String age;
    private String birthday;
    private String weight;
    private String patientId;
    private String appUserId;
    private String organizationId;
    private String idNo;
    private String recentlyVisitTime;
    private String recentlyDiagnosis;
    /**
     * Selection flag that takes no part in equals, hashCode or toAddParam.
     */
    private boolean isSelect;
    /**
     * Separate from idNo: this int is parceled first but ignored by equals and hashCode, so beans
     * with ids 1 and 2 and the same idNo compare equal.
     */
    private int id;

    private int type;
    private int groupId;

    /**
     * Needed for plain construction, because declaring the Parcel constructor removes Java's
     * implicit no-argument one.
     */
    public PatientGroupInfoBean(){}

    public static Creator<PatientGroupInfoBean> getCREATOR() {
        return CREATOR;
    }

    public String getAdmissionTime() {
        return admissionTime == null ? "" : admissionTime;
    }

    public void setAdmissionTime(String admissionTime) {
        this.admissionTime = admissionTime == null ? "" : admissionTime;
    }

    /**
     * Returns "0" only when the field is null, meaning never set or read back null from a Parcel;
     * setBedNumber(null) stores an empty string, so after that call the getter returns an empty
     * string rather than "0".
     */
    public String getBedNumber() {
        return bedNumber == null ? "0" : bedNumber;
    }

    public void setBedNumber(String bedNumber) {
        this.bedNumber = bedNumber == null ? "" : bedNumber;
    }

    public String getAdmissionNumber() {
        return admissionNumber == null ? "" : admissionNumber;
    }

    public void setAdmissionNumber(String admissionNumber) {
        this.admissionNumber = admissionNumber == null ? "" : admissionNumber;
    }

    public int getCritically() {
        return critically;
    }

    public void setCritically(int critically) {
        this.critically = critically;
    }

    public String getLevelCode() {
        return levelCode == null ? "" : levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode == null ? "" : levelCode;
    }

    public int getNewAdmission() {
        return newAdmission;
    }

    public void setNewAdmission(int newAdmission) {
        this.newAdmission = newAdmission;
    }

    public String getRecentlyVisitTime() {
        return recentlyVisitTime == null ? "" : recentlyVisitTime;
    }

    public void setRecentlyVisitTime(String recentlyVisitTime) {
        this.recentlyVisitTime = recentlyVisitTime == null ? "" : recentlyVisitTime;
    }

    public String getRecentlyDiagnosis() {
        return recentlyDiagnosis == null ? "" : recentlyDiagnosis;
    }

    public void setRecentlyDiagnosis(String recentlyDiagnosis) {
        this.recentlyDiagnosis = recentlyDiagnosis == null ? "" : recentlyDiagnosis;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age == null ? "" : age;
    }

    public void setAge(String age) {
        this.age = age == null ? "" : age;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday == null ? "" : birthday;
    }

    public String getWeight() {
        return weight == null ? "" : weight;
    }

    public void setWeight(String weight) {
        this.weight = weight == null ? "" : weight;
    }

    public String getPatientId() {
        return patientId == null ? "" : patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId == null ? "" : patientId;
    }

    public String getAppUserId() {
        return appUserId == null ? "" : appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId == null ? "" : appUserId;
    }

    public String getOrganizationId() {
        return organizationId == null ? "" : organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId == null ? "" : organizationId;
    }

    public String getIdNo() {
        return idNo == null ? "" : idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo == null ? "" : idNo;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    // Two beans are equal when they share the same id number
    @Override
    public boolean equals(Object obj) {
        // Checks for the same reference first as a shortcut. The getClass comparison, rather than
        // instanceof, means a subclass instance never equals a plain PatientGroupInfoBean.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        PatientGroupInfoBean bean = (PatientGroupInfoBean) obj;
        // Objects.equals treats two nulls as equal, so beans whose idNo was never given a value
        // all compare equal; for example, two fresh beans with ids 1 and 2 are equal.
        return Objects.equals(idNo, bean.idNo);
    }

    @Override
    public int hashCode() {
        // Hashes the one field that equals compares, so equal beans share a hash. If setIdNo is
        // called while a bean sits in a HashSet or is a HashMap key, its hash changes and lookups
        // stop finding it.
        return Objects.hash(idNo);
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: the Parcel constructor reads the same 22 values in
        // the same sequence, so adding, removing or reordering a field on one side alone shifts
        // every later read onto the wrong value.
        dest.writeInt(this.id);
        // Writes the raw fields, not getter results, so a null string is written as null and comes
        // back null; the getters then turn it into an empty string, or "0" for bedNumber.
        dest.writeString(this.age);
        dest.writeString(this.appUserId);
        dest.writeString(this.patientId);
        dest.writeString(this.cardNumber);
        dest.writeString(this.mobile);
        dest.writeInt(this.gender);
        dest.writeString(this.organizationId);
        dest.writeString(this.realName);
        dest.writeString(this.birthday);
        dest.writeString(this.idNo);
        dest.writeString(this.recentlyVisitTime);
        dest.writeString(this.recentlyDiagnosis);
        // The flag is written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeInt(this.groupId);
        dest.writeString(this.levelCode);
        dest.writeString(this.bedNumber);
        dest.writeString(this.admissionNumber);
        dest.writeString(this.admissionTime);
        dest.writeInt(this.newAdmission);
        dest.writeInt(this.critically);
    }

    /**
     * Assigns each field straight from the read, with no null coercion, so a value written as null
     * stays null. weight is neither written nor read, so a rebuilt copy holds null there and
     * getWeight returns an empty string.
     */
    public PatientGroupInfoBean(Parcel in) {
        this.id = in.readInt();
        this.age = in.readString();
        this.appUserId = in.readString();
        this.patientId = in.readString();
        this.cardNumber = in.readString();
        this.mobile = in.readString();
        this.gender = in.readInt();
        this.organizationId = in.readString();
        this.realName = in.readString();
        this.birthday = in.readString();
        this.idNo = in.readString();
        this.recentlyVisitTime = in.readString();
        this.recentlyDiagnosis = in.readString();
        // Any non-zero byte reads back as true, which matches the 1 written for true.
        this.isSelect = in.readByte() != 0;
        this.type = in.readInt();
        this.groupId = in.readInt();
        this.levelCode = in.readString();
        this.bedNumber = in.readString();
        this.admissionNumber = in.readString();
        this.admissionTime = in.readString();
        this.newAdmission = in.readInt();
        this.critically = in.readInt();
    }

    /**
     * Android finds this public static final field by the name CREATOR. createFromParcel delegates
     * to the Parcel constructor, and newArray allocates an array of nulls of the requested size.
     */
    public static final Creator<PatientGroupInfoBean> CREATOR = new Creator<PatientGroupInfoBean>() {
        @Override
        public PatientGroupInfoBean createFromParcel(Parcel source) {
            return new PatientGroupInfoBean(source);
        }

        @Override
        public PatientGroupInfoBean[] newArray(int size) {
            return new PatientGroupInfoBean[size];
        }
    };

    /**
     * Copies the identity and contact fields into a new AddGroupPatientParam. The groupId argument
     * is used instead of this bean's own groupId, so the caller picks the target group. Raw fields
     * are passed, so an unset field goes over as null rather than an empty string. age, weight, id
     * and the admission fields are not copied.
     */
    public AddGroupPatientParam toAddParam(int groupId) {
        AddGroupPatientParam param = new AddGroupPatientParam();
        param.setAppUserId(this.appUserId);
        param.setBirthday(this.birthday);
        param.setCardNumber(this.cardNumber);
        param.setMobile(this.mobile);
        param.setPatientId(this.patientId);
        param.setGender(this.gender);
        param.setGroupId(groupId);
        param.setIdNo(this.idNo);
        param.setOrganizationId(this.organizationId);
        param.setRealName(this.realName);
        return param;
    }
}
