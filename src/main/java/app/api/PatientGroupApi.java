/*
 * Declares the Retrofit service for patient groups and patient archive records, obtained through
 * ApiClient.getPatientGroupApi. Group calls mostly pass ids and names as query parameters, while
 * the archive calls each post a prebuilt RequestBody under the fixed JSON headers and get back a
 * ResponseBean holding a typed record or list. Every call is a cold Observable: the request is
 * sent when subscribed.
 */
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

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PatientGroupApi {
    /**
     * No Headers annotation, so the RequestBody's own media type is sent; the reply is a list of
     * PatientGroupInfoBean.
     */
    @POST("doctorApp/group/getPatientGroup")
    Observable<ResponseBean<List<PatientGroupInfoBean>>> getPatientGroup(@Body RequestBody body);

    /**
     * groupId, doctorId and groupName travel as query parameters with an empty POST body; a null
     * doctorId or groupName is omitted from the URL, and Retrofit URL-encodes groupName.
     */
    @POST("doctorApp/group/updateGroup")
    Observable<ResponseBean<String>> updateGroup(@Query("groupId") int groupId,@Query("doctorId") String doctorId,
                               @Query("groupName") String groupName);

    /**
     * Sends only groupId; the reply data is typed as String, like the other group calls.
     */
    @POST("doctorApp/group/deleteGroup")
    Observable<ResponseBean<String>> deleteGroup(@Query("groupId") int groupId);

    /**
     * Only the id query parameter carries data; the empty body is labelled with the fixed JSON
     * Content-Type.
     */
    @POST("doctorApp/group/deletePatientFromGroup")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<String>> deletePatientFromGroup(@Query("id") int id);


    @POST("doctorApp/group/addGroup")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<String>> addGroup(@Body RequestBody body);

    /**
     * Gson serializes the list into a JSON array, one object per AddGroupPatientParam; an empty
     * list posts [].
     */
    @POST("doctorApp/group/addGroupPatient")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<String>> addGroupPatient(@Body List<AddGroupPatientParam> body);


    /**
     * showPatient is a String query value, sent as given.
     */
    @POST("doctorApp/group/getGroupInfo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<GroupBean>> getGroupInfo(@Query("doctorId") String doctorId,@Query("showPatient") String showPatient);



//------------------------------------------我的患者-----------------------------------------------------------------------

    @POST("doctorApp/patientArchives/getOutPatientList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<OutPatientListBean>>> getOutPatientList(@Body RequestBody body);


    /**
     * Returns one OfflineCaseHistoryBean, unlike the list-returning archive calls around it.
     */
    @POST("doctorApp/patientArchives/getPatientMr")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<OfflineCaseHistoryBean>> getPatientMr(@Body RequestBody body);

    @POST("doctorApp/patientArchives/getExamMasterList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<ExamMasterListBean>>> getExamMasterList(@Body RequestBody body);

    /**
     * Detail call returning a single ExamMasterDetBean, whereas getLabTestMasterDet below returns
     * a list.
     */
    @POST("doctorApp/patientArchives/getExamMasterDet")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<ExamMasterDetBean>> getExamMasterDet(@Body RequestBody body);


    @POST("doctorApp/patientArchives/getLabTestMasterDet")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<LabTestMasterDetBean>>> getLabTestMasterDet(@Body RequestBody body);


    @POST("doctorApp/patientArchives/getLabTestMasterList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<LabTestMasterListBean>>> getLabTestMasterList(@Body RequestBody body);


    @POST("doctorApp/patientArchives/getInOrderInfoList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<InOrderInfoListBean>>> getInOrderInfoList(@Body RequestBody body);


    /**
     * getInPatientEmrList returns the list; getInPatientEmrDet returns one detail bean.
     */
    @POST("doctorApp/patientArchives/getInPatientEmrList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<InPatientEmrListBean>>> getInPatientEmrList(@Body RequestBody body);

    @POST("doctorApp/patientArchives/getInPatientEmrDet")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<InPatientEmrDetBean>> getInPatientEmrDet(@Body RequestBody body);

    @POST("doctorApp/patientArchives/getInPatientList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<InPatientListBean>>> getInPatientList(@Body RequestBody body);

    /**
     * The Java name spells CardNumber while the path keeps bycardNumber; only the path string
     * reaches the server.
     */
    @POST("doctorApp/patientArchives/getUserHealthRecordsBycardNumber")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<PatientInfoBycardNumberBean>> getUserHealthRecordsByCardNumber(@Body RequestBody body);

    /**
     * Returns List<HistoryMessageBean>, the type HistoryMessageDialog.setMessages accepts.
     */
    @POST("doctorApp/inquiryMessage/getHistoryMessage")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<HistoryMessageBean>>> getHistoryMessage(@Body RequestBody body);
}
