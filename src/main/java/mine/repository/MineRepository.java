/*
 * Wraps the doctor API calls used by the mine module. Each method shapes its input as a JSON body
 * built with Gson, as plain call arguments, or as a multipart part. It then calls the endpoint on
 * ApiClient's doctor API and applies RxUtils.applySchedulers followed by
 * RxUtils.applyErrorHandling. Nothing here subscribes, so the returned Observable is only a
 * description of the request until the caller subscribes to it.
 */
package mine.repository;

import android.app.Application;

import app.http.BaseHttpHelper;
import app.api.ApiClient;
import app.http2.RxUtils;

import com.norrinex.net.dto.KeyConstants;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.AddNewsParam;
import com.norrinex.net.entity.CAImage;
import com.norrinex.net.entity.CertificationCheckInfo;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.CollectionBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.CommonProblemBean;
import com.norrinex.net.entity.DataListBean;
import com.norrinex.net.entity.DoctorDetail;
import com.norrinex.net.entity.DoctorItemInfoBean;
import com.norrinex.net.entity.DoctorServiceVo;
import com.norrinex.net.entity.EvaluationAvgBean;
import com.norrinex.net.entity.EvaluationByDoctor;
import com.norrinex.net.entity.InquiryTemplateGroupVo;
import com.norrinex.net.entity.InquiryTemplateUserListVo;
import com.norrinex.net.entity.InterrogationAssistant;
import com.norrinex.net.entity.ReCommentBean;
import com.norrinex.net.entity.TemplateDetailBean;
import com.norrinex.net.entity.TopicListBean;
import com.norrinex.net.param.AddFeedBackParam;
import com.norrinex.net.param.CollectionParam;
import com.norrinex.net.param.UpdateUserInfoParam;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The application goes to BaseHttpHelper; the methods below reach the network through the
 * ApiClient singleton, not through state held by this class.
 */
public class MineRepository extends BaseHttpHelper {

    public MineRepository(Application mApplication) {
        super(mApplication);
    }

    /**
     * Posts a JSON body with appUserId and newsId to the getNewsById endpoint. For user "u1" and
     * news 42 the body holds "appUserId":"u1" and "newsId":42, with key order set by HashMap
     * iteration.
     */
    public Observable<ResponseBean<ClassRoomItemBean.DataListBean>> likeNews(String appUserId, int newsId){
        Map<String, Object> param = new HashMap<>();
        param.put("appUserId", appUserId);
        param.put("newsId", newsId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));

