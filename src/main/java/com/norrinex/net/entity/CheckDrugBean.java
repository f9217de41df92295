/*
 * Builds a tree of values under one top-level bean with seven sub-objects: six are typed by the
 * static classes nested here and one is typed by ScreenMedCondList. Callers fill the tree through
 * setters and read it back through getters. The top-level accessors store and return references
 * unchanged, so an unset sub-object reads as null. Inside the nested classes, String accessors
 * turn null into an empty string on both write and read. List getters return a fresh empty
 * ArrayList when the list is null, without storing it. int fields start at 0 and pass through as
 * they are.
 */
package com.norrinex.net.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the implicit one leaves all seven references null. Code that
 * walks the tree must either rely on every setter having run or check each sub-object for null.
 */
public class CheckDrugBean {

    /**
     * Each setter's parameter has the same name as its field and shadows it, which is why every
     * setter assigns through this.
     */
    private PatientDTO Patient;
    private PassClientDTO PassClient;
    private ScreenDrugListDTO ScreenDrugList;
    private ScreenAllergenListDTO ScreenAllergenList;
    private ScreenOperationListDTO ScreenOperationList;
    private ScreenMedCondList ScreenMedCondList;
    private InputJsonInfoListDTO InputJsonInfoList;

    /**
     * Returns the stored reference with no default object. On an unset bean,
     * getPatient().getName() throws NullPointerException even though getName itself never returns
     * null.
     */
    public PatientDTO getPatient() {
        return Patient;
    }

    /**
     * Keeps the caller's object itself, so later changes made through that PatientDTO reference
     * show through this bean.
     */
    public void setPatient(PatientDTO Patient) {
        this.Patient = Patient;
    }

    public PassClientDTO getPassClient() {
        return PassClient;
    }

    public void setPassClient(PassClientDTO PassClient) {
        this.PassClient = PassClient;
    }

    public ScreenDrugListDTO getScreenDrugList() {
        return ScreenDrugList;
    }

    public void setScreenDrugList(ScreenDrugListDTO ScreenDrugList) {
        this.ScreenDrugList = ScreenDrugList;
    }

    public ScreenAllergenListDTO getScreenAllergenList() {
        return ScreenAllergenList;
    }

    public void setScreenAllergenList(ScreenAllergenListDTO ScreenAllergenList) {
        this.ScreenAllergenList = ScreenAllergenList;
    }

    public ScreenOperationListDTO getScreenOperationList() {
        return ScreenOperationList;
    }

    public void setScreenOperationList(ScreenOperationListDTO ScreenOperationList) {
        this.ScreenOperationList = ScreenOperationList;
    }

    public ScreenMedCondList getScreenMedCondList() {
        return ScreenMedCondList;
    }

    public void setScreenMedCondList(ScreenMedCondList ScreenMedCondList) {
        this.ScreenMedCondList = ScreenMedCondList;
    }

    public InputJsonInfoListDTO getInputJsonInfoList() {
        return InputJsonInfoList;
    }

    public void setInputJsonInfoList(InputJsonInfoListDTO InputJsonInfoList) {
        this.InputJsonInfoList = InputJsonInfoList;
    }

    /**
     * The int fields (IsPregnancy, IsLactation, HepDamageDegree, RenDamageDegree, PatStatus,
     * IsDoSave) accept any int and read 0 when never set, so a 0 cannot be told apart from unset.
     * Every String field is normalized to empty.
     */
    public static class PatientDTO {

        private String PatCode;
        private String InHospNo;
        private String VisitCode;
        private String Name;
        private String Sex;
        /**
         * Birthday, HeightCM, WeighKG, PregStartDate and UseTime are Strings, not dates or
         * numbers. No format or range is checked, so any text, including an empty string, is kept
         * exactly as given.
         */
        private String Birthday;
        private String HeightCM;
        private String WeighKG;
        private int IsPregnancy;
        private String PregStartDate;
        private int IsLactation;
        private int HepDamageDegree;
        private int RenDamageDegree;
        private String DoctorCode;
        private String DoctorName;
        private String DeptCode;
        private String DeptName;
        private int PatStatus;
        private String UseTime;
        private int IsDoSave;

        public String getPatCode() {
            // Example: with PatCode never set, the field is null and this returns ""; after
            // setPatCode("A1") it returns "A1".
            return PatCode == null ? "" : PatCode;
        }

        public void setPatCode(String PatCode) {
            // Normalizing on write as well as on read leaves the field non-null after any setter
            // call. setPatCode(null) stores "", so code inside the class that reads the field
            // directly also sees "".
            this.PatCode = PatCode == null ? "" : PatCode;
        }

        public String getInHospNo() {
            return InHospNo == null ? "" : InHospNo;
        }

        public void setInHospNo(String InHospNo) {
            this.InHospNo = InHospNo == null ? "" : InHospNo;
        }

