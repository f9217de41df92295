/*
 * Wraps the app's remote calls as RxJava Observables, one method per call. Most methods copy their
 * arguments into a HashMap, turn it into JSON with Gson, and wrap that in an OkHttp RequestBody
 * marked as UTF-8 JSON. A few methods pass their arguments or a prepared param object straight to
 * the service method instead. Every method picks one service from the ApiClient singleton (the
 * other, fourth or doctor API), then composes RxUtils.applySchedulers and then
 * RxUtils.applyErrorHandling, always in that order. The class keeps no fields of its own; the
 * Application goes to BaseHttpHelper.
 */
package app.repository;

import android.app.Application;

import app.api.ApiClient;
import app.http.BaseHttpHelper;
import app.http2.RxUtils;

import com.norrinex.net.dto.KeyConstants;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.AddOrderBean;
import com.norrinex.net.entity.AllergyBean;
import com.norrinex.net.entity.CAImage;
import com.norrinex.net.entity.DiagnoseBean;
import com.norrinex.net.entity.DiagnosisBean;
import com.norrinex.net.entity.DoctorAppointRegistBean;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.InputCheckBean;
import com.norrinex.net.entity.InputHistoryRxBean;
import com.norrinex.net.entity.InputInspectionBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.InternetPrescDetailBean;
import com.norrinex.net.entity.InterrogationAssistant;
import com.norrinex.net.entity.PrescOrderDictBean;
import com.norrinex.net.entity.RoomListBean;
import com.norrinex.net.entity.RoomStatisticsBean;
import com.norrinex.net.entity.TeamScheduleBean;
import com.norrinex.net.entity.UnReadNoticeBean;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.param.AddOrderParam;
import com.norrinex.net.param.AddRxOrderParam;
import com.norrinex.net.param.CheckPrescParam;
import com.norrinex.net.param.InspectionPrescParam;
import com.norrinex.net.param.UpdateParam;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 仓库
 */
public class ApiRepository extends BaseHttpHelper {
    /**
     * The Application is handed to BaseHttpHelper. No method here reads it again; each one fetches
     * ApiClient.getInstance() fresh on every call.
     */
    public ApiRepository(Application application) {
        super(application);
    }