        // Every method in this class composes the same two transformers in this order, scheduler
        // setup first and error handling second.
        return ApiClient.getInstance()
                .getDoctorApi()
                .getNewsById(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());

    }

    /**
     * No request body; the topic list comes straight from the endpoint.
     */
    public Observable<ResponseBean<List<TopicListBean>>> getTopicList() {
        return ApiClient.getInstance()
                .getDoctorApi()
                .getTopicList()
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * The doctor id goes as a call argument to getUserInfoById, not in a JSON body.
     */
    public Observable<ResponseBean<DoctorDetail>> getDoctorDetail(String loginDoctorId) {
        return ApiClient.getInstance()
                .getDoctorApi()
                .getUserInfoById(loginDoctorId)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * The caller's map is serialized unchanged, so the caller decides every key sent to
     * getMyReCommentList.
     */
    public Observable<ResponseBean<DataListBean<ReCommentBean>>> getReCommentList(HashMap<String, Object> map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getDoctorApi().getMyReCommentList(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Sends the caller's map to the realNameAuthentication endpoint; the raw ResponseBean carries
     * no typed data.
     */
    public Observable<ResponseBean> submitRecord(HashMap<String, Object> map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getDoctorApi().realNameAuthentication(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * The three values are passed as separate call arguments to updateAttention.
     */
    public Observable<ResponseBean> updateStatus(String id, int isTop, int orderCount) {
        return ApiClient.getInstance().getDoctorApi().updateAttention(id, isTop, orderCount)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Despite the name, this posts id and status to the updateDoctorService endpoint. For example,
     * id 5 with status 1 becomes "id":5 and "status":1 as JSON numbers.
     */
    public Observable<ResponseBean> getServiceList(int id, int status) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("status", status);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));
        return  ApiClient.getInstance().getDoctorApi().updateDoctorService(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Serializes the whole bean with Gson. Fields that are null are left out of the JSON, since
     * Gson omits nulls by default.
     */
    public Observable<ResponseBean> saveTemplate(TemplateDetailBean model) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(model));
        return ApiClient.getInstance().getDoctorApi().addInquiryTemplate(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * The param object is handed to the API as is, unlike updateUserInfo below, which serializes
     * its param to JSON here.
     */
    public Observable<ResponseBean> publishNews(AddNewsParam param) {
        return ApiClient.getInstance().getDoctorApi().addNews(param)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean> updateUserInfo(UpdateUserInfoParam param) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));
        return ApiClient.getInstance().getDoctorApi().updateUserInfo(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Reaches the same updateUserInfo endpoint as the method above, but from a free-form map, so
     * only the keys the caller puts in are sent.
     */
    public Observable<ResponseBean> updateUserProfile(HashMap<String, Object> param) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));
        return ApiClient.getInstance().getDoctorApi().updateUserInfo(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Posts the base64 text under base64File and the target folder under filePath to the dynamic
     * URL KeyConstants.UPLOAD_IP_IMG.
     */
    public Observable<ResponseBean<String>> uploadBase64Image(String img64Str, String folder) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("base64File", img64Str);
        paramMap.put("filePath", folder);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(paramMap));
        return ApiClient.getInstance().getDoctorApi().postDynamicUrl(KeyConstants.UPLOAD_IP_IMG, body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Sends the file as a multipart part named "file", carrying the file's own name. The media
     * type is always image/jpeg, whatever the file holds. The folder goes as a separate argument
     * beside KeyConstants.UPLOAD_IP_FILE.
     */
    public Observable<ResponseBean<String>> uploadImageFile(String folder, File imageFile) {
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), imageFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", imageFile.getName(), body);
        return ApiClient.getInstance().getDoctorApi().uploadFile(KeyConstants.UPLOAD_IP_FILE, folder, part)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * The feedback param is serialized to JSON for addFeedbackByDoctor.
     */
    public Observable<ResponseBean> addFeedback(AddFeedBackParam param) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));
        return ApiClient.getInstance().getDoctorApi().addFeedbackByDoctor(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Same serialization as saveTemplate, sent to updateInquiryTemplate instead of
     * addInquiryTemplate.
     */
    public Observable<ResponseBean> updateTemplate(TemplateDetailBean model) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(model));
        return ApiClient.getInstance().getDoctorApi().updateInquiryTemplate(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Unlike most writes here, the response is typed and carries an InterrogationAssistant.
     */
    public Observable<ResponseBean<InterrogationAssistant>> saveAssistant(InterrogationAssistant assistant) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(assistant));
        return ApiClient.getInstance().getDoctorApi().addInterrogationAssistant(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Like publishNews, this passes the param object unchanged, here to updateNewsById.
     */
    public Observable<ResponseBean> updateNews(AddNewsParam param) {
        return ApiClient.getInstance().getDoctorApi().updateNewsById(param)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Posts id and ids to the deleteUserCollect endpoint. A null id or ids is dropped from the
     * JSON by Gson, so the server then receives only the other key.
     */
    public Observable<ResponseBean> deleteTemplate(String id,String ids) {

        HashMap<String, Object> map = new HashMap<>();

        map.put("id", id);
        map.put("ids", ids);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        return ApiClient.getInstance().getDoctorApi().deleteUserCollect(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * The int array goes as a call argument to deleteUserComment, not as JSON.
     */
    public Observable<ResponseBean> deleteByIds(int[] ids) {
        return ApiClient.getInstance().getDoctorApi().deleteUserComment(ids)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());

    }

    /**
     * The doctor id is passed as a call argument; the result is a list of DoctorServiceVo.
     */
    public Observable<ResponseBean<List<DoctorServiceVo>>> getDoctorServiceList(String doctorId) {
        return ApiClient.getInstance().getDoctorApi().getDoctorService(doctorId)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Renames the inputs on the way out and sends the body to existScheduleSevenDay. queryId
     * becomes doctorId, contentType becomes type and queryType becomes serviceType. Example:
     * ("d1", 2, 3) sends "doctorId":"d1", "type":2 and "serviceType":3.
     */
    public Observable<ResponseBean> updateDoctorService(String queryId, int contentType, int queryType) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("doctorId", queryId);
        paramMap.put("type", contentType);
        paramMap.put("serviceType", queryType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(paramMap));
        return ApiClient.getInstance().getDoctorApi().existScheduleSevenDay(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * The user id is passed as a call argument to getCaSignData.
     */
    public Observable<ResponseBean<CAImage>> getCAImage(String userId) {
        return ApiClient.getInstance().getDoctorApi().getCaSignData(userId)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Wraps the single appUserId in a JSON object for getCertificationCheckInfo.
     */
    public Observable<ResponseBean<CertificationCheckInfo>> getCertificationInfo(String appUserId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appUserId", appUserId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        return ApiClient.getInstance().getDoctorApi().getCertificationCheckInfo(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * The tag is sent under dictType.
     */
    public Observable<ResponseBean<CommonDictBean>> getCommonDict(String tag) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("dictType", tag);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        return ApiClient.getInstance().getDoctorApi().getCommonDict(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * The body is built by buildJsonBody, inherited from BaseHttpHelper, instead of the inline
     * Gson pattern used elsewhere.
     */
    public Observable<ResponseBean<CommonProblemBean>> getCommonProblems(Map<String, String> params) {

        return ApiClient.getInstance().getDoctorApi().getCommonProblemList(buildJsonBody(params))
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Sends the doctor id alone, under doctorId, to getEvaluationAvgByDoctor.
     */
    public Observable<ResponseBean<EvaluationAvgBean>> getEvaluationAvg(String doctorId) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("doctorId", doctorId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        return ApiClient.getInstance().getDoctorApi().getEvaluationAvgByDoctor(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Maps pageSize to everyPage and sortBy to orderType. Page 1 with size 10 sends "pageNum":1
     * and "everyPage":10 next to orderType and doctorId.
     */
    public Observable<ResponseBean<EvaluationByDoctor>> getEvaluationList(String queryId, int pageNum, int pageSize, String sortBy) {

        HashMap<String, Object> map = new HashMap<>();

        map.put("pageNum", pageNum);    //页码
        map.put("everyPage", pageSize);    //每页限制条数
        map.put("orderType",sortBy);
        map.put("doctorId", queryId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        return ApiClient.getInstance().getDoctorApi().getEvaluationByDoctor(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Despite the name, this sends the param to getFavoritesByPage, a paged read.
     */
    public Observable<ResponseBean<CollectionBean>> collect(CollectionParam param) {
        return ApiClient.getInstance().getDoctorApi().getFavoritesByPage(param)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * A caller-built map is posted to getInquiryTemplateById, so the keys are the caller's.
     */
    public Observable<ResponseBean<TemplateDetailBean>> getTemplateDetail(HashMap<String, Object> map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getDoctorApi().getInquiryTemplateById(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * The template groups come back wrapped in a DataListBean rather than as a plain list.
     */
    public Observable<ResponseBean<DataListBean<InquiryTemplateGroupVo>>> getInquiryTemplateGroups(HashMap<String, Object> map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getDoctorApi().getInquiryTemplateGroup(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }
    /**
     * Template list query; the filter keys are whatever the caller puts in the map.
     */
    public Observable<ResponseBean<DataListBean<TemplateDetailBean>>> getTemplateList(HashMap<String, Object> map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getDoctorApi().getInquiryTemplateList(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Returns a single InquiryTemplateUserListVo, while getTemplateUserPage below returns them
     * wrapped in a DataListBean.
     */
    public Observable<ResponseBean<InquiryTemplateUserListVo>> getTemplateUserList(HashMap<String, Object> map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getDoctorApi().getInquiryTemplateUserById(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean<DataListBean<InquiryTemplateUserListVo>>> getTemplateUserPage(HashMap<String, Object> map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getDoctorApi().getInquiryTemplateUserList(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Despite the name, the serialized assistant goes to the getInterrogationAssistant endpoint.
     */
    public Observable<ResponseBean<InterrogationAssistant>> updateAssistant(InterrogationAssistant assistant) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(assistant));
        return ApiClient.getInstance().getDoctorApi().getInterrogationAssistant(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * The query text and doctor id are passed as call arguments.
     */
    public Observable<ResponseBean<List<DoctorItemInfoBean>>> getDoctorItems(String query,String doctorId) {
        return ApiClient.getInstance().getDoctorApi().getMyDoctor(query,doctorId)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Maps pageNo to pageNum, pageSize to everyPage, loginDoctorId to createUserId and userId to
     * id. Gson drops null map values by default, so a null keyword or queryType leaves that key
     * out of the body rather than sending null.
     */
    public Observable<ResponseBean<ClassRoomItemBean>> getClassRoomList(
            int pageNo, int pageSize, String loginDoctorId, String userId, String keyword, String queryType) {

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageNum", pageNo);
        paramMap.put("everyPage", pageSize);
        paramMap.put("createUserId", loginDoctorId);
        paramMap.put("id", userId);
        paramMap.put("keyWord", keyword);
        paramMap.put("queryType", queryType);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(paramMap));
        return ApiClient.getInstance().getDoctorApi().getNews(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }
}