        public String getVisitCode() {
            return VisitCode == null ? "" : VisitCode;
        }

        public void setVisitCode(String VisitCode) {
            this.VisitCode = VisitCode == null ? "" : VisitCode;
        }

        public String getName() {
            return Name == null ? "" : Name;
        }

        public void setName(String Name) {
            this.Name = Name == null ? "" : Name;
        }

        public String getSex() {
            return Sex == null ? "" : Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex == null ? "" : Sex;
        }

        public String getBirthday() {
            return Birthday == null ? "" : Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday == null ? "" : Birthday;
        }

        public String getHeightCM() {
            return HeightCM == null ? "" : HeightCM;
        }

        public void setHeightCM(String HeightCM) {
            this.HeightCM = HeightCM == null ? "" : HeightCM;
        }

        public String getWeighKG() {
            return WeighKG == null ? "" : WeighKG;
        }

        public void setWeighKG(String WeighKG) {
            this.WeighKG = WeighKG == null ? "" : WeighKG;
        }

        /**
         * Returns the raw int with no range enforced, so negative values or large values pass
         * through unchanged.
         */
        public int getIsPregnancy() {
            return IsPregnancy;
        }

        public void setIsPregnancy(int IsPregnancy) {
            this.IsPregnancy = IsPregnancy;
        }

        public String getPregStartDate() {
            return PregStartDate == null ? "" : PregStartDate;
        }

        public void setPregStartDate(String PregStartDate) {
            this.PregStartDate = PregStartDate == null ? "" : PregStartDate;
        }

        public int getIsLactation() {
            return IsLactation;
        }

        public void setIsLactation(int IsLactation) {
            this.IsLactation = IsLactation;
        }

        public int getHepDamageDegree() {
            return HepDamageDegree;
        }

        public void setHepDamageDegree(int HepDamageDegree) {
            this.HepDamageDegree = HepDamageDegree;
        }

        public int getRenDamageDegree() {
            return RenDamageDegree;
        }

        public void setRenDamageDegree(int RenDamageDegree) {
            this.RenDamageDegree = RenDamageDegree;
        }

        public String getDoctorCode() {
            return DoctorCode == null ? "" : DoctorCode;
        }

        public void setDoctorCode(String DoctorCode) {
            this.DoctorCode = DoctorCode == null ? "" : DoctorCode;
        }

        public String getDoctorName() {
            return DoctorName == null ? "" : DoctorName;
        }

        public void setDoctorName(String DoctorName) {
            this.DoctorName = DoctorName == null ? "" : DoctorName;
        }

        public String getDeptCode() {
            return DeptCode == null ? "" : DeptCode;
        }

        public void setDeptCode(String DeptCode) {
            this.DeptCode = DeptCode == null ? "" : DeptCode;
        }

        public String getDeptName() {
            return DeptName == null ? "" : DeptName;
        }

        public void setDeptName(String DeptName) {
            this.DeptName = DeptName == null ? "" : DeptName;
        }

        public int getPatStatus() {
            return PatStatus;
        }

        public void setPatStatus(int PatStatus) {
            this.PatStatus = PatStatus;
        }

        public String getUseTime() {
            return UseTime == null ? "" : UseTime;
        }

        public void setUseTime(String UseTime) {
            this.UseTime = UseTime == null ? "" : UseTime;
        }

        public int getIsDoSave() {
            return IsDoSave;
        }

        public void setIsDoSave(int IsDoSave) {
            this.IsDoSave = IsDoSave;
        }
    }

    /**
     * Every field is a String normalized to "" on read and write, so each getter of a fresh
     * instance answers "" instead of null.
     */
    public static class PassClientDTO {

        private String HospID;
        private String UserID;
        private String UserName;
        private String DeptID;
        /**
         * This DeptName is separate from PatientDTO's DeptName, and nothing here copies one into
         * the other.
         */
        private String DeptName;
        private String ProductCode;
        private String CheckMode;

        public String getHospID() {
            return HospID == null ? "" : HospID;
        }

        public void setHospID(String HospID) {
            this.HospID = HospID == null ? "" : HospID;
        }

        public String getUserID() {
            return UserID == null ? "" : UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID == null ? "" : UserID;
        }

        public String getUserName() {
            return UserName == null ? "" : UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName == null ? "" : UserName;
        }

        public String getDeptID() {
            return DeptID == null ? "" : DeptID;
        }

        public void setDeptID(String DeptID) {
            this.DeptID = DeptID == null ? "" : DeptID;
        }

        public String getDeptName() {
            return DeptName == null ? "" : DeptName;
        }

        public void setDeptName(String DeptName) {
            this.DeptName = DeptName == null ? "" : DeptName;
        }

        public String getProductCode() {
            return ProductCode == null ? "" : ProductCode;
        }

        public void setProductCode(String ProductCode) {
            this.ProductCode = ProductCode == null ? "" : ProductCode;
        }

