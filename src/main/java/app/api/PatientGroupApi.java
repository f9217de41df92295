package app.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.ExamMasterDetBean;
import com.norrinex.net.entity.ExamMasterListBean;
import com.norrinex.net.entity.GroupBean;
import com.norrinex.net.entity.HistoryMessageBean;
import com.norrinex.net.entity.InOrderInfoListBean;
import com.norrinex.net.entity.InPatientEmrDetBean;
import com.norrinex.net.entity.InPatientEmrListBean;
import com.norrinex.net.entity.InPatientListBean;
import com.norrinex.net.entity.LabTestMasterDetBean;
import com.norrinex.net.entity.LabTestMasterListBean;
import com.norrinex.net.entity.OfflineCaseHistoryBean;
import com.norrinex.net.entity.OutPatientListBean;
import com.norrinex.net.entity.PatientGroupInfoBean;
import com.norrinex.net.entity.PatientInfoBycardNumberBean;
import com.norrinex.net.param.AddGroupPatientParam;

import g.a.l_2;

import j.z;

import java.util.List;

import m.r.k_2;
import m.r.o;
import m.r.t;

/**
 * Retrofit service for patient groups and patient archive records; the paths are relative to the
 * same base URL.
 */
public interface PatientGroupApi {
    @o("doctorApp/group/getPatientGroup")
    l_2<ResponseBean<List<PatientGroupInfoBean>>> getPatientGroup(@m.r.a_2 z body);

    /**
     * The group id, doctor id and new name all go as query parameters; there is no request body.
     */
    @o("doctorApp/group/updateGroup")
    l_2<ResponseBean<String>> updateGroup(@t("groupId") int groupId,@t("doctorId") String doctorId,
                               @t("groupName") String groupName);

    /**
     * Only the group id is sent, so the server decides which doctor owns the group.
     */
    @o("doctorApp/group/deleteGroup")
    l_2<ResponseBean<String>> deleteGroup(@t("groupId") int groupId);

    /**
     * id refers to the patient-in-group entry, taken separately from a group id.
     */
    @o("doctorApp/group/deletePatientFromGroup")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<String>> deletePatientFromGroup(@t("id") int id);


    @o("doctorApp/group/addGroup")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<String>> addGroup(@m.r.a_2 z body);

    /**
     * The list is serialised as a JSON array, so an empty list sends "[]".
     */
    @o("doctorApp/group/addGroupPatient")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<String>> addGroupPatient(@m.r.a_2 List<AddGroupPatientParam> body);


    /**
     * showPatient is a string flag passed through unchanged; this interface gives no meaning to
     * its values.
     */
    @o("doctorApp/group/getGroupInfo")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<GroupBean>> getGroupInfo(@m.r.t("doctorId") String doctorId,@m.r.t("showPatient") String showPatient);



//------------------------------------------我的患者-----------------------------------------------------------------------

    @o("doctorApp/patientArchives/getOutPatientList")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<List<OutPatientListBean>>> getOutPatientList(@m.r.a_2 z body);


    /**
     * Fetches offline medical record history; the fields of the JSON body are defined by the
     * server.
     */
    @o("doctorApp/patientArchives/getPatientMr")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<OfflineCaseHistoryBean>> getPatientMr(@m.r.a_2 z body);

    @o("doctorApp/patientArchives/getExamMasterList")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<List<ExamMasterListBean>>> getExamMasterList(@m.r.a_2 z body);

    @o("doctorApp/patientArchives/getExamMasterDet")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<ExamMasterDetBean>> getExamMasterDet(@m.r.a_2 z body);


    /**
     * Detail lookups return a list, unlike getExamMasterDet, which returns a single bean.
     */
    @o("doctorApp/patientArchives/getLabTestMasterDet")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<List<LabTestMasterDetBean>>> getLabTestMasterDet(@m.r.a_2 z body);


    @o("doctorApp/patientArchives/getLabTestMasterList")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<List<LabTestMasterListBean>>> getLabTestMasterList(@m.r.a_2 z body);


    @o("doctorApp/patientArchives/getInOrderInfoList")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<List<InOrderInfoListBean>>> getInOrderInfoList(@m.r.a_2 z body);


    @o("doctorApp/patientArchives/getInPatientEmrList")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<List<InPatientEmrListBean>>> getInPatientEmrList(@m.r.a_2 z body);

    @o("doctorApp/patientArchives/getInPatientEmrDet")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<InPatientEmrDetBean>> getInPatientEmrDet(@m.r.a_2 z body);

    @o("doctorApp/patientArchives/getInPatientList")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<List<InPatientListBean>>> getInPatientList(@m.r.a_2 z body);

    /**
     * The server path spells the name "BycardNumber" while the method name uses CardNumber; the
     * path string is the one sent.
     */
    @o("doctorApp/patientArchives/getUserHealthRecordsBycardNumber")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<PatientInfoBycardNumberBean>> getUserHealthRecordsByCardNumber(@m.r.a_2 z body);

    /**
     * Returns the history messages shown by HistoryMessageDialog.
     */
    @o("doctorApp/inquiryMessage/getHistoryMessage")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<List<HistoryMessageBean>>> getHistoryMessage(@m.r.a_2 z body);
}
