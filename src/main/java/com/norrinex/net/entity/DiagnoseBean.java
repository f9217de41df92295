/*
 * Diagnosis record with a code, a name and start and end times, mapped to and from JSON through
 * Gson field annotations. Every string accessor turns null into "".
 */
package com.norrinex.net.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Description: 诊断实体类
 */
public class DiagnoseBean implements Serializable {

    /**
     * Gson writes this field under "DiseaseCode" and, when reading, also accepts "diagnosisCode".
     * If both keys appear, the one processed last wins. The name field below follows the same rule
     * with "diagnosisName".
     */
    @SerializedName(value = "DiseaseCode", alternate = {"diagnosisCode"})
    private String DiseaseCode; //诊断编码
    @SerializedName(value = "DiseaseName", alternate = {"diagnosisName"})
    private String DiseaseName; //诊断名称
    private String endtime;
    private String starttime;

    public String getDiseaseCode() {
        return DiseaseCode == null ? "" : DiseaseCode;
    }

    public String getDiseaseName() {
        return DiseaseName == null ? "" : DiseaseName;
    }

    public String getEndtime() {
        return endtime == null ? "" : endtime;
    }

    public String getStarttime() {
        return starttime == null ? "" : starttime;
    }

    public void setDiseaseCode(String diseaseCode) {
        DiseaseCode = (diseaseCode == null ? "" : diseaseCode);
    }

    public void setDiseaseName(String diseaseName) {
        DiseaseName = (diseaseName == null ? "" : diseaseName);
    }

    public void setEndtime(String endtime) {
        this.endtime = (endtime == null ? "" : endtime);
    }

    public void setStarttime(String starttime) {
        this.starttime = (starttime == null ? "" : starttime);
    }
}
