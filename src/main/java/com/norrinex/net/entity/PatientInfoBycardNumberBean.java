/*
 * Holds one patient's profile and latest health readings as a serializable value object, with
 * almost every field kept as text. Each String property is guarded twice. Its setter turns a null
 * argument into an empty string, and its getter returns an empty string when the field is still
 * null. As a result, a caller reading any String property through the getters never receives null,
 * whether or not a setter ran. The two int properties have no such guard and read as 0 until set.
 * No method checks, parses or converts a value, so callers that need numbers must parse the text
 * themselves.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from the
 * class shape. Adding, removing or renaming a field changes that value, and instances serialized
 * under the old shape then fail to deserialize with InvalidClassException.
 */
public class PatientInfoBycardNumberBean implements Serializable {

    /**
     * age : 38
     * allergySource : 无
     * blood : A
     * bodyFat : 12
     * ehnic : 汉族
     * familyHistory : 无
     * gender : 1
     * heartRate : 70
     * height : 176
     * highPressure : 120
     * hrUpdateTimeStr : 2020-10-11 23:23:23
     * kilometre : 0
     * lowPressure : 76
     * marriage : 1
     * medicalHistory : 高血压，糖尿病
     * pastHistory : 无
     * stepNumber : 7000
     * surgicalHistory : 足部截肢手术
     * taboo : 无
     * temperature : 36
     * temperatureUpdateTimeStr : 2020-10-11 23:23:23
     * waistCircumference : 88
     * weight : 64
     * whUpdateTimeStr : 2020-10-11 23:23:23
     */

    private String recordId;
    private String cardNumber;
    private String idNo;
    private String realName;
    /**
     * Stored as a bare int code with no range check. An instance whose setter was never called
     * reports 0, which cannot be told apart from an explicitly stored 0.
     */
    private int gender;
    /**
     * Measurements such as age, weight, height and the two pressure readings are stored as String,
     * so a value like "72.5" keeps whatever format the source supplied. Parsing one with
     * Integer.parseInt or Double.parseDouble throws NumberFormatException on the "" that the
     * getters return for a missing value.
     */
    private String age;
    private String weight;
    private String height;
    private String highPressure;
    private String lowPressure;
    /**
     * The update-time fields are kept as text and never parsed or compared here. Each is set
     * independently of the reading it sits beside, so changing a reading does not touch its time
     * field.
     */
    private String pressureUpdateTimeStr;
    private String heartRate;
    private String hrUpdateTimeStr;
    private String kilometre;
    private String stepNumber;
    private String allergySource;
    private String taboo;
    /**
     * Like gender, this is an int code with no validation; it reads 0 until setMarriage runs.
     */
    private int marriage;
    private String ehnic;
    private String pastHistory;
    private String medicalHistory;
    private String surgicalHistory;
    private String organizationId;
    private String familyHistory;
    private String temperature;
    private String temperatureUpdateTimeStr;
    private String blood;
    private String waistCircumference;
    private String bodyFat;
    private String calorie;
    private String whUpdateTimeStr;

    /**
     * Returns "" rather than null when age was never set. Because setAge already maps null to "",
     * this check only matters for an instance whose setter was never called. Example: on a new
     * bean getAge() gives ""; after setAge(null) it still gives ""; after setAge("40") it gives
     * "40".
     */
    public String getAge() {
        if (age == null) {
            return "";
        }
        return age;
    }

    public String getAllergySource() {
        if (allergySource == null) {
            return "";
        }
        return allergySource;
    }

    public String getBlood() {
        if (blood == null) {
            return "";
        }
        return blood;
    }

    public String getBodyFat() {
        if (bodyFat == null) {
            return "";
        }
        return bodyFat;
    }

    public String getCalorie() {
        if (calorie == null) {
            return "";
        }
        return calorie;
    }

    public String getCardNumber() {
        if (cardNumber == null) {
            return "";
        }
        return cardNumber;
    }

    public String getEhnic() {
        if (ehnic == null) {
            return "";
        }
        return ehnic;
    }

    public String getFamilyHistory() {
        if (familyHistory == null) {
            return "";
        }
        return familyHistory;
    }

    /**
     * A primitive needs no fallback; the value is 0 until setGender runs.
     */
    public int getGender() {
        return gender;
    }

    public String getHeartRate() {
        if (heartRate == null) {
            return "";
        }
        return heartRate;
    }

    public String getHeight() {
        if (height == null) {
            return "";
        }
        return height;
    }

    public String getHighPressure() {
        if (highPressure == null) {
            return "";
        }
        return highPressure;
    }

    public String getHrUpdateTimeStr() {
        if (hrUpdateTimeStr == null) {
            return "";
        }
        return hrUpdateTimeStr;
    }

    public String getIdNo() {
        if (idNo == null) {
            return "";
        }
        return idNo;
    }

    public String getKilometre() {
        if (kilometre == null) {
            return "";
        }
        return kilometre;
    }

    public String getLowPressure() {
        if (lowPressure == null) {
            return "";
        }
        return lowPressure;
    }

    public int getMarriage() {
        return marriage;
    }

