/*
 * Holds one offline visit's case-history record as a flat set of private fields, filled through
 * setters and read back through getters, with no logic linking one field to another. Every String
 * getter and setter maps null to the empty string, so a reader gets "" both for a field set to
 * null and for one never set. The two int fields, age and gender, have no such guard and read as 0
 * until set. No call order is needed: any setter may run at any time and simply replaces the last
 * value.
 */
package com.norrinex.net.entity;

/**
 * Plain mutable object with only the implicit no-argument constructor; it is not Serializable and
 * does not override equals or hashCode, so two instances holding the same values still compare
 * unequal.
 */
public class OfflineCaseHistoryBean {
    //年龄
    private int age;
    //过敏史
    private String allergyDesc;
    //既往史
    private String anamnesis;
    //就诊卡
    private String cardNumber;
    //完成时间
    private String completeTimeStr;
    //正确且安全的防护操作
    private String correctSafetyProtection;
    /**
     * Its accessors keep the same null-to-empty rule as the other text fields, so getCz() on a
     * fresh instance returns "" rather than null.
     */
    private String cz;
    //科室名称
    private String deptName;
    //诊断
    private String diagnose;
    //医生姓名
    private String doctorName;
    //流行病学史
    private String epidemiologyHistory;
    //家族病史
    private String familyIll;
    //发病时间
    private String fbsj;
    //初复诊
    private String firstFlag;
    //疫区居留史
    private String fociStayHistory;
    //辅助检查
    private String fzjc;
    //性别
    private int gender;
    //身份证
    private String idNo;
    //疾病描述
    private String illnessDesc;
    //个体
    private String individual;
    //传染病史
    private String infectionHistory;
    /**
     * Stored and returned as free text; nothing in this class checks its format or length, and a
     * null passed to setJkzd is kept as "".
     */
    private String jkzd;
    //离开标记
    private String leaveFlag;
    //婚姻状况
    private String marrital;
    //手术史
    private String meHistory;
    //用药史
    private String medHistory;
    //月经史
    private String menses;
    /**
     * Kept as a String, so the identifier is never parsed or range-checked here; an unset id reads
     * as "" rather than null, so callers testing for absence should use isEmpty().
     */
    private String mrId;
    //外院诊疗
    private String mutualHospital_1;
    /**
     * The entries sit in four fixed numbered fields rather than a list, so a fifth entry has
     * nowhere to go without adding a field and its two accessors.
     */
    private String mutualHospital_2;
    private String mutualHospital_3;
    private String mutualHospital_4;
    //外院诊疗
    private String mutualItem_1;
    /**
     * Like the hospital slots, item slots 1 to 4 are independent: setting one never clears or
     * shifts another, so blank slots between filled ones read as "".
     */
    private String mutualItem_2;
    private String mutualItem_3;
    private String mutualItem_4;
    //其它诊断
    private String otherDiagnose;
    //院外就诊
    private String outsideSeeDoctor;
    //阳性体征
    private String positiveSymptoms;
    //用户姓名
    private String realName;
    //备注
    private String remark;
    //主要症状
    private String sickSynptom;
    //特殊职业
    private String specialProfessional;
    //既往诊治情况
    private String treatmentIdea;
    //转院转诊
    private String turnHospital;
    //就诊日期
    private String visitTime;

    /**
     * Returns "" when the field is null, which covers an instance never passed to setAllergyDesc;
     * within this class the setter's own guard means the field is null only before the first
     * setter call.
     */
    public String getAllergyDesc() {
        return allergyDesc == null ? "" : allergyDesc;
    }

    /**
     * Example: setAllergyDesc(null) stores "", so a later getAllergyDesc() returns "" and
     * isEmpty() on it is true; any non-null value, including "", is stored as given.
     */
    public void setAllergyDesc(String allergyDesc) {
        this.allergyDesc = allergyDesc == null ? "" : allergyDesc;
    }

    public String getAnamnesis() {
        return anamnesis == null ? "" : anamnesis;
    }

    public void setAnamnesis(String anamnesis) {
        this.anamnesis = anamnesis == null ? "" : anamnesis;
    }

    public String getCompleteTimeStr() {
        return completeTimeStr == null ? "" : completeTimeStr;
    }

    public void setCompleteTimeStr(String completeTimeStr) {
        this.completeTimeStr = completeTimeStr == null ? "" : completeTimeStr;
    }

    public String getCz() {
        return cz == null ? "" : cz;
    }

    public void setCz(String cz) {
        this.cz = cz == null ? "" : cz;
    }

