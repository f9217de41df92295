/*
 * Carries one drug line as plain fields that Gson fills from JSON and the Parcel pair copies
 * between screens. No logic lives here: setters store exactly what they get and nothing is
 * validated. The text fields such as amount, dosage and costs stay strings and are never parsed in
 * this class. writeToParcel writes the values and the Parcel constructor, reached through CREATOR,
 * reads them back; both must list the same 20 values in the same order.
 */
package com.norrinex.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Drug row from the drug search and prescription-detail calls, and the item type of a
 * prescription being written. Parcelable because the drug list travels between the prescription
 * screens in intent extras. Gson also sends the list back to the server inside AddRxOrderParam, so
 * every field here is a JSON name.
 * <p>
 * Getters return the fields unchanged, so a string that was never set comes back as null.
 */
public class DrugBean implements Parcelable {

    /**
     * These four strings start the parcel layout, so they are the first four values both Parcel
     * methods handle.
     */
    private String drugCode;
    private String drugName;
    private String drugSpec;
    private String firmName;
    /**
     * Stock in pack units; 0 or less shows packageUnits instead.
     */
    private int inventory;
    private String mzyfPackUnit1;
    private String packageUnits;
    /**
     * Dosage unit, for example "mg".
     */
    private String units;
    /**
     * Total amount, entered as text.
     */
    private String amount;
    /**
     * Dose per time, entered as text.
     */
    private String dosage;
    private String dosageUnit;
    /**
     * Usage code and name.
     */
    private String administration;
    private String administrationName;
    /**
     * Frequency code and name.
     */
    private String frequency;
    private String frequencyName;
    /**
     * Free text, stored and sent exactly as set.
     */
    private String doctorExplain;
    /**
     * 0 marks a single drug or the head of a group, 1 a member of the group above it.
     */
    private int groupFlag;
    /**
     * Cost as a decimal string, for example "12.50".
     */
    private String costs;
    /**
     * orderNo reads null when absent, while orderSubNo, a primitive, reads 0.
     */
    private String orderNo;
    private int orderSubNo;

    /**
     * Declaring the Parcel constructor removes Java's implicit one, so this no-argument form is
     * needed for new DrugBean() and for Gson's usual way of creating objects.
     */
    public DrugBean() {
    }

    public String getAdministration() {
        return administration;
    }

    public String getAdministrationName() {
        return administrationName;
    }

    public String getAmount() {
        return amount;
    }

    public String getCosts() {
        return costs;
    }

    public String getDoctorExplain() {
        return doctorExplain;
    }

    public String getDosage() {
        return dosage;
    }

    public String getDosageUnit() {
        return dosageUnit;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getDrugSpec() {
        return drugSpec;
    }

    public String getFirmName() {
        return firmName;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getFrequencyName() {
        return frequencyName;
    }

    public int getGroupFlag() {
        return groupFlag;
    }

    public int getInventory() {
        return inventory;
    }

    public String getMzyfPackUnit1() {
        return mzyfPackUnit1;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderSubNo() {
        return orderSubNo;
    }

    public String getPackageUnits() {
        return packageUnits;
    }

    public String getUnits() {
        return units;
    }

    public void setAdministration(String administration) {
        this.administration = administration;
    }

    public void setAdministrationName(String administrationName) {
        this.administrationName = administrationName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCosts(String costs) {
        this.costs = costs;
    }

    public void setDoctorExplain(String doctorExplain) {
        this.doctorExplain = doctorExplain;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setDosageUnit(String dosageUnit) {
        this.dosageUnit = dosageUnit;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDrugSpec(String drugSpec) {
        this.drugSpec = drugSpec;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyName(String frequencyName) {
        this.frequencyName = frequencyName;
    }

    /**
     * Example: flags A 0, B 1, C 1, D 0 make A, B and C one group and leave D alone, so the order
     * of the list carries the grouping.
     */
    public void setGroupFlag(int groupFlag) {
        this.groupFlag = groupFlag;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setMzyfPackUnit1(String mzyfPackUnit1) {
        this.mzyfPackUnit1 = mzyfPackUnit1;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderSubNo(int orderSubNo) {
        this.orderSubNo = orderSubNo;
    }

    public void setPackageUnits(String packageUnits) {
        this.packageUnits = packageUnits;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    /**
     * Reads the fields in the order writeToParcel writes them; changing one side shifts every
     * later field.
     */
    public DrugBean(Parcel in) {
        // Parcel keeps a null string as null, so unset text fields come back null. The ints at
        // places 5, 17 and 20 of the 20 values come back 0 when they were never set.
        drugCode = in.readString();
        drugName = in.readString();
        drugSpec = in.readString();
        firmName = in.readString();
        inventory = in.readInt();
        mzyfPackUnit1 = in.readString();
        packageUnits = in.readString();
        units = in.readString();
        amount = in.readString();
        dosage = in.readString();
        dosageUnit = in.readString();
        administration = in.readString();
        administrationName = in.readString();
        frequency = in.readString();
        frequencyName = in.readString();
        doctorExplain = in.readString();
        groupFlag = in.readInt();
        costs = in.readString();
        orderNo = in.readString();
        orderSubNo = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A bean with inventory 3 writes 3 as the fifth value, right after firmName; the
        // constructor above must read it at that same place.
        dest.writeString(drugCode);
        dest.writeString(drugName);
        dest.writeString(drugSpec);
        dest.writeString(firmName);
        dest.writeInt(inventory);
        dest.writeString(mzyfPackUnit1);
        dest.writeString(packageUnits);
        dest.writeString(units);
        dest.writeString(amount);
        dest.writeString(dosage);
        dest.writeString(dosageUnit);
        dest.writeString(administration);
        dest.writeString(administrationName);
        dest.writeString(frequency);
        dest.writeString(frequencyName);
        dest.writeString(doctorExplain);
        dest.writeInt(groupFlag);
        dest.writeString(costs);
        dest.writeString(orderNo);
        dest.writeInt(orderSubNo);
    }

    /**
     * Android finds this field by the name CREATOR when it reads a DrugBean from an intent extra.
     * newArray(3) gives three empty slots that createFromParcel then fills.
     */
    public static final Creator<DrugBean> CREATOR = new Creator<DrugBean>() {
        @Override
        public DrugBean createFromParcel(Parcel in) {
            return new DrugBean(in);
        }

        @Override
        public DrugBean[] newArray(int size) {
            return new DrugBean[size];
        }
    };
}
