/*
 * Holds a doctor's certification state as a serializable object: ids, the review status and
 * refusal reason of the name check and of the qualification check, an overall status, certificate
 * numbers, a deletion marker, a real name, and a list of uploaded certificate records held in the
 * nested DoctorCertificationRecordsBean. No getter or setter here replaces null, so every String
 * and the record list can be null, as several fields are in the sample. The int fields read as 0
 * when unset.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 认证资质
 */
public class CertificationCheckInfo implements Serializable {
    public CertificationCheckInfo() {
    }

    /**
     * appUserId : 34
     * certificateDealTime : null
     * certificateNameRefuseResaon : null
     * certificateNameStatus : 1
     * certificateNo : null
     * certificateQualificationRefuseResaon : null
     * certificateQualificationStatus : 1
     * certificateStatus : 1
     * doctorCertificationRecords : [{"certificateId":"00828","certificateImg":"doctorCertificationImg/1499837470804.jpg","certificateName":"医师执业证书"},{"certificateId":"00802","certificateImg":"doctorCertificationImg/1499837474482.jpg","certificateName":"执业医师(职业助理医师)资格证书"}]
     * id : 14
     * isDelete : 0
     * realName : null
     */

    private int appUserId;
    private String certificateDealTime;
    private String certificateNameRefuseResaon;  //是身份认证拒绝原因
    /**
     * Status values per the comment: -1 not certified, 0 under review, 1 passed, 2 refused. An
     * unset field reads 0, the same as under review, so a caller cannot tell the two apart from
     * this value alone.
     */
    private int certificateNameStatus;  //医师信息是否认证（-1=未认证，0=认证审核中，1=审核通过，2=不通过）
    private String certificateNo;
    private String certificateQualificationRefuseResaon; //资质认证拒绝原因
    private int certificateQualificationStatus; //证书是否认证（-1=未认证，0=认证审核中，1=审核通过，2=不通过）
    /**
     * certificateStatus has no documented code list here; the sample shows 1 for it alongside 1
     * for both per-check statuses.
     */
    private int certificateStatus;
    /**
     * doctorCertNumber is a field separate from certificateNo and does not appear in the sample.
     */
    private String doctorCertNumber;
    private List<DoctorCertificationRecordsBean> doctorCertificationRecords;
    private int id;
    private int isDelete;
    private String realName;

    public int getAppUserId() {
        return appUserId;
    }

    public String getCertificateDealTime() {
        return certificateDealTime;
    }

    public String getCertificateNameRefuseResaon() {
        return certificateNameRefuseResaon;
    }

    public int getCertificateNameStatus() {
        return certificateNameStatus;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public String getCertificateQualificationRefuseResaon() {
        return certificateQualificationRefuseResaon;
    }

    public int getCertificateQualificationStatus() {
        return certificateQualificationStatus;
    }

    public int getCertificateStatus() {
        return certificateStatus;
    }

    public String getDoctorCertNumber() {
        return doctorCertNumber;
    }

    /**
     * Returns the stored list itself, which may be null; changes made through the returned list
     * alter this object's records.
     */
    public List<DoctorCertificationRecordsBean> getDoctorCertificationRecords() {
        return doctorCertificationRecords;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getRealName() {
        return realName;
    }

    public void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public void setCertificateDealTime(String certificateDealTime) {
        this.certificateDealTime = certificateDealTime;
    }

    public void setCertificateNameRefuseResaon(String certificateNameRefuseResaon) {
        this.certificateNameRefuseResaon = certificateNameRefuseResaon;
    }

    public void setCertificateNameStatus(int certificateNameStatus) {
        this.certificateNameStatus = certificateNameStatus;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public void setCertificateQualificationRefuseResaon(String certificateQualificationRefuseResaon) {
        this.certificateQualificationRefuseResaon = certificateQualificationRefuseResaon;
    }

    public void setCertificateQualificationStatus(int certificateQualificationStatus) {
        this.certificateQualificationStatus = certificateQualificationStatus;
    }

    public void setCertificateStatus(int certificateStatus) {
        this.certificateStatus = certificateStatus;
    }

    public void setDoctorCertNumber(String doctorCertNumber) {
        this.doctorCertNumber = doctorCertNumber;
    }

    public void setDoctorCertificationRecords(List<DoctorCertificationRecordsBean> doctorCertificationRecords) {
        this.doctorCertificationRecords = doctorCertificationRecords;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * One uploaded certificate: certificateId, certificateImg (the sample shows a relative image
     * path), the certificate type name, and tempLoacUrl.
     */
    public static class DoctorCertificationRecordsBean {
        public DoctorCertificationRecordsBean() {
        }

        /**
         * Sets only the id and type name, leaving certificateImg and tempLoacUrl null until their
         * setters are called.
         */
        public DoctorCertificationRecordsBean(String certificateId, String certificateName) {
            this.certificateId = certificateId;
            this.certificateName = certificateName;
        }

        /**
         * certificateId : 00828
         * certificateImg : doctorCertificationImg/1499837470804.jpg
         * certificateName : 医师执业证书
         */
        //证书id
        private String certificateId;
        //证书上传图片
        private String certificateImg;

        /**
         * tempLoacUrl does not appear in the sample block; per its comment it holds a local path
         * used when uploading.
         */
        private String tempLoacUrl; //使用本地路径上传

        public String getTempLoacUrl() {
            return tempLoacUrl;
        }

        public void setTempLoacUrl(String tempLoacUrl) {
            this.tempLoacUrl = tempLoacUrl;
        }

        //证书类型
        private String certificateName;

        public String getCertificateId() {
            return certificateId;
        }

        public String getCertificateImg() {
            return certificateImg;
        }

        public String getCertificateName() {
            return certificateName;
        }

        public void setCertificateId(String certificateId) {
            this.certificateId = certificateId;
        }

        public void setCertificateImg(String certificateImg) {
            this.certificateImg = certificateImg;
        }

        public void setCertificateName(String certificateName) {
            this.certificateName = certificateName;
        }
    }
}
