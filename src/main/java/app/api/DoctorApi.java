/*
 * Declares the Retrofit service for the doctor-facing endpoints, obtained through
 * ApiClient.getDoctorApi. Every method is a POST returning an RxJava2 Observable of ResponseBean;
 * with the adapter from RxJava2CallAdapterFactory.create() the request runs when subscribed, on
 * the subscribing thread, and each new subscription sends it again. A non-2xx status reaches the
 * subscriber as an HttpException error. Most calls take a prebuilt RequestBody, some send only URL
 * query parameters, and a few take objects that the Gson converter serializes; relative paths
 * resolve against AppConfig's base URL.
 */
package app.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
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
import com.norrinex.net.entity.DoctorStatisticsByDayBean;
import com.norrinex.net.entity.EvaluationAvgBean;
import com.norrinex.net.entity.EvaluationByDoctor;
import com.norrinex.net.entity.InquiryTemplateGroupVo;
import com.norrinex.net.entity.InquiryTemplateUserListVo;
import com.norrinex.net.entity.InterrogationAssistant;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MainTopBannerBean;
import com.norrinex.net.entity.NoticeBean;
import com.norrinex.net.entity.ReCommentBean;
import com.norrinex.net.entity.TaskInfoBean;
import com.norrinex.net.entity.TemplateDetailBean;
import com.norrinex.net.entity.TopicListBean;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.param.CollectionParam;
import com.norrinex.net.param.UpdateParam;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface DoctorApi {
    /**
     * Carries no Headers annotation, so the request uses the media type the caller set on the
     * RequestBody.
     */
    @POST("doctorApp/getUserInfo/getUserInfoByToken")
    Observable<ResponseBean> getUserInfoByToken(@Body RequestBody body);

    /**
     * Retrofit applies this fixed Content-Type to the body in place of the RequestBody's own media
     * type, and the same holds for every method with this Headers pair.
     */
    @POST("doctorApp/InquiryTemplate/getInquiryTemplateGroup")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<DataListBean<InquiryTemplateGroupVo>>> getInquiryTemplateGroup(@Body RequestBody body);

    @POST("doctorApp/InquiryTemplate/getInquiryTemplateUserList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<DataListBean<InquiryTemplateUserListVo>>> getInquiryTemplateUserList(@Body RequestBody body);

    /**
     * Single-item counterpart of getInquiryTemplateUserList, returning one
     * InquiryTemplateUserListVo without the DataListBean wrapper.
     */
    @POST("doctorApp/InquiryTemplate/getInquiryTemplateUserById")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<InquiryTemplateUserListVo>> getInquiryTemplateUserById(@Body RequestBody body);

    /**
     * The argument is sent as the appUserId query parameter; the Java name doctorId is not
     * transmitted.
     */
    @POST("doctorApp/user/getUserInfoById")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<DoctorDetail>> getUserInfoById(@Query("appUserId") String doctorId);

    /**
     * Both values travel in the URL query string, the int written in decimal, and the POST body is
     * empty.
     */
    @POST("doctorApp/user/sendVerificationCode")
    Observable<ResponseBean> sendVerificationCode(@Query("businessType") int businessType,@Query("mobile") String mobile);

    @POST("doctorApp/user/bindWechatForLogin")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<LoginBean>> bindWechatForLogin(@Body RequestBody body);

    /**
     * Sends imei, code and thirdPartyType as query parameters; a null argument is left out of the
     * URL.
     */
    @POST("doctorApp/user/loginByThirdParty")
    Observable<ResponseBean<LoginBean>> loginByThirdParty(@Query("imei")String imei,@Query("code")  String code,@Query("thirdPartyType") String type);

    /**
     * Returns LoginBean inside ResponseBean, the same shape as bindWechatForLogin and
     * loginByThirdParty.
     */
    @POST("doctorApp/user/login")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<LoginBean>> login(@Body RequestBody body);

    /**
     * Raw ResponseBean: the reply's data is not bound to a specific type.
     */
    @POST("doctorApp/user/updateUserInfo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> updateUserInfo(@Body RequestBody body);

    @POST("doctorApp/user/updatePasswordCheckIdentity")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> updatePasswordCheckIdentity(@Body RequestBody body);

    @POST("doctorApp/user/resetPassword")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> resetPassword(@Body RequestBody body);

    @POST("doctorApp/doctorCertificationCheck/getCertificationCheckInfo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<CertificationCheckInfo>> getCertificationCheckInfo(@Body RequestBody body);

    @POST("doctorApp/user/existScheduleSevenDay")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> existScheduleSevenDay(@Body RequestBody body);

    @POST("doctorApp/doctorCertificationCheck/realNameAuthentication")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> realNameAuthentication(@Body RequestBody body);

    @POST("doctorApp/doctorInfo/addInterrogationAssistant")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<InterrogationAssistant>> addInterrogationAssistant(@Body RequestBody body);


    @POST("doctorApp/doctorInfo/getInterrogationAssistant")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<InterrogationAssistant>> getInterrogationAssistant(@Body RequestBody body);


    /**
     * Returns a list of DoctorItemInfoBean; both selectors go in the query string.
     */
    @POST("doctorApp/doctorInfo/myDoctor")
    Observable<ResponseBean<List<DoctorItemInfoBean>>> getMyDoctor(@Query("appUserId") String appUserId,@Query("queryType") String queryType);

    @POST("doctorApp/task/getTaskInfoList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<TaskInfoBean>> getTaskInfoList(@Body RequestBody body);

    @POST("doctorApp/task/addTaskInfo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> addTaskInfo(@Body RequestBody body);

    @POST("doctorApp/task/updateTaskInfo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> updateTaskInfo(@Body RequestBody body);

    @POST("doctorApp/task/deleteTaskInfo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> deleteTaskInfo(@Body RequestBody body);


    /**
     * getInquiryTemplateById returns one TemplateDetailBean, while getInquiryTemplateList wraps
     * the same type in DataListBean.
     */
    @POST("doctorApp/InquiryTemplate/getInquiryTemplateById")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<TemplateDetailBean>> getInquiryTemplateById(@Body RequestBody body);

    @POST("doctorApp/InquiryTemplate/getInquiryTemplateList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<DataListBean<TemplateDetailBean>>> getInquiryTemplateList(@Body RequestBody body);

    @POST("doctorApp/InquiryTemplate/addInquiryTemplate")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> addInquiryTemplate(@Body RequestBody body);

    /**
     * The leading slash resolves the path from the host root, dropping any path segment the base
     * URL carries, unlike the relative paths around it.
     */
    @POST("/doctorApp/InquiryTemplate/updateInquiryTemplate")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> updateInquiryTemplate(@Body RequestBody body);


    /**
     * The caller supplies the full or relative target at call time through Url; the filePath query
     * is appended to it and the file travels as one multipart/form-data part whose name and
     * headers come from the Part object.
     */
    @Multipart
    @POST
    Observable<ResponseBean<String>> uploadFile(@Url String url,@Query("filePath") String filePath,@Part MultipartBody.Part file);

    /**
     * phoneNum is the only input and goes in the query string; the reply is a CAImage.
     */
    @POST("doctorApp/doctorInfo/getCaSignData")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<CAImage>> getCaSignData(@Query("phoneNum")String phoneNum);

    /**
     * Posts any RequestBody to a URL chosen at runtime; an absolute URL replaces the base URL
     * entirely, and the reply data is read as a String.
     */
    @POST
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<String>> postDynamicUrl(@Url String url, @Body RequestBody body);


    @POST("doctorApp/income/getDoctorStatisticsByDay")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<DoctorStatisticsByDayBean>>> getDoctorStatisticsByDay(@Body RequestBody body);


    /**
     * The argument named sysUserId is sent under the query key doctorId.
     */
    @POST("doctorApp/user/doctorService")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<DoctorServiceVo>>> getDoctorService(@Query("doctorId") String sysUserId);

    @POST("doctorApp/user/updateDoctorService")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> updateDoctorService(@Body RequestBody body);

    /**
     * Query keys are sent exactly as written in the Query annotations, so the server receives
     * isConcel for the isCancel argument.
     */
    @POST("doctorApp/doctorAppHealthInfo/updateAttention")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> updateAttention(@Query("attentionAppUserId") String attentionAppUserId, @Query("isConcel") int isCancel, @Query("type") int type);

    /**
     * CollectionParam is turned into JSON by the Gson converter registered in ApiClient; with no
     * Headers annotation the converter's JSON media type is used.
     */
    @POST("doctorApp/doctorAppHealthInfo/getFavoritesByPage")
    Observable<ResponseBean<CollectionBean>> getFavoritesByPage(@Body CollectionParam body);

    @POST("doctorApp/doctorAppHealthInfo/delUserCollect")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> deleteUserCollect(@Body RequestBody body);

    /**
     * Unlike the DataListBean lists elsewhere, this reply is wrapped in ResponsePageBean.
     */
    @POST("doctorApp/appNotice/getAppNotice")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<ResponsePageBean<NoticeBean>>> getAppNotice(@Body RequestBody body);

    @POST("doctorApp/appNotice/updateNotice")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> updateNotice(@Body RequestBody body);

    @POST("doctorApp/userComment/getmyReCommentList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<DataListBean<ReCommentBean>>> getMyReCommentList(@Body RequestBody body);

    /**
     * Retrofit repeats the ids key once per array element, so {3, 7} becomes ids=3&ids=7; an empty
     * array adds no ids parameter.
     */
    @POST("doctorApp/userComment/deleteUserComment")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> deleteUserComment(@Query("ids") int[] ids);

    @POST("doctorApp/getEvaluationByDoctor")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<EvaluationByDoctor>> getEvaluationByDoctor(@Body RequestBody body);

    @POST("doctorApp/getEvaluationAvgByDoctor")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<EvaluationAvgBean>> getEvaluationAvgByDoctor(@Body RequestBody body);


    /**
     * Like getUserInfoByToken, it has no Headers annotation and relies on the body's own media
     * type.
     */
    @POST("doctorApp/dict/getCommonDict")
    Observable<ResponseBean<CommonDictBean>> getCommonDict(@Body RequestBody body);

    @POST("doctorApp/myManagerbyDoctor/getCommonProblemList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<CommonProblemBean>> getCommonProblemList(@Body RequestBody body);

    @POST("doctorApp/myManagerbyDoctor/addFeedbackByDoctor")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> addFeedbackByDoctor(@Body RequestBody body);

    @POST("doctorApp/user/checkIdentity")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> checkIdentity(@Body RequestBody body);

    /**
     * Returns a ClassRoomItemBean page; getNewsById returns its nested DataListBean for one item.
     */
    @POST("doctorApp/newsManager/getNews")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<ClassRoomItemBean>> getNews(@Body RequestBody body);

    @POST("doctorApp/newsManager/getNewsById")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<ClassRoomItemBean.DataListBean>> getNewsById(@Body RequestBody body);

    /**
     * AddNewsParam is serialized by Gson; updateNewsById below posts the same type to a different
     * path.
     */
    @POST("doctorApp/newsManager/addNews")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> addNews(@Body AddNewsParam body);

    @POST("doctorApp/newsManager/updateNewsById")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean> updateNewsById(@Body AddNewsParam body);

    /**
     * Takes no arguments, so the POST carries an empty body.
     */
    @POST("doctorApp/newsManager/getTopicList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<TopicListBean>>> getTopicList();




    /**
     * Returns a plain List of NoticeBean rather than the paged form used by getAppNotice.
     */
    @POST("doctorApp/appNotice/getFixedDynamicNotification")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<NoticeBean>>> getFixedDynamicNotification(@Body RequestBody body);

    /**
     * Also starts with a slash and resolves from the host root; showCode is sent in the query
     * string.
     */
    @POST("/doctorApp/banner/getBannerByCode")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<MainTopBannerBean>>> getBannerByCode(@Query("showCode") String showCode);


    /**
     * UpdateParam is serialized by the Gson converter with no fixed headers, and the reply is an
     * UpdateBean.
     */
    @POST("doctorApp/appVersion/getAppVersion")
    Observable<ResponseBean<UpdateBean>> getAppVersion(@Body UpdateParam body);
}