    /**
     * 通过传递token
     *
     * @param token
     * @return
     */
    public Observable<ResponseBean<String>> getStringResult(String token) {
        // The token goes to the service method as a plain argument, not in a JSON body. The two
        // compose steps that follow are the same in every method of this class.
        return ApiClient.getInstance().getOtherApi().getStringResult(token)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 预约
     *
     * @param numId
     * @param orderId
     * @param appointDeptId
     * @param appointDoctorId
     * @return
     */
    public Observable<ResponseBean> bookAppointment(int numId, String orderId, String appointDeptId, String appointDoctorId) {
        // Map keys become JSON field names exactly as written, and the int numId is written as a
        // JSON number. For example, numId 3 and orderId "A1" give {"numId":3,"orderId":"A1",...}.
        // Key order in a HashMap is not fixed, which does not matter for a JSON object. Gson by
        // default leaves out null values, so a null argument drops its key entirely.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("numId", numId);
        hashMap.put("orderId", orderId);
        hashMap.put("appointDeptId", appointDeptId);
        hashMap.put("appointDoctorId", appointDoctorId);

        // The body goes to the fourth API rather than the other API that most methods here use.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getFourthApi().bookAppointment(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 查询未读消息
     *
     * @param appUserId
     * @param reminder
     * @return
     */
    public Observable<ResponseBean<List<UnReadNoticeBean>>> getUnReadNotices(String appUserId, int reminder) {
        // The reminder flag is sent as a JSON number, unchanged.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("appUserId", appUserId);
        hashMap.put("reminder", reminder);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().getUnReadNotices(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 关闭订单
     *
     * @param orderId
     * @return
     */
    public Observable<ResponseBean> closeOrder(String orderId) {
        // Only the orderId is passed, as a direct argument; no JSON body is built.
        return ApiClient.getInstance().getOtherApi().closeOrder(orderId)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 修改问诊状态
     *
     * @param orderId
     * @param interrogationStatus
     * @return
     */
    public Observable<ResponseBean<String>> updateInterrogationStatus(String orderId, int interrogationStatus) {
        // The status is an int and is written as a JSON number.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        hashMap.put("interrogationStatus", interrogationStatus);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().updateInterrogationStatus(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 退款
     *
     * @param authUserId
     * @param authUserName
     * @param orderId
     * @param refundReason
     * @return
     */
    public Observable<ResponseBean<String>> refundOrder(String authUserId, String authUserName, String orderId, String refundReason) {
        // The remark key is always present with an empty string. Because the value is not null,
        // Gson keeps the key in the JSON.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("authUserId", authUserId);
        hashMap.put("authUserName", authUserName);
        hashMap.put("orderId", orderId);
        hashMap.put("refundReason", refundReason);
        hashMap.put("remark", "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().refundOrder(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 上传图片
     *
     * @param base64File
     * @param filePath
     * @return
     */
    public Observable<ResponseBean<String>> uploadImage(String base64File, String filePath) {
        // The whole image travels as one base64 string inside the JSON, so its full encoded size
        // is held in memory while the body is built.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("base64File", base64File);
        hashMap.put("filePath", filePath);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        // The target comes from KeyConstants.UPLOAD_IP_IMG through postDynamicUrl on the doctor
        // API, not from a fixed service method.
        return ApiClient.getInstance().getDoctorApi().postDynamicUrl(KeyConstants.UPLOAD_IP_IMG, body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 检验开方
     *
     * @param param
     * @return
     */
    public Observable<ResponseBean<List<AddOrderBean>>> addCheckPrescOrder(AddOrderParam<CheckPrescParam> param) {
        // The typed param object goes to the service as it is; no JSON body is built in this
        // class.
        return ApiClient.getInstance().getOtherApi().addCheckPrescOrder(param)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 处方开方
     *
     * @param param
     * @return
     */
    public Observable<ResponseBean<List<AddOrderBean>>> addRxOrder(AddRxOrderParam param) {
        // Like addCheckPrescOrder, the prepared AddRxOrderParam is passed through unchanged.
        return ApiClient.getInstance().getOtherApi().addRxOrder(param)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 检查开方
     *
     * @param param
     * @return
     */
    public Observable<ResponseBean<List<AddOrderBean>>> addInspectionOrder(AddOrderParam<InspectionPrescParam> param) {
        // Uses the same AddOrderParam wrapper as check orders, here holding InspectionPrescParam.
        return ApiClient.getInstance().getOtherApi().addInspectionOrder(param)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 取消预约挂号
     *
     * @param hisOrderNum
     * @param orderId
     * @param cancelReason
     * @return
     */
    public Observable<ResponseBean> cancelOrder(String hisOrderNum, String orderId, String cancelReason) {
        // The three strings become three JSON fields; any null among them is left out of the body.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("hisOrderNum", hisOrderNum);
        hashMap.put("orderId", orderId);
        hashMap.put("cancelReason", cancelReason);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().cancelOrder(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 查询预约挂号详情
     *
     * @param orderId
     * @return
     */
    public Observable<ResponseBean<DoctorAppointRegistBean>> getAppointRegistration(String orderId) {
        // The body holds a single key, orderId.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().getAppointRegistration(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 升级检查
     *
     * @param updateParam
     * @return
     */
    public Observable<ResponseBean<UpdateBean>> checkUpdate(UpdateParam updateParam) {
        // The UpdateParam object goes straight to getAppVersion on the doctor API, with no map
        // built here.
        return ApiClient.getInstance().getDoctorApi().getAppVersion(updateParam)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 获取CA图
     *
     * @param hrpNo
     * @return
     */
    public Observable<ResponseBean<CAImage>> getCaImage(String hrpNo) {
        // hrpNo is passed as a direct argument to getCaSignData on the doctor API.
        return ApiClient.getInstance().getDoctorApi().getCaSignData(hrpNo)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 查询医生排班
     *
     * @param scheduleDateStr
     * @param appointTime
     * @param doctorId
     * @param doctorSq
     * @param type
     * @return
     */
    public Observable<ResponseBean<TeamScheduleBean>> getTeamSchedule(String scheduleDateStr, String appointTime,
                                                               String doctorId, int doctorSq, int type) {
        // Two JSON keys differ from the parameter names: doctorSq is sent as queryType and type is
        // sent as serviceType. For example, doctorSq 1 and type 2 give "queryType":1 and
        // "serviceType":2. This call goes to the fourth API.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("scheduleDateStr", scheduleDateStr);
        hashMap.put("appointTime", appointTime);
        hashMap.put("doctorId", doctorId);
        hashMap.put("queryType", doctorSq);
        hashMap.put("serviceType", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getFourthApi().getTeamSchedule(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 查询过敏源
     *
     * @param orderId
     * @return
     */
    public Observable<ResponseBean<List<AllergyBean>>> getAllergies(String orderId) {
        // The body holds a single key, orderId.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().getAllergies(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 查询诊断
     *
     * @param orderId
     * @return
     */
    public Observable<ResponseBean<List<DiagnoseBean>>> getDiagnoses(String orderId) {
        // Same single-key body as getAllergies, sent to getDiagnoses.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().getDiagnoses(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 搜索诊察项目
     *
     * @param keyWord
     * @return
     */
    public Observable<ResponseBean<List<InputCheckBean>>> searchCheckItems(String keyWord) {
        // The search text is sent under keyWord, unchanged.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("keyWord", keyWord);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().searchCheckItems(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 订单详情接口
     *
     * @param appUserId
     * @param orderId
     * @return
     */
    public Observable<ResponseBean<InternetInterrogationDetailBean>> getInternetInterrogationDetail(String appUserId,
                                                                                             String orderId) {
        // Both ids are sent as strings; either one left null is omitted from the body.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("appUserId", appUserId);
        hashMap.put("orderId", orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().getInternetInterrogationDetail(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 查询问诊处方详情
     *
     * @param orderId
     * @return
     */
    public Observable<ResponseBean<InternetPrescDetailBean>> getInternetPrescDetail(String orderId) {
        // The body holds a single key, orderId.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().getInternetPrescDetail(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 提交问诊小结
     *
     * @param interrogationAssistant
     * @return
     */
    public Observable<ResponseBean<InterrogationAssistant>> submitInterrogationAssistant(
            InterrogationAssistant interrogationAssistant) {
        // The whole InterrogationAssistant object is serialized by Gson, so its field names become
        // the JSON keys and null fields are left out. The result goes to getInterrogationAssistant
        // on the doctor API.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(interrogationAssistant));
        return ApiClient.getInstance().getDoctorApi().getInterrogationAssistant(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 查询问诊列表
     *
     * @param everyPage
     * @param pageNum
     * @param doctorId
     * @param state
     * @param messageList
     * @param interrogationType 仅在大于 0 时传递
     * @return
     */
    public Observable<ResponseBean<ResponsePageBean<RoomListBean>>> getRoomList(int everyPage, int pageNum, String doctorId,
                                                                         int state, int messageList, int interrogationType) {
        // state is sent under the key interrogationStatus and messageList under orderType.
        // everyPage and pageNum go out unchanged.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("everyPage", everyPage);
        hashMap.put("pageNum", pageNum);
        hashMap.put("doctorId", doctorId);
        hashMap.put("interrogationStatus", state);
        hashMap.put("orderType", messageList);
        // The key is added only for values above zero. For example, 0 or -1 leaves
        // interrogationType out of the body, while 2 adds "interrogationType":2.
        if (interrogationType > 0) {
            hashMap.put("interrogationType", interrogationType);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().getRoomList(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 查询药品
     *
     * @param typeParam
     * @param clinicNo
     * @return
     */
    public Observable<ResponseBean<List<DrugBean>>> searchDrugs(int typeParam, String clinicNo) {
        // typeParam is an int here, so it goes out as a JSON number. clinicNo is sent under the
        // lowercase key orderid.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("typeParam", typeParam);
        hashMap.put("orderid", clinicNo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().searchDrugs(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 查询历史处方
     *
     * @param clinicNo
     * @param endDate
     * @param patientID
     * @param startDate
     * @param typeParam
     * @return
     */
    public Observable<ResponseBean<List<InputHistoryRxBean>>> getRxHistory(String clinicNo, String endDate, String patientID,
                                                                    String startDate, String typeParam) {
        // typeParam is a String here, so it becomes a JSON string rather than a number. The date
        // strings are passed through without any formatting or checks.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("clinicNo", clinicNo);
        hashMap.put("endDate", endDate);
        hashMap.put("patientID", patientID);
        hashMap.put("startDate", startDate);
        hashMap.put("typeParam", typeParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().getRxHistory(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 按药品名称查询药品
     *
     * @param ypmc
     * @return
     */
    public Observable<ResponseBean<List<DrugBean>>> searchDrugByName(String ypmc) {
        // The body holds one key, ypmc, carrying the parameter's value.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ypmc", ypmc);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().searchDrugByName(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 按名称查询诊断
     */
    public Observable<ResponseBean<List<DiagnosisBean>>> searchDiagnosis(String keyWord) {
        // Sends keyWord to searchDiagnosis in the same single-key form as the other keyword
        // searches.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("keyWord", keyWord);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().searchDiagnosis(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 查询检查检验
     *
     * @param keyWord
     * @param orderId
     * @return
     */
    public Observable<ResponseBean<List<PrescOrderDictBean>>> searchPrescOrderDict(String keyWord, String orderId) {
        // keyWord is sent under the key code and orderId under the key name.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("code", keyWord);
        hashMap.put("name", orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().searchPrescOrderDict(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 查询房间统计
     *
     * @param doctorId
     * @param messageList
     * @return
     */
    public Observable<ResponseBean<List<RoomStatisticsBean>>> getRoomStatistics(String doctorId, int messageList) {
        // messageList goes under orderType, the same mapping getRoomList uses.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("doctorId", doctorId);
        hashMap.put("orderType", messageList);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().getRoomStatistics(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 查询检验检查项目
     *
     * @param keyWord
     * @return
     */
    public Observable<ResponseBean<List<InputInspectionBean>>> searchInspectionItems(String keyWord) {
        // Same keyWord-only body as searchCheckItems, sent to searchInspectionItems.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("keyWord", keyWord);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        return ApiClient.getInstance().getOtherApi().searchInspectionItems(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * 查询未读消息条数
     *
     * @param doctorId
     * @return
     */
    public Observable<ResponseBean<Integer>> getUnreadNoticeCount(String doctorId) {
        // doctorId is passed directly with no body, and the result is a single Integer wrapped in
        // ResponseBean.
        return ApiClient.getInstance().getOtherApi().getUnreadNoticeCount(doctorId)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }
}
