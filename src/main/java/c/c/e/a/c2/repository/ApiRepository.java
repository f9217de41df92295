/*
 * Builds and sends the app's network requests for doctor services, notices, update checks,
 * banners, dictionaries, team, online and offline schedules, consultation rooms, topics and
 * visits, and returns each as an RxJava Observable of a ResponseBean. Most methods copy their
 * arguments into a HashMap, turn it into a JSON RequestBody with Gson, call one of the services
 * from the ApiClient singleton, and chain RxUtils.applySchedulers() then applyErrorHandling() onto
 * the result. A few pass a single value or a parameter object straight through, and getNotices
 * builds its body with BodyConverter instead of Gson. The class keeps no state of its own, so
 * calls are independent and can be made in any order.
 */
package c.c.e.a.c2.repository;

import android.app.Application;

import app.api.ApiClient;
import app.http.BaseHttpHelper;
import app.http2.RxUtils;
import app.module.net.util.BodyConverter;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.DoctorServiceBean;
import com.norrinex.net.entity.MainTopBannerBean;
import com.norrinex.net.entity.NoticeBean;
import com.norrinex.net.entity.OfflineScheduleBean;
import com.norrinex.net.entity.OnlineScheduleListBean;
import com.norrinex.net.entity.RoomListBean;
import com.norrinex.net.entity.ScheduleDeptBean;
import com.norrinex.net.entity.ScheduleItemBean;
import com.norrinex.net.entity.TeamScheduleBean;
import com.norrinex.net.entity.TopicListBean;
import com.norrinex.net.entity.UnReadNoticeBean;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.entity.VisitListBean;
import com.norrinex.net.param.AddScheduleParam;
import com.norrinex.net.param.UpdateParam;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseHttpHelper only to hand it the Application; every method here reaches the network
 * through ApiClient.getInstance() rather than through inherited members.
 */
public class ApiRepository extends BaseHttpHelper {
    public ApiRepository(Application appApplication) {
        super(appApplication);
    }