        public String getCheckMode() {
            return CheckMode == null ? "" : CheckMode;
        }

        public void setCheckMode(String CheckMode) {
            this.CheckMode = CheckMode == null ? "" : CheckMode;
        }
    }

    /**
     * A wrapper holding one list, so the drug list sits under its own object in the tree instead
     * of directly on CheckDrugBean.
     */
    public static class ScreenDrugListDTO {
        private List<ScreenDrugBean> ScreenDrugs;

        public List<ScreenDrugBean> getScreenDrugs() {
            // When the field is null, this returns a new empty ArrayList that is not stored, so
            // items added to it are lost. On a fresh instance, getScreenDrugs().add(x) leaves the
            // field null and the next call again returns a list of size 0. Build the list and pass
            // it to setScreenDrugs instead.
            return ScreenDrugs == null ? new ArrayList<>() : ScreenDrugs;
        }

        public void setScreenDrugs(List<ScreenDrugBean> ScreenDrugs) {
            // Stores the caller's list reference, null included. The getter then returns that same
            // list object, so changes made through either reference are shared.
            this.ScreenDrugs = ScreenDrugs;
        }
    }

    public static class ScreenAllergenListDTO {
        private List<AllergyBean> ScreenAllergens;

        public List<AllergyBean> getScreenAllergens() {
            // Same fallback as getScreenDrugs: a fresh, unstored empty list when null, so attach a
            // list with setScreenAllergens before appending.
            return ScreenAllergens == null ? new ArrayList<>() : ScreenAllergens;
        }

        public void setScreenAllergens(List<AllergyBean> ScreenAllergens) {
            this.ScreenAllergens = ScreenAllergens;
        }
    }

    public static class ScreenOperationListDTO {
        /**
         * Entries are plain Strings rather than a bean type.
         */
        private List<String> ScreenOperations;

        public List<String> getScreenOperations() {
            // Returns an unstored empty list when null, so appending to it does not reach this
            // field.
            return ScreenOperations == null ? new ArrayList<>() : ScreenOperations;
        }

        public void setScreenOperations(List<String> ScreenOperations) {
            this.ScreenOperations = ScreenOperations;
        }
    }


    /**
     * Its entry type is nested inside it, so code outside refers to that type as
     * InputJsonInfoListDTO.InputJsonInfosDTO.
     */
    public static class InputJsonInfoListDTO {
        private List<InputJsonInfosDTO> InputJsonInfos;

        public List<InputJsonInfosDTO> getInputJsonInfos() {
            // Same unstored empty-list fallback as the other list getters in this class.
            return InputJsonInfos == null ? new ArrayList<>() : InputJsonInfos;
        }

        public void setInputJsonInfos(List<InputJsonInfosDTO> InputJsonInfos) {
            this.InputJsonInfos = InputJsonInfos;
        }

        /**
         * Unlike the other nested beans, its fields are lower-case. Every value, including the
         * date-named ones and isfast, is a String normalized to "" on null, so no date or flag
         * parsing happens here and callers interpret the text themselves.
         */
        public static class InputJsonInfosDTO {

            private String type;
            private String inhospdate;
            private String outhospdate;
            private String isfast;
            private String multidaydosepriv;
            private String medicaretype;
            private String screentype;

            public String getType() {
                return type == null ? "" : type;
            }

            public void setType(String type) {
                this.type = type == null ? "" : type;
            }

            public String getInhospdate() {
                // Example: setInhospdate(null) stores "", so getInhospdate() returns "" and
                // calling isEmpty() on it is true instead of throwing.
                return inhospdate == null ? "" : inhospdate;
            }

            public void setInhospdate(String inhospdate) {
                this.inhospdate = inhospdate == null ? "" : inhospdate;
            }

            public String getOuthospdate() {
                return outhospdate == null ? "" : outhospdate;
            }

            public void setOuthospdate(String outhospdate) {
                this.outhospdate = outhospdate == null ? "" : outhospdate;
            }

            public String getIsfast() {
                return isfast == null ? "" : isfast;
            }

            public void setIsfast(String isfast) {
                this.isfast = isfast == null ? "" : isfast;
            }

            public String getMultidaydosepriv() {
                return multidaydosepriv == null ? "" : multidaydosepriv;
            }

            public void setMultidaydosepriv(String multidaydosepriv) {
                this.multidaydosepriv = multidaydosepriv == null ? "" : multidaydosepriv;
            }

            public String getMedicaretype() {
                return medicaretype == null ? "" : medicaretype;
            }

            public void setMedicaretype(String medicaretype) {
                this.medicaretype = medicaretype == null ? "" : medicaretype;
            }

            public String getScreentype() {
                return screentype == null ? "" : screentype;
            }

            public void setScreentype(String screentype) {
                this.screentype = screentype == null ? "" : screentype;
            }
        }
    }
}
