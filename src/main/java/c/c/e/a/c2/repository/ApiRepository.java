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

import g.a.l_2;

import j.u;
import j.z;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each method builds a request, sends it through ApiClient and applies the shared scheduler and
 * error-handling transformers in that order, returning the stream unsubscribed.
 */
public class ApiRepository extends BaseHttpHelper {
    public ApiRepository(Application appApplication) {
        super(appApplication);
    }

    public l_2<ResponseBean<List<DoctorServiceBean>>> getDoctorServices(String doctorId) {
        return ApiClient.getInstance().getFourthApi()
                .getDoctorServices(doctorId)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }


    public l_2<ResponseBean<ResponsePageBean<NoticeBean>>> getNotices(int everyPage,
                                                                          int pageNum,
                                                                          String appUserId,
                                                                          String organizationId,
                                                                          Integer type,
                                                                          Integer reminder) {
        // HashMap keys are unordered, so the serialized field order is not fixed; null type or
        // reminder values are passed to BodyConverter as they are.
        Map<String, Object> params = new HashMap<>();
        params.put("everyPage", everyPage);
        params.put("appUserId", appUserId);
        params.put("type", type);
        params.put("pageNum", pageNum);
        params.put("reminder", reminder);
        params.put("organizationId", organizationId);

        // Unlike the other list calls, this body is built by BodyConverter.fromMap instead of
        // direct Gson serialization.
        return ApiClient.getInstance().getDoctorApi()
                .getNotices(BodyConverter.fromMap(params))
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }


    public l_2<ResponseBean<UpdateBean>> checkUpdate(UpdateParam params) {
        return ApiClient.getInstance().getDoctorApi()
                .checkUpdate(params)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<List<MainTopBannerBean>>> getMainTopBanners(String roleType) {
        return ApiClient.getInstance().getDoctorApi()
                .getMainTopBanners(roleType)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<CommonDictBean>> getCommonDict(String dictType) {
        Map<String, String> params = new HashMap<>();
        params.put("dictType", dictType);
        // Gson leaves out null map values by default, so a null dictType sends an empty JSON
        // object.
        z body = z.d(u.c("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getDoctorApi()
                .getCommonDict(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }


    /**
     * Gson drops null string parameters, so a missing date, time or doctorId is absent from the
     * body rather than sent as null.
     */
    public l_2<ResponseBean<TeamScheduleBean>> getTeamSchedule(String scheduleDateStr,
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
        z body = z.d(u.c("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getFourthApi()
                .getTeamSchedule(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<List<NoticeBean>>> getNoticeList(String appUserId, String organizationId) {
        Map<String, String> params = new HashMap<>();
        params.put("appUserId", appUserId);
        params.put("organizationId", organizationId);
        z body = z.d(u.c("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getDoctorApi()
                .getNoticeList(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }


    public l_2<ResponseBean<ResponsePageBean<RoomListBean>>> getRoomList(int everyPage,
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
        // interrogationType is sent only when positive; zero or negative leaves the field out of
        // the request entirely.
        if (interrogationType > 0) {
            params.put("interrogationType", interrogationType);
        }
        z body = z.d(u.c("application/json; charset=utf-8"),
                new Gson().toJson(params));
        // Room lists and unread notices go to getOtherApi, while the schedule calls use
        // getFourthApi and notices use getDoctorApi.
        return ApiClient.getInstance().getOtherApi()
                .getRoomList(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }


    public l_2<ResponseBean<ClassRoomItemBean>> getClassRoomItems(int pageNum,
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
        // queryType is always sent as the string "3" here, while getOfflineSchedules sends the
        // integer 3.
        params.put("queryType", "3");
        z body = z.d(u.c("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getDoctorApi()
                .getClassRoomItems(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }


    public l_2<ResponseBean<List<OfflineScheduleBean>>> getOfflineSchedules(String deptCode,
                                                                            String doctorId,
                                                                            String startTime,
                                                                            String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("deptCode", deptCode);
        params.put("doctorId", doctorId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // orderType and queryType are fixed at 3 for every offline schedule request, whatever the
        // caller passes.
        params.put("orderType", 3);
        params.put("queryType", 3);
        z body = z.d(u.c("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getFourthApi()
                .getOfflineSchedules(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    /**
     * internetScheduleId is a primitive and is always sent; null type or serviceType values are
     * dropped by Gson.
     */
    public l_2<ResponseBean<List<ScheduleItemBean>>> getScheduleItems(int internetScheduleId,
                                                                      Integer type,
                                                                      Integer serviceType) {
        Map<String, Object> params = new HashMap<>();
        params.put("internetScheduleId", internetScheduleId);
        params.put("serviceType", serviceType);
        params.put("type", type);
        z body = z.d(u.c("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getFourthApi()
                .getScheduleItems(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }


    public l_2<ResponseBean<OnlineScheduleListBean>> getOnlineSchedule(String doctorId,
                                                                       String startTime,
                                                                       String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("doctorId", doctorId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        z body = z.d(u.c("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getFourthApi()
                .getOnlineSchedule(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }


    public l_2<ResponseBean<List<TopicListBean>>> getTopicList() {
        return ApiClient.getInstance().getDoctorApi()
                .getTopicList()
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }


    /**
     * showStatus and deptNumber are strings; a null value is omitted from the JSON body.
     */
    public l_2<ResponseBean<List<VisitListBean>>> getVisitList(String doctorId,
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
        z body = z.d(u.c("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getFourthApi()
                .getVisitList(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }


    public l_2<ResponseBean<List<ScheduleDeptBean>>> getScheduleDepts(String doctorId,
                                                                      String startTime,
                                                                      String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("doctorId", doctorId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        z body = z.d(u.c("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getFourthApi()
                .getScheduleDepts(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<List<ScheduleDeptBean>>> getDeptsByDoctor(String doctorId) {
        return ApiClient.getInstance().getFourthApi()
                .getDeptsByDoctor(doctorId)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    /**
     * The result carries a raw ResponseBean, so callers get no typed payload back.
     */
    public l_2<ResponseBean> updateOrderAppointment(int numId, String orderId, String appointDeptId, String appointDoctorId) {
        Map<String, Object> params = new HashMap<>();
        params.put("numId", numId);
        params.put("orderId", orderId);
        params.put("appointDeptId", appointDeptId);
        params.put("appointDoctorId", appointDoctorId);
        z body = z.d(u.c("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getFourthApi()
                .updateOrderAppointment(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }


    /**
     * reminder is a primitive int here, so it is always present, unlike the nullable reminder in
     * getNotices.
     */
    public l_2<ResponseBean<List<UnReadNoticeBean>>> getUnReadNotices(String appUserId, int reminder) {
        Map<String, Object> params = new HashMap<>();
        params.put("appUserId", appUserId);
        params.put("reminder", reminder);
        z body = z.d(u.c("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getOtherApi()
                .getUnReadNotices(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }


    /**
     * Add and edit send the same AddScheduleParam type and differ only in the endpoint called.
     */
    public l_2<ResponseBean<String>> addSchedule(AddScheduleParam params) {
        return ApiClient.getInstance().getFourthApi()
                .addSchedule(params)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }


    public l_2<ResponseBean<String>> editSchedule(AddScheduleParam params) {
        return ApiClient.getInstance().getFourthApi()
                .editSchedule(params)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }


    /**
     * Both id and isRead are primitive ints and always appear in the body.
     */
    public l_2<ResponseBean> markNoticeRead(int id, int isRead) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("isRead", isRead);
        z body = z.d(u.c("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getDoctorApi()
                .markNoticeRead(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }


}
