/*
 * Declares the Retrofit endpoints the doctor app uses for consultation rooms and orders,
 * prescriptions, diagnoses, allergies, drugs and notices. Most methods post a RequestBody that the
 * caller builds, and the Content-Type header in @Headers replaces that body's own media type. A
 * few methods post a typed param that the converter serialises. A few send a single @Query value
 * in the URL with an empty body. Every reply is wrapped in ResponseBean, and each Observable sends
 * its request only when it is subscribed. The paths have no leading slash, so they resolve under
 * the base URL, which Retrofit requires to end in a slash.
 */
package app.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.AddOrderBean;
import com.norrinex.net.entity.AllergyBean;
import com.norrinex.net.entity.DiagnoseBean;
import com.norrinex.net.entity.DiagnosisBean;
import com.norrinex.net.entity.DoctorAppointRegistBean;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.InputCheckBean;
import com.norrinex.net.entity.InputHistoryRxBean;
import com.norrinex.net.entity.InputInspectionBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.InternetPrescDetailBean;
import com.norrinex.net.entity.OrderOnlineBean;
import com.norrinex.net.entity.PrescOrderDictBean;
import com.norrinex.net.entity.RoomListBean;
import com.norrinex.net.entity.RoomStatisticsBean;
import com.norrinex.net.entity.UnReadNoticeBean;
import com.norrinex.net.param.AddOrderParam;
import com.norrinex.net.param.AddRxOrderParam;
import com.norrinex.net.param.CheckPrescParam;
import com.norrinex.net.param.InspectionPrescParam;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for consultation rooms, orders, prescriptions, drugs and unread notices
 * (ApiClient.getOtherApi()). The paths are relative to the base URL set in ApiClient.
 */
public interface DoctorApi2 {
    /**
     * Room lists come paged: the page wrapper sits inside ResponseBean, so the rows are two levels
     * down in the reply.
     */
    @POST("doctorApp/interrogation/getRoomList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<ResponsePageBean<RoomListBean>>> getRoomList(@Body RequestBody body);

    /**
     * Statistics arrive as a plain list in data, with no paging wrapper.
     */
    @POST("doctorApp/interrogation/getRoomStatistics")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<RoomStatisticsBean>>> getRoomStatistics(@Body RequestBody body);

    @POST("doctorApp/interrogation/getInternetInterrogationDetail")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<InternetInterrogationDetailBean>> getInternetInterrogationDetail(@Body RequestBody body);

    /**
     * The reply's data is a String rather than an entity; whatever the status update needs goes in
     * the caller's JSON body.
     */
    @POST("doctorApp/interrogation/updateInterrogationStatus")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<String>> updateInterrogationStatus(@Body RequestBody body);

    /**
     * Starts the consultation. The repository names its argument "token", but every caller passes
     * the order id.
     */
    @POST("doctorApp/interrogation/getStringResult")
    Observable<ResponseBean<String>> getStringResult(@Query("orderId") String orderId);

    /**
     * The chat screen uses this as the "may the call start yet" check; any code other than 200
     * refuses.
     */
    @POST("doctorApp/interrogation/closeOrder")
    Observable<ResponseBean> closeOrder(@Query("orderId") String orderId);

    /**
     * getDiagnoses and searchDiagnosis return different entity types, DiagnoseBean here and
     * DiagnosisBean for the search, so their results cannot share one list type.
     */
    @POST("doctorApp/interrogation/getDiagnoses")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<DiagnoseBean>>> getDiagnoses(@Body RequestBody body);

    @POST("doctorApp/interrogation/getAllergies")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<AllergyBean>>> getAllergies(@Body RequestBody body);

    /**
     * The value is the chat's target user id (the repository calls it doctorId); the chat screen
     * shows the user as online when the data is exactly 1.
     */
    @POST("doctorApp/interrogation/getUnreadNoticeCount")
    Observable<ResponseBean<Integer>> getUnreadNoticeCount(@Query("appUserId") String appUserId);

    /**
     * Refunds and cancellations are separate endpoints; refundOrder types its data as a String,
     * while cancelOrder leaves the ResponseBean raw.
     */
    @POST("doctorApp/order/refundOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<String>> refundOrder(@Body RequestBody body);

    /**
     * With the raw ResponseBean the converter gives data no declared type, so callers should read
     * only the envelope, not a typed data field.
     */
    @POST("doctorApp/order/cancelOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> cancelOrder(@Body RequestBody body);

    /**
     * Returns one registration entity, not a list.
     */
    @POST("doctorApp/order/getAppointRegistration")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<DoctorAppointRegistBean>> getAppointRegistration(@Body RequestBody body);

    /**
     * Online orders come as a plain list, without the paging wrapper that getRoomList uses.
     */
    @POST("doctorApp/order/getOrderOnlineList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<OrderOnlineBean>>> getOrderOnlineList(@Body RequestBody body);

    /**
     * The typed param is serialised by the converter, so its field names make up the JSON sent.
     */
    @POST("doctorApp/prescription/addRxOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<AddOrderBean>>> addRxOrder(@Body AddRxOrderParam body);

    /**
     * Check and inspection orders share the generic AddOrderParam envelope, typed by their item
     * param; all three add calls reply with a list of AddOrderBean.
     */
    @POST("doctorApp/prescription/addCheckPrescOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<AddOrderBean>>> addCheckPrescOrder(@Body AddOrderParam<CheckPrescParam> body);

    @POST("doctorApp/prescription/addInspectionOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<AddOrderBean>>> addInspectionOrder(@Body AddOrderParam<InspectionPrescParam> body);

    @POST("doctorApp/prescription/getInternetPrescDetail")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<InternetPrescDetailBean>> getInternetPrescDetail(@Body RequestBody body);

    /**
     * getRxHistory and getInputHistoryRx both return InputHistoryRxBean lists, so either result
     * fits the same list type.
     */
    @POST("doctorApp/prescription/getRxHistory")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<InputHistoryRxBean>>> getRxHistory(@Body RequestBody body);

    @POST("doctorApp/prescription/getInputHistoryRx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<InputHistoryRxBean>>> getInputHistoryRx(@Body RequestBody body);

    /**
     * The search endpoints from here on all take a JSON body, so any search terms travel in the
     * caller's JSON rather than in the URL.
     */
    @POST("doctorApp/interrogation/searchDiagnosis")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<DiagnosisBean>>> searchDiagnosis(@Body RequestBody body);

    @POST("doctorApp/prescription/searchPrescOrderDict")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<PrescOrderDictBean>>> searchPrescOrderDict(@Body RequestBody body);

    @POST("doctorApp/prescription/searchCheckItems")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<InputCheckBean>>> searchCheckItems(@Body RequestBody body);

    @POST("doctorApp/prescription/searchInspectionItems")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<InputInspectionBean>>> searchInspectionItems(@Body RequestBody body);

    /**
     * Three drug endpoints return the same DrugBean list; they differ only in path and in the body
     * the caller sends.
     */
    @POST("doctorApp/drug/searchDrugs")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<DrugBean>>> searchDrugs(@Body RequestBody body);

    @POST("doctorApp/drug/searchDrugByName")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<DrugBean>>> searchDrugByName(@Body RequestBody body);

    @POST("doctorApp/drug/getDrugs")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<DrugBean>>> getDrugs(@Body RequestBody body);

    /**
     * Unread notices arrive as a list of UnReadNoticeBean; a chat user's online value comes from
     * the separate getUnreadNoticeCount.
     */
    @POST("doctorApp/appNotice/getUnReadNotices")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<UnReadNoticeBean>>> getUnReadNotices(@Body RequestBody body);
}