    public String getMedicalHistory() {
        if (medicalHistory == null) {
            return "";
        }
        return medicalHistory;
    }

    public String getOrganizationId() {
        if (organizationId == null) {
            return "";
        }
        return organizationId;
    }

    public String getPastHistory() {
        if (pastHistory == null) {
            return "";
        }
        return pastHistory;
    }

    public String getPressureUpdateTimeStr() {
        if (pressureUpdateTimeStr == null) {
            return "";
        }
        return pressureUpdateTimeStr;
    }

    public String getRealName() {
        if (realName == null) {
            return "";
        }
        return realName;
    }

    public String getRecordId() {
        if (recordId == null) {
            return "";
        }
        return recordId;
    }

    public String getStepNumber() {
        if (stepNumber == null) {
            return "";
        }
        return stepNumber;
    }

    public String getSurgicalHistory() {
        if (surgicalHistory == null) {
            return "";
        }
        return surgicalHistory;
    }

    public String getTaboo() {
        if (taboo == null) {
            return "";
        }
        return taboo;
    }

    public String getTemperature() {
        if (temperature == null) {
            return "";
        }
        return temperature;
    }

    public String getTemperatureUpdateTimeStr() {
        if (temperatureUpdateTimeStr == null) {
            return "";
        }
        return temperatureUpdateTimeStr;
    }

    public String getWaistCircumference() {
        if (waistCircumference == null) {
            return "";
        }
        return waistCircumference;
    }

    public String getWeight() {
        if (weight == null) {
            return "";
        }
        return weight;
    }

    public String getWhUpdateTimeStr() {
        if (whUpdateTimeStr == null) {
            return "";
        }
        return whUpdateTimeStr;
    }

    /**
     * Normalises null to "" at write time, so the field is never null after any setter call. An
     * empty or blank string is stored as given and is not treated as missing.
     */
    public void setAge(String age) {
        this.age = age == null ? "" : age;
    }

    public void setAllergySource(String allergySource) {
        this.allergySource = allergySource == null ? "" : allergySource;
    }

    public void setBlood(String blood) {
        this.blood = blood == null ? "" : blood;
    }

    public void setBodyFat(String bodyFat) {
        this.bodyFat = bodyFat == null ? "" : bodyFat;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie == null ? "" : calorie;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    public void setEhnic(String ehnic) {
        this.ehnic = ehnic == null ? "" : ehnic;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory == null ? "" : familyHistory;
    }

    /**
     * Accepts any int, including negatives; no mapping to a label happens in this class.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate == null ? "" : heartRate;
    }

    public void setHeight(String height) {
        this.height = height == null ? "" : height;
    }

    public void setHighPressure(String highPressure) {
        this.highPressure = highPressure == null ? "" : highPressure;
    }

    public void setHrUpdateTimeStr(String hrUpdateTimeStr) {
        this.hrUpdateTimeStr = hrUpdateTimeStr == null ? "" : hrUpdateTimeStr;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo == null ? "" : idNo;
    }

    public void setKilometre(String kilometre) {
        this.kilometre = kilometre == null ? "" : kilometre;
    }

    public void setLowPressure(String lowPressure) {
        this.lowPressure = lowPressure == null ? "" : lowPressure;
    }

    public void setMarriage(int marriage) {
        this.marriage = marriage;
    }

    public void setMedicalHistory(String medicalHistory) {
        this.medicalHistory = medicalHistory == null ? "" : medicalHistory;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId == null ? "" : organizationId;
    }

    public void setPastHistory(String pastHistory) {
        this.pastHistory = pastHistory == null ? "" : pastHistory;
    }

    public void setPressureUpdateTimeStr(String pressureUpdateTimeStr) {
        this.pressureUpdateTimeStr = pressureUpdateTimeStr == null ? "" : pressureUpdateTimeStr;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId == null ? "" : recordId;
    }

    public void setStepNumber(String stepNumber) {
        this.stepNumber = stepNumber == null ? "" : stepNumber;
    }

    public void setSurgicalHistory(String surgicalHistory) {
        this.surgicalHistory = surgicalHistory == null ? "" : surgicalHistory;
    }

    public void setTaboo(String taboo) {
        this.taboo = taboo == null ? "" : taboo;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature == null ? "" : temperature;
    }

    public void setTemperatureUpdateTimeStr(String temperatureUpdateTimeStr) {
        this.temperatureUpdateTimeStr = temperatureUpdateTimeStr == null ? "" : temperatureUpdateTimeStr;
    }

    public void setWaistCircumference(String waistCircumference) {
        this.waistCircumference = waistCircumference == null ? "" : waistCircumference;
    }

    public void setWeight(String weight) {
        this.weight = weight == null ? "" : weight;
    }

    /**
     * Every String setter in this class follows the same null-to-empty rule. A new String property
     * needs both this setter guard and the matching getter guard to keep the getters null-free.
     */
    public void setWhUpdateTimeStr(String whUpdateTimeStr) {
        this.whUpdateTimeStr = whUpdateTimeStr == null ? "" : whUpdateTimeStr;
    }
}
