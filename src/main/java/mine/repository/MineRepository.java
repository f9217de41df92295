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

import g.a.l_2;

import j.u;
import j.v;
import j.z;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Thin wrappers over the doctor API. Every call chains applySchedulers and then
 * applyErrorHandling, and that order should be kept for new calls too.
 */
public class MineRepository extends BaseHttpHelper {

    public MineRepository(Application mApplication) {
        super(mApplication);
    }

    public l_2<ResponseBean<ClassRoomItemBean.DataListBean>> likeNews(String appUserId, int newsId){
        Map<String, Object> param = new HashMap<>();
        param.put("appUserId", appUserId);
        param.put("newsId", newsId);
        // The parameters are sent as a JSON body with charset utf-8 and not as a query; Gson drops
        // null map values, so a null id is left out and not sent as null.
        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(param));

        return ApiClient.getInstance()
                .getDoctorApi()
                .likeNews(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());

    }

    public l_2<ResponseBean<List<TopicListBean>>> getTopicList() {
        return ApiClient.getInstance()
                .getDoctorApi()
                .getTopicList()
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<DoctorDetail>> getDoctorDetail(String loginDoctorId) {
        return ApiClient.getInstance()
                .getDoctorApi()
                .getDoctorDetail(loginDoctorId)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<DataListBean<ReCommentBean>>> getReCommentList(HashMap<String, Object> map) {
        // The caller's map is serialized unchanged, so its keys have to match the server field
        // names exactly.
        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getDoctorApi().getReCommentList(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean> submitRecord(HashMap<String, Object> map) {
        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getDoctorApi().submitRecord(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean> updateStatus(String id, int isTop, int orderCount) {
        return ApiClient.getInstance().getDoctorApi().updateStatus(id, isTop, orderCount)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<List<DoctorServiceVo>>> getServiceList(int id, int status) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("status", status);

        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(param));
        return  ApiClient.getInstance().getDoctorApi().getServiceList(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    /**
     * The whole template bean is serialized, so every non-null field of it reaches the server.
     */
    public l_2<ResponseBean> saveTemplate(TemplateDetailBean model) {
        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(model));
        return ApiClient.getInstance().getDoctorApi().saveTemplate(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean> publishNews(AddNewsParam param) {
        return ApiClient.getInstance().getDoctorApi().publishNews(param)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean> updateUserInfo(UpdateUserInfoParam param) {
        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(param));
        return ApiClient.getInstance().getDoctorApi().updateUserInfo(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean> updateUserProfile(HashMap<String, Object> param) {
        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(param));
        // Uses the same endpoint as updateUserInfo but takes a free-form map, so only the keys
        // given are sent.
        return ApiClient.getInstance().getDoctorApi().updateUserInfo(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<String>> uploadBase64Image(String img64Str, String folder) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("base64File", img64Str);
        paramMap.put("filePath", folder);
        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(paramMap));
        // The upload goes to the host in KeyConstants.UPLOAD_IP_IMG and not the default base URL;
        // the image travels as a base64 string inside the JSON.
        return ApiClient.getInstance().getDoctorApi().uploadBase64Image(KeyConstants.UPLOAD_IP_IMG, body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<String>> uploadImageFile(String folder, File imageFile) {
        // The file body is sent as image/jpeg whatever its real format, as a multipart part named
        // "file" that keeps the local file name.
        z body = z.c(u.c("image/jpeg"), imageFile);
        v.b_2 part = v.b_2.b("file", imageFile.getName(), body);
        return ApiClient.getInstance().getDoctorApi().uploadImageFile(KeyConstants.UPLOAD_IP_FILE, folder, part)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean> addFeedback(AddFeedBackParam param) {
        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(param));
        return ApiClient.getInstance().getDoctorApi().addFeedback(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean> updateTemplate(TemplateDetailBean model) {
        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(model));
        return ApiClient.getInstance().getDoctorApi().updateTemplate(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<InterrogationAssistant>> saveAssistant(InterrogationAssistant assistant) {
        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(assistant));
        return ApiClient.getInstance().getDoctorApi().saveAssistant(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean> updateNews(AddNewsParam param) {
        return ApiClient.getInstance().getDoctorApi().updateNews(param)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean> deleteTemplate(String id,String ids) {

        HashMap<String, Object> map = new HashMap<>();

        // Both a single id and an ids string are sent; either may be null and is then left out by
        // Gson.
        map.put("id", id);
        map.put("ids", ids);

        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(map));

        return ApiClient.getInstance().getDoctorApi().deleteTemplate(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean> deleteByIds(int[] ids) {
        // The int array is passed straight to the API call with no JSON wrapping, unlike the other
        // delete call.
        return ApiClient.getInstance().getDoctorApi().deleteByIds(ids)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());

    }

    public l_2<ResponseBean<List<DoctorServiceVo>>> getDoctorServiceList(String doctorId) {
        return ApiClient.getInstance().getDoctorApi().getDoctorServiceList(doctorId)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean> updateDoctorService(String queryId, int contentType, int queryType) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("doctorId", queryId);
        paramMap.put("type", contentType);
        paramMap.put("serviceType", queryType);
        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(paramMap));
        return ApiClient.getInstance().getDoctorApi().updateDoctorService(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<CAImage>> getCAImage(String userId) {
        return ApiClient.getInstance().getDoctorApi().getCAImage(userId)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<CertificationCheckInfo>> getCertificationInfo(String appUserId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appUserId", appUserId);

        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(map));

        return ApiClient.getInstance().getDoctorApi().getCertificationInfo(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<CommonDictBean>> getCommonDict(String tag) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("dictType", tag);

        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(map));

        return ApiClient.getInstance().getDoctorApi().getCommonDict(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<CommonProblemBean>> getCommonProblems(Map<String, String> params) {

        // buildParams comes from BaseHttpHelper and converts the string map before the call.
        return ApiClient.getInstance().getDoctorApi().getCommonProblems(buildParams(params))
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<EvaluationAvgBean>> getEvaluationAvg(String doctorId) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("doctorId", doctorId);

        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(map));

        return ApiClient.getInstance().getDoctorApi().getEvaluationAvg(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<EvaluationByDoctor>> getEvaluationList(String queryId, int pageNum, int pageSize, String sortBy) {

        HashMap<String, Object> map = new HashMap<>();

        // The page size goes under "everyPage", the server's key, not "pageSize".
        map.put("pageNum", pageNum);    //页码
        map.put("everyPage", pageSize);    //每页限制条数
        // sortBy is passed as orderType without any check.
        map.put("orderType",sortBy);
        map.put("doctorId", queryId);

        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(map));

        return ApiClient.getInstance().getDoctorApi().getEvaluationList(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<CollectionBean>> collect(CollectionParam param) {
        return ApiClient.getInstance().getDoctorApi().collect(param)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<TemplateDetailBean>> getTemplateDetail(HashMap<String, Object> map) {
        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getDoctorApi().getTemplateDetail(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<DataListBean<InquiryTemplateGroupVo>>> getInquiryTemplateGroups(HashMap<String, Object> map) {
        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getDoctorApi().getInquiryTemplateGroups(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }
    public l_2<ResponseBean<DataListBean<TemplateDetailBean>>> getTemplateList(HashMap<String, Object> map) {
        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getDoctorApi().getTemplateList(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<InquiryTemplateUserListVo>> getTemplateUserList(HashMap<String, Object> map) {
        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getDoctorApi().getTemplateUserList(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<DataListBean<InquiryTemplateUserListVo>>> getTemplateUserPage(HashMap<String, Object> map) {
        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getDoctorApi().getTemplateUserPage(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<InterrogationAssistant>> updateAssistant(InterrogationAssistant assistant) {
        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(assistant));
        return ApiClient.getInstance().getDoctorApi().updateAssistant(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<List<DoctorItemInfoBean>>> getDoctorItems(String query,String doctorId) {
        return ApiClient.getInstance().getDoctorApi().getDoctorItems(query,doctorId)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<ClassRoomItemBean>> getClassRoomList(
            int pageNo, int pageSize, String loginDoctorId, String userId, String keyword, String queryType) {

        Map<String, Object> paramMap = new HashMap<>();
        // Paging uses the same pageNum and everyPage keys as the evaluation list; userId is sent
        // as "id".
        paramMap.put("pageNum", pageNo);
        paramMap.put("everyPage", pageSize);
        paramMap.put("createUserId", loginDoctorId);
        paramMap.put("id", userId);
        paramMap.put("keyWord", keyword);
        paramMap.put("queryType", queryType);

        z body = z.d(u.c("application/json; charset=utf-8"), new Gson().toJson(paramMap));
        return ApiClient.getInstance().getDoctorApi().getClassRoomList(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }
}