    /**
     * doctorId goes straight to getFourthApi().getDoctorServices as an argument, so no JSON body
     * is built; the result passes through the same two RxUtils transformers as every other method
     * here.
     */
    public Observable<ResponseBean<List<DoctorServiceBean>>> getDoctorServices(String doctorId) {
        return ApiClient.getInstance().getFourthApi()
                .getDoctorServices(doctorId)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


    /**
     * Fetches one page of notices; unlike the other map-based calls it turns the map into a body
     * with BodyConverter.fromMap, so how null type or reminder values are written depends on that
     * converter, not on Gson.
     */
    public Observable<ResponseBean<ResponsePageBean<NoticeBean>>> getNotices(int everyPage,
                                                                          int pageNum,
                                                                          String appUserId,
                                                                          String organizationId,
                                                                          Integer type,
                                                                          Integer reminder) {
        // HashMap keeps no insertion order, so the order of the put calls below has no effect on
        // the request.
        Map<String, Object> params = new HashMap<>();
        params.put("everyPage", everyPage);
        params.put("appUserId", appUserId);
        params.put("type", type);
        params.put("pageNum", pageNum);
        params.put("reminder", reminder);
        params.put("organizationId", organizationId);

        // The doctor API's getAppNotice receives the converted body; schedulers are applied before
        // error handling, the same order used in every method of this class.
        return ApiClient.getInstance().getDoctorApi()
                .getAppNotice(BodyConverter.fromMap(params))
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


    /**
     * Passes the UpdateParam object unchanged to getAppVersion; how it becomes a request is set by
     * that API method, not here.
     */
    public Observable<ResponseBean<UpdateBean>> checkUpdate(UpdateParam params) {
        return ApiClient.getInstance().getDoctorApi()
                .getAppVersion(params)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * roleType goes as-is to getBannerByCode as its only argument, with no body built.
     */
    public Observable<ResponseBean<List<MainTopBannerBean>>> getMainTopBanners(String roleType) {
        return ApiClient.getInstance().getDoctorApi()
                .getBannerByCode(roleType)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Wraps the single dictType in a JSON object, so dictType "x" gives the body {"dictType":"x"};
     * with Gson's default settings a null dictType is dropped and the body becomes {}.
     */
    public Observable<ResponseBean<CommonDictBean>> getCommonDict(String dictType) {
        Map<String, String> params = new HashMap<>();
        params.put("dictType", dictType);
        // RequestBody.create encodes the JSON string with the charset named in this media type,
        // UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getDoctorApi()
                .getCommonDict(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


    /**
     * queryType and serviceType are primitives, so they are always present as JSON numbers, while
     * a null string such as appointTime is left out under Gson's defaults.
     */
    public Observable<ResponseBean<TeamScheduleBean>> getTeamSchedule(String scheduleDateStr,
                                                               String appointTime,
                                                               String doctorId,
                                                               int queryType,
                                                               int serviceType) {
        Map<String, Object> params = new HashMap<>();
        params.put("scheduleDateStr", scheduleDateStr);
        params.put("appointTime", appointTime);
        params.put("doctorId", doctorId);
        params.put("queryType", queryType);
        params.put("serviceType", serviceType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        // Team schedules go to the fourth API, the same service used by the other schedule,
        // department and visit calls in this class.
        return ApiClient.getInstance().getFourthApi()
                .getTeamSchedule(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Sends only the user and organisation ids, with no paging, to getFixedDynamicNotification;
     * getNotices, by contrast, pages NoticeBean items through getAppNotice.
     */
    public Observable<ResponseBean<List<NoticeBean>>> getNoticeList(String appUserId, String organizationId) {
        Map<String, String> params = new HashMap<>();
        params.put("appUserId", appUserId);
        params.put("organizationId", organizationId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getDoctorApi()
                .getFixedDynamicNotification(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


    /**
     * Requests one page of consultation rooms from the other API; the paging values and the status
     * and order filters are ints and always sent as JSON numbers.
     */
    public Observable<ResponseBean<ResponsePageBean<RoomListBean>>> getRoomList(int everyPage,
                                                                         int pageNum,
                                                                         String doctorId,
                                                                         int interrogationStatus,
                                                                         int orderType,
                                                                         int interrogationType) {
        Map<String, Object> params = new HashMap<>();
        params.put("everyPage", everyPage);
        params.put("pageNum", pageNum);
        params.put("doctorId", doctorId);
        params.put("interrogationStatus", interrogationStatus);
        params.put("orderType", orderType);
        // interrogationType is optional and only values above zero are sent: with 0 or a negative
        // number the key is omitted, so the request has no type filter, while 2 adds
        // "interrogationType":2.
        if (interrogationType > 0) {
            params.put("interrogationType", interrogationType);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getOtherApi()
                .getRoomList(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


    /**
     * Reads items through the doctor API's getNews, with queryType fixed here rather than taken
     * from the caller.
     */
    public Observable<ResponseBean<ClassRoomItemBean>> getClassRoomItems(int pageNum,
                                                                  int everyPage,
                                                                  String createUserId,
                                                                  String id,
                                                                  String keyWord) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("everyPage", everyPage);
        params.put("createUserId", createUserId);
        params.put("id", id);
        params.put("keyWord", keyWord);
        // queryType is the String "3", so Gson writes the JSON string "3", whereas
        // getOfflineSchedules puts the int 3 and sends a JSON number.
        params.put("queryType", "3");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getDoctorApi()
                .getNews(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


    /**
     * Fetches offline schedules for one department and doctor between startTime and endTime; the
     * time strings are sent as given, with no parsing or checks here.
     */
    public Observable<ResponseBean<List<OfflineScheduleBean>>> getOfflineSchedules(String deptCode,
                                                                            String doctorId,
                                                                            String startTime,
                                                                            String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("deptCode", deptCode);
        params.put("doctorId", doctorId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // orderType and queryType are fixed at 3 rather than chosen by the caller, and both are
        // written as JSON numbers.
        params.put("orderType", 3);
        params.put("queryType", 3);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getFourthApi()
                .getOfflineSchedules(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * internetScheduleId is a primitive int and always sent, while type and serviceType are boxed
     * Integers that a caller may pass as null, in which case Gson's defaults leave them out of the
     * body.
     */
    public Observable<ResponseBean<List<ScheduleItemBean>>> getScheduleItems(int internetScheduleId,
                                                                      Integer type,
                                                                      Integer serviceType) {
        Map<String, Object> params = new HashMap<>();
        params.put("internetScheduleId", internetScheduleId);
        params.put("serviceType", serviceType);
        params.put("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getFourthApi()
                .getScheduleItems(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


    /**
     * Fetches one doctor's online schedule in a time window and returns a single
     * OnlineScheduleListBean rather than a list, unlike the offline call above.
     */
    public Observable<ResponseBean<OnlineScheduleListBean>> getOnlineSchedule(String doctorId,
                                                                       String startTime,
                                                                       String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("doctorId", doctorId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getFourthApi()
                .getOnlineSchedule(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


    /**
     * Takes no input and builds no body; the doctor API's getTopicList is called directly.
     */
    public Observable<ResponseBean<List<TopicListBean>>> getTopicList() {
        return ApiClient.getInstance().getDoctorApi()
                .getTopicList()
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


    /**
     * showStatus and deptNumber are taken as Strings, so a value such as "1" is sent as the JSON
     * string "1", not the number 1.
     */
    public Observable<ResponseBean<List<VisitListBean>>> getVisitList(String doctorId,
                                                               String beginTime,
                                                               String endTime,
                                                               String showStatus,
                                                               String deptNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("doctorId", doctorId);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("deptNumber", deptNumber);
        params.put("showStatus", showStatus);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getFourthApi()
                .getVisitList(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


    /**
     * Builds the same doctor and time-window body as getOnlineSchedule but sends it to
     * getScheduleDepts.
     */
    public Observable<ResponseBean<List<ScheduleDeptBean>>> getScheduleDepts(String doctorId,
                                                                      String startTime,
                                                                      String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("doctorId", doctorId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getFourthApi()
                .getScheduleDepts(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Unlike getScheduleDepts, this passes only doctorId as a direct argument, builds no body and
     * sends no time window.
     */
    public Observable<ResponseBean<List<ScheduleDeptBean>>> getDeptsByDoctor(String doctorId) {
        return ApiClient.getInstance().getFourthApi()
                .getDeptsByDoctor(doctorId)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Returns a raw ResponseBean, so no payload type is declared; numId is an int and always sent,
     * while null ids are dropped under Gson's defaults.
     */
    public Observable<ResponseBean> updateOrderAppointment(int numId, String orderId, String appointDeptId, String appointDoctorId) {
        Map<String, Object> params = new HashMap<>();
        params.put("numId", numId);
        params.put("orderId", orderId);
        params.put("appointDeptId", appointDeptId);
        params.put("appointDoctorId", appointDoctorId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getFourthApi()
                .updateOrderAppointment(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


    /**
     * reminder is a primitive int here and always present, whereas getNotices takes it as a
     * nullable Integer.
     */
    public Observable<ResponseBean<List<UnReadNoticeBean>>> getUnReadNotices(String appUserId, int reminder) {
        Map<String, Object> params = new HashMap<>();
        params.put("appUserId", appUserId);
        params.put("reminder", reminder);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        // Unread notices go through the other API, not the doctor API used by getNotices and
        // markNoticeRead.
        return ApiClient.getInstance().getOtherApi()
                .getUnReadNotices(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


    /**
     * Passes the AddScheduleParam object unchanged to the fourth API; the emitted ResponseBean
     * carries a String payload.
     */
    public Observable<ResponseBean<String>> addSchedule(AddScheduleParam params) {
        return ApiClient.getInstance().getFourthApi()
                .addSchedule(params)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


    /**
     * Identical to addSchedule apart from the endpoint, editSchedule.
     */
    public Observable<ResponseBean<String>> editSchedule(AddScheduleParam params) {
        return ApiClient.getInstance().getFourthApi()
                .editSchedule(params)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


    /**
     * Sets the read flag of one notice by id through the doctor API's updateNotice; both values
     * are ints and always sent, so id 12 and isRead 1 give a body holding "id":12 and "isRead":1
     * in HashMap order.
     */
    public Observable<ResponseBean> markNoticeRead(int id, int isRead) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("isRead", isRead);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getDoctorApi()
                .updateNotice(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


}
