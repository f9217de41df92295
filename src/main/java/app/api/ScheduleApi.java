/*
 * Declares the Retrofit endpoints for a doctor's online, offline and team schedules, the
 * departments and services a schedule can use, and booking and visit lists. Most take a JSON
 * RequestBody built by the caller, and the Content-Type header replaces that body's media type.
 * getDeptsByDoctor and getDoctorServices send one query value in the URL with an empty body.
 * addSchedule and editSchedule post an AddScheduleParam that the converter serialises.
 */
package app.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DoctorServiceBean;
import com.norrinex.net.entity.OfflineScheduleBean;
import com.norrinex.net.entity.OnlineScheduleListBean;
import com.norrinex.net.entity.ScheduleDeptBean;
import com.norrinex.net.entity.ScheduleItemBean;
import com.norrinex.net.entity.TeamScheduleBean;
import com.norrinex.net.entity.VisitListBean;
import com.norrinex.net.param.AddScheduleParam;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for schedules, schedule departments, doctor services, outpatient visits and
 * appointments (ApiClient.getFourthApi()). The paths are relative to the base URL set in ApiClient.
 */
public interface ScheduleApi {
    /**
     * The online schedule is one entity holding its list, while the offline schedules come as a
     * plain list.
     */
    @POST("doctorApp/schedule/getOnlineSchedule")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<OnlineScheduleListBean>> getOnlineSchedule(@Body RequestBody body);

    @POST("doctorApp/schedule/getOfflineSchedules")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<OfflineScheduleBean>>> getOfflineSchedules(@Body RequestBody body);

    @POST("doctorApp/schedule/getScheduleItems")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<ScheduleItemBean>>> getScheduleItems(@Body RequestBody body);

    /**
     * getScheduleDepts and getDeptsByDoctor return the same ScheduleDeptBean list; only how the
     * request is keyed differs.
     */
    @POST("doctorApp/schedule/getScheduleDepts")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<ScheduleDeptBean>>> getScheduleDepts(@Body RequestBody body);

    /**
     * The repository names its argument doctorId, but its only caller passes the doctor's
     * organization id.
     */
    @POST("doctorApp/schedule/getDeptsByDoctor")
    Observable<ResponseBean<List<ScheduleDeptBean>>> getDeptsByDoctor(@Query("organizationId") String organizationId);

    @POST("doctorApp/schedule/getDoctorServices")
    Observable<ResponseBean<List<DoctorServiceBean>>> getDoctorServices(@Query("doctorId") String doctorId);

    /**
     * The typed param is serialised by the converter, so its field names make up the JSON sent.
     */
    @POST("doctorApp/schedule/addSchedule")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<String>> addSchedule(@Body AddScheduleParam body);

    /**
     * Editing posts the same AddScheduleParam as adding, so a field added to that class is sent by
     * both calls.
     */
    @POST("doctorApp/schedule/editSchedule")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<String>> editSchedule(@Body AddScheduleParam body);

    @POST("doctorApp/schedule/getTeamSchedule")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<TeamScheduleBean>> getTeamSchedule(@Body RequestBody body);

    /**
     * Booking and updating an appointment reply with a raw ResponseBean, so their data has no
     * declared type.
     */
    @POST("doctorApp/appointment/bookAppointment")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> bookAppointment(@Body RequestBody body);

    @POST("doctorApp/appointment/updateOrderAppointment")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> updateOrderAppointment(@Body RequestBody body);

    /**
     * Visits come back as a plain list.
     */
    @POST("doctorApp/appointment/getVisitList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<VisitListBean>>> getVisitList(@Body RequestBody body);
}