    public String getDiagnose() {
        return diagnose == null ? "" : diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose == null ? "" : diagnose;
    }

    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName == null ? "" : doctorName;
    }

    public String getEpidemiologyHistory() {
        return epidemiologyHistory == null ? "" : epidemiologyHistory;
    }

    public void setEpidemiologyHistory(String epidemiologyHistory) {
        this.epidemiologyHistory = epidemiologyHistory == null ? "" : epidemiologyHistory;
    }

    public String getFamilyIll() {
        return familyIll == null ? "" : familyIll;
    }

    public void setFamilyIll(String familyIll) {
        this.familyIll = familyIll == null ? "" : familyIll;
    }

    /**
     * This value is a raw string, returned exactly as set; no parsing or date validation happens
     * here, so whatever format the caller stores comes back unchanged.
     */
    public String getFbsj() {
        return fbsj == null ? "" : fbsj;
    }

    public void setFbsj(String fbsj) {
        this.fbsj = fbsj == null ? "" : fbsj;
    }

    public String getFirstFlag() {
        return firstFlag == null ? "" : firstFlag;
    }

    public void setFirstFlag(String firstFlag) {
        this.firstFlag = firstFlag == null ? "" : firstFlag;
    }

    public String getFociStayHistory() {
        return fociStayHistory == null ? "" : fociStayHistory;
    }

    public void setFociStayHistory(String fociStayHistory) {
        this.fociStayHistory = fociStayHistory == null ? "" : fociStayHistory;
    }

    public String getFzjc() {
        return fzjc == null ? "" : fzjc;
    }

    public void setFzjc(String fzjc) {
        this.fzjc = fzjc == null ? "" : fzjc;
    }

    /**
     * Returned as stored, with no masking or trimming, so anything displaying it shows the full
     * value.
     */
    public String getIdNo() {
        return idNo == null ? "" : idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo == null ? "" : idNo;
    }

    public String getIllnessDesc() {
        return illnessDesc == null ? "" : illnessDesc;
    }

    public void setIllnessDesc(String illnessDesc) {
        this.illnessDesc = illnessDesc == null ? "" : illnessDesc;
    }

    public String getIndividual() {
        return individual == null ? "" : individual;
    }

    public void setIndividual(String individual) {
        this.individual = individual == null ? "" : individual;
    }

    public String getInfectionHistory() {
        return infectionHistory == null ? "" : infectionHistory;
    }

    public void setInfectionHistory(String infectionHistory) {
        this.infectionHistory = infectionHistory == null ? "" : infectionHistory;
    }

    public String getJkzd() {
        return jkzd == null ? "" : jkzd;
    }

    public void setJkzd(String jkzd) {
        this.jkzd = jkzd == null ? "" : jkzd;
    }

    public String getLeaveFlag() {
        return leaveFlag == null ? "" : leaveFlag;
    }

    public void setLeaveFlag(String leaveFlag) {
        this.leaveFlag = leaveFlag == null ? "" : leaveFlag;
    }

    public String getMarrital() {
        return marrital == null ? "" : marrital;
    }

    public void setMarrital(String marrital) {
        this.marrital = marrital == null ? "" : marrital;
    }

    public String getMeHistory() {
        return meHistory == null ? "" : meHistory;
    }

    public void setMeHistory(String meHistory) {
        this.meHistory = meHistory == null ? "" : meHistory;
    }

    public String getMedHistory() {
        return medHistory == null ? "" : medHistory;
    }

    public void setMedHistory(String medHistory) {
        this.medHistory = medHistory == null ? "" : medHistory;
    }

    public String getMenses() {
        return menses == null ? "" : menses;
    }

    public void setMenses(String menses) {
        this.menses = menses == null ? "" : menses;
    }

    public String getMrId() {
        return mrId == null ? "" : mrId;
    }

    public void setMrId(String mrId) {
        this.mrId = mrId == null ? "" : mrId;
    }

    /**
     * Each numbered slot has its own getter; code that walks the slots must call
     * getMutualHospital_1 through getMutualHospital_4 by name, because there is no indexed
     * accessor.
     */
    public String getMutualHospital_1() {
        return mutualHospital_1 == null ? "" : mutualHospital_1;
    }

    public void setMutualHospital_1(String mutualHospital_1) {
        this.mutualHospital_1 = mutualHospital_1 == null ? "" : mutualHospital_1;
    }

    public String getMutualHospital_2() {
        return mutualHospital_2 == null ? "" : mutualHospital_2;
    }

    public void setMutualHospital_2(String mutualHospital_2) {
        this.mutualHospital_2 = mutualHospital_2 == null ? "" : mutualHospital_2;
    }

    public String getMutualHospital_3() {
        return mutualHospital_3 == null ? "" : mutualHospital_3;
    }

    public void setMutualHospital_3(String mutualHospital_3) {
        this.mutualHospital_3 = mutualHospital_3 == null ? "" : mutualHospital_3;
    }

    public String getMutualHospital_4() {
        return mutualHospital_4 == null ? "" : mutualHospital_4;
    }

    public void setMutualHospital_4(String mutualHospital_4) {
        this.mutualHospital_4 = mutualHospital_4 == null ? "" : mutualHospital_4;
    }

    public String getMutualItem_1() {
        return mutualItem_1 == null ? "" : mutualItem_1;
    }

    public void setMutualItem_1(String mutualItem_1) {
        this.mutualItem_1 = mutualItem_1 == null ? "" : mutualItem_1;
    }

    public String getMutualItem_2() {
        return mutualItem_2 == null ? "" : mutualItem_2;
    }

    public void setMutualItem_2(String mutualItem_2) {
        this.mutualItem_2 = mutualItem_2 == null ? "" : mutualItem_2;
    }

    public String getMutualItem_3() {
        return mutualItem_3 == null ? "" : mutualItem_3;
    }

    public void setMutualItem_3(String mutualItem_3) {
        this.mutualItem_3 = mutualItem_3 == null ? "" : mutualItem_3;
    }

    public String getMutualItem_4() {
        return mutualItem_4 == null ? "" : mutualItem_4;
    }

    public void setMutualItem_4(String mutualItem_4) {
        this.mutualItem_4 = mutualItem_4 == null ? "" : mutualItem_4;
    }

    public String getOtherDiagnose() {
        return otherDiagnose == null ? "" : otherDiagnose;
    }

    public void setOtherDiagnose(String otherDiagnose) {
        this.otherDiagnose = otherDiagnose == null ? "" : otherDiagnose;
    }

    public String getOutsideSeeDoctor() {
        return outsideSeeDoctor == null ? "" : outsideSeeDoctor;
    }

    public void setOutsideSeeDoctor(String outsideSeeDoctor) {
        this.outsideSeeDoctor = outsideSeeDoctor == null ? "" : outsideSeeDoctor;
    }

    public String getPositiveSymptoms() {
        return positiveSymptoms == null ? "" : positiveSymptoms;
    }

    public void setPositiveSymptoms(String positiveSymptoms) {
        this.positiveSymptoms = positiveSymptoms == null ? "" : positiveSymptoms;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
    }

    public String getSickSynptom() {
        return sickSynptom == null ? "" : sickSynptom;
    }

    public void setSickSynptom(String sickSynptom) {
        this.sickSynptom = sickSynptom == null ? "" : sickSynptom;
    }

    public String getSpecialProfessional() {
        return specialProfessional == null ? "" : specialProfessional;
    }

    public void setSpecialProfessional(String specialProfessional) {
        this.specialProfessional = specialProfessional == null ? "" : specialProfessional;
    }

    public String getTreatmentIdea() {
        return treatmentIdea == null ? "" : treatmentIdea;
    }

    public void setTreatmentIdea(String treatmentIdea) {
        this.treatmentIdea = treatmentIdea == null ? "" : treatmentIdea;
    }

    public String getTurnHospital() {
        return turnHospital == null ? "" : turnHospital;
    }

    public void setTurnHospital(String turnHospital) {
        this.turnHospital = turnHospital == null ? "" : turnHospital;
    }

    /**
     * Like the other time fields, this is returned as the raw string, so comparing two visits by
     * this value compares text, not dates.
     */
    public String getVisitTime() {
        return visitTime == null ? "" : visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime == null ? "" : visitTime;
    }

    public String getCorrectSafetyProtection() {
        return correctSafetyProtection == null ? "" : correctSafetyProtection;
    }

    /**
     * Overwrites any earlier value outright, with no appending, so text built from several parts
     * must be assembled before the call.
     */
    public void setCorrectSafetyProtection(String correctSafetyProtection) {
        this.correctSafetyProtection = correctSafetyProtection == null ? "" : correctSafetyProtection;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    /**
     * Held as text, so leading zeros survive; reading an unset card number gives "" rather than
     * null.
     */
    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    /**
     * A primitive int needs no null guard; an age never set reads as 0, which callers cannot tell
     * apart from a stored 0.
     */
    public int getAge() {
        return age;
    }

    /**
     * Any int is accepted, negative values included; nothing here limits the range.
     */
    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Held as an int code; an unset value reads as 0, and this class maps no code to a label.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
