/*
 * Carries one drug order record as plain fields with getters and setters, and no logic beyond null
 * handling. Every String getter returns "" in place of null, and every String setter stores "" in
 * place of null, so text fields can be read without null checks whether they were set or not. The
 * three numeric fields are not normalized: IsTempDrug and OrderType are boxed Integer and can come
 * back null, while OrderNo is a primitive that reads 0 when unset.
 */
package com.norrinex.net.entity;

public class ScreenDrugBean {
    private String DeptCode;//科室编号
    private String DeptName;//科室名称
    private String DoctorCode;//开嘱医生编号
    private String DoctorName;//开嘱医生姓名
    /**
     * Dose amount and its unit are kept as separate text, so any arithmetic on the dose needs the
     * caller to parse DosePerTime first.
     */
    private String DosePerTime;
    private String DoseUnit;
    private String DrugName;//药品名称
    private String DrugUniqueCode;//药品唯一编号
    private String EndTime;//药物结束时间
    /**
     * Kept as free text like StartTime and EndTime; no format or ordering between the three times
     * is checked here.
     */
    private String ExecuteTime;
    private String Frequency;//频次
    /**
     * Free text with no rule enforced by this class.
     */
    private String GroupTag;
    private String Index;
    /**
     * Boxed so that "not supplied" stays null rather than a number; unboxing it into an int when
     * it is null throws NullPointerException.
     */
    private Integer IsTempDrug;//是否临时用药
    /**
     * Quantity and its unit are both text, so they can hold any string the source gives.
     */
    private String Num;
    private String NumUnit;
    /**
     * Primitive, so an unset value reads 0 and cannot be told apart from an explicit 0.
     */
    private int OrderNo;
    /**
     * Boxed like IsTempDrug, so it may be null and must be checked before unboxing.
     */
    private Integer OrderType;
    private String RecipNo;
    private String RouteCode;
    private String RouteName;
    private String StartTime;//药物开始时间

    public String getDeptCode() {
        // The null check is what covers fields that were never set, because the setters never
        // store null; on a new object the field is null, yet getDeptCode() returns "".
        return DeptCode == null ? "" : DeptCode;
    }

    public String getDeptName() {
        return DeptName == null ? "" : DeptName;
    }

    public String getDoctorCode() {
        return DoctorCode == null ? "" : DoctorCode;
    }

    public String getDoctorName() {
        return DoctorName == null ? "" : DoctorName;
    }

    public String getDosePerTime() {
        return DosePerTime == null ? "" : DosePerTime;
    }

    public String getDoseUnit() {
        return DoseUnit == null ? "" : DoseUnit;
    }

    public String getDrugName() {
        return DrugName == null ? "" : DrugName;
    }

    public String getDrugUniqueCode() {
        return DrugUniqueCode == null ? "" : DrugUniqueCode;
    }

    public String getEndTime() {
        return EndTime == null ? "" : EndTime;
    }

    public String getExecuteTime() {
        return ExecuteTime == null ? "" : ExecuteTime;
    }

    public String getFrequency() {
        return Frequency == null ? "" : Frequency;
    }

    public String getGroupTag() {
        return GroupTag == null ? "" : GroupTag;
    }

    public String getIndex() {
        return Index == null ? "" : Index;
    }

    /**
     * Returned as stored, so the result may be null.
     */
    public Integer getIsTempDrug() {
        return IsTempDrug;
    }

    public String getNum() {
        return Num == null ? "" : Num;
    }

    public String getNumUnit() {
        return NumUnit == null ? "" : NumUnit;
    }

    public int getOrderNo() {
        return OrderNo;
    }

    public Integer getOrderType() {
        return OrderType;
    }

    public String getRecipNo() {
        return RecipNo == null ? "" : RecipNo;
    }

    public String getRouteCode() {
        return RouteCode == null ? "" : RouteCode;
    }

    public String getRouteName() {
        return RouteName == null ? "" : RouteName;
    }

    public String getStartTime() {
        return StartTime == null ? "" : StartTime;
    }

    public void setDeptCode(String deptCode) {
        // Turning null into "" here means the field itself holds "" after setDeptCode(null), so
        // later reads match what the getter would give.
        DeptCode = deptCode == null ? "" : deptCode;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName == null ? "" : deptName;
    }

    public void setDoctorCode(String doctorCode) {
        DoctorCode = doctorCode == null ? "" : doctorCode;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName == null ? "" : doctorName;
    }

    public void setDosePerTime(String dosePerTime) {
        DosePerTime = dosePerTime == null ? "" : dosePerTime;
    }

    public void setDoseUnit(String doseUnit) {
        DoseUnit = doseUnit == null ? "" : doseUnit;
    }

    public void setDrugName(String drugName) {
        DrugName = drugName == null ? "" : drugName;
    }

    public void setDrugUniqueCode(String drugUniqueCode) {
        DrugUniqueCode = drugUniqueCode == null ? "" : drugUniqueCode;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime == null ? "" : endTime;
    }

    public void setExecuteTime(String executeTime) {
        ExecuteTime = executeTime == null ? "" : executeTime;
    }

    public void setFrequency(String frequency) {
        Frequency = frequency == null ? "" : frequency;
    }

    public void setGroupTag(String groupTag) {
        GroupTag = groupTag == null ? "" : groupTag;
    }

    public void setIndex(String index) {
        Index = index == null ? "" : index;
    }

    /**
     * No normalization: a null argument is stored and later returned as null.
     */
    public void setIsTempDrug(Integer isTempDrug) {
        IsTempDrug = isTempDrug;
    }

    public void setNum(String num) {
        Num = num == null ? "" : num;
    }

    public void setNumUnit(String numUnit) {
        NumUnit = numUnit == null ? "" : numUnit;
    }

    public void setOrderNo(int orderNo) {
        OrderNo = orderNo;
    }

    public void setOrderType(Integer orderType) {
        OrderType = orderType;
    }

    public void setRecipNo(String recipNo) {
        RecipNo = recipNo == null ? "" : recipNo;
    }

    public void setRouteCode(String routeCode) {
        RouteCode = routeCode == null ? "" : routeCode;
    }

    public void setRouteName(String routeName) {
        RouteName = routeName == null ? "" : routeName;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime == null ? "" : startTime;
    }
}
