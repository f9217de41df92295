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

import g.a.l_2;

import j.v;
import j.z;

import java.util.List;

import m.r.k_2;
import m.r.o;
import m.r.q;
import m.r.t;
import m.r.x;

/**
 * Retrofit service for the doctor app. The paths are relative to the base URL set in ApiClient.
 * Methods marked with the JSON headers send a raw request body that the caller must build as JSON.
 */
public interface DoctorApi {
    /**
     * This endpoint has no JSON headers, so the body's own media type decides the request content
     * type.
     */
    @o("doctorApp/getUserInfo/getUserInfoByToken")
    l_2<ResponseBean> getUserInfoByToken(@m.r.a_2 z body);

    @o("doctorApp/InquiryTemplate/getInquiryTemplateGroup")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<DataListBean<InquiryTemplateGroupVo>>> getInquiryTemplateGroup(@m.r.a_2 z body);

    @o("doctorApp/InquiryTemplate/getInquiryTemplateUserList")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<DataListBean<InquiryTemplateUserListVo>>> getInquiryTemplateUserList(@m.r.a_2 z body);

    @o("doctorApp/InquiryTemplate/getInquiryTemplateUserById")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<InquiryTemplateUserListVo>> getInquiryTemplateUserById(@m.r.a_2 z body);

    /**
     * A POST that sends the doctor id as the appUserId query parameter and no body, even though it
     * declares JSON headers.
     */
    @o("doctorApp/user/getUserInfoById")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<DoctorDetail>> getUserInfoById(@t("appUserId") String doctorId);

    @o("doctorApp/user/sendVerificationCode")
    l_2<ResponseBean> sendVerificationCode(@t("businessType") int businessType,@t("mobile") String mobile);

    @o("doctorApp/user/bindWechatForLogin")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<LoginBean>> bindWechatForLogin(@m.r.a_2 z body);

    /**
     * Login through a third party sends all values as query parameters rather than a JSON body.
     */
    @o("doctorApp/user/loginByThirdParty")
    l_2<ResponseBean<LoginBean>> loginByThirdParty(@t("imei")String imei,@t("code")  String code,@t("thirdPartyType") String type);

    @o("doctorApp/user/login")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<LoginBean>> login(@m.r.a_2 z body);

    @o("doctorApp/user/updateUserInfo")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> updateUserInfo(@m.r.a_2 z body);

    @o("doctorApp/user/updatePasswordCheckIdentity")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> updatePasswordCheckIdentity(@m.r.a_2 z body);

    @o("doctorApp/user/resetPassword")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> resetPassword(@m.r.a_2 z body);

    @o("doctorApp/doctorCertificationCheck/getCertificationCheckInfo")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<CertificationCheckInfo>> getCertificationCheckInfo(@m.r.a_2 z body);

    @o("doctorApp/user/existScheduleSevenDay")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> existScheduleSevenDay(@m.r.a_2 z body);

    @o("doctorApp/doctorCertificationCheck/realNameAuthentication")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> realNameAuthentication(@m.r.a_2 z body);

    @o("doctorApp/doctorInfo/addInterrogationAssistant")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<InterrogationAssistant>> addInterrogationAssistant(@m.r.a_2 z body);


    @o("doctorApp/doctorInfo/getInterrogationAssistant")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<InterrogationAssistant>> getInterrogationAssistant(@m.r.a_2 z body);


    /**
     * queryType is sent as a string query parameter; this interface does not restrict its values.
     */
    @o("doctorApp/doctorInfo/myDoctor")
    l_2<ResponseBean<List<DoctorItemInfoBean>>> getMyDoctor(@t("appUserId") String appUserId,@t("queryType") String queryType);

    @o("doctorApp/task/getTaskInfoList")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<TaskInfoBean>> getTaskInfoList(@m.r.a_2 z body);

    @o("doctorApp/task/addTaskInfo")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> addTaskInfo(@m.r.a_2 z body);

    @o("doctorApp/task/updateTaskInfo")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> updateTaskInfo(@m.r.a_2 z body);

    @o("doctorApp/task/deleteTaskInfo")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> deleteTaskInfo(@m.r.a_2 z body);


    @o("doctorApp/InquiryTemplate/getInquiryTemplateById")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<TemplateDetailBean>> getInquiryTemplateById(@m.r.a_2 z body);

    @o("doctorApp/InquiryTemplate/getInquiryTemplateList")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<DataListBean<TemplateDetailBean>>> getInquiryTemplateList(@m.r.a_2 z body);

    @o("doctorApp/InquiryTemplate/addInquiryTemplate")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> addInquiryTemplate(@m.r.a_2 z body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, which drops any path
     * segment in the base URL, unlike the relative paths elsewhere.
     */
    @o("/doctorApp/InquiryTemplate/updateInquiryTemplate")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> updateInquiryTemplate(@m.r.a_2 z body);


    /**
     * Multipart upload to a full URL given by the caller; filePath also goes into the query string
     * next to the file part.
     */
    @m.r.l_2
    @o
    l_2<ResponseBean<String>> uploadFile(@x String url,@t("filePath") String filePath,@q v.b_2 file);

    /**
     * phoneNum is passed as a query parameter on a POST with no body.
     */
    @o("doctorApp/doctorInfo/getCaSignData")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<CAImage>> getCaSignData(@m.r.t("phoneNum")String phoneNum);

    /**
     * Posts a JSON body to whatever URL the caller supplies and expects a string result.
     */
    @o
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<String>> postDynamicUrl(@x String url, @m.r.a_2 z body);


    @o("doctorApp/income/getDoctorStatisticsByDay")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<List<DoctorStatisticsByDayBean>>> getDoctorStatisticsByDay(@m.r.a_2 z body);


    @o("doctorApp/user/doctorService")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<List<DoctorServiceVo>>> getDoctorService(@m.r.t("doctorId") String sysUserId);

    @o("doctorApp/user/updateDoctorService")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> updateDoctorService(@m.r.a_2 z body);

    /**
     * The query key is spelled "isConcel" and must match the server parameter as written; renaming
     * it would change the request.
     */
    @o("doctorApp/doctorAppHealthInfo/updateAttention")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> updateAttention(@t("attentionAppUserId") String attentionAppUserId, @t("isConcel") int isCancel, @t("type") int type);

    /**
     * The typed body goes through the registered converter, so its field names make up the JSON
     * that is sent.
     */
    @o("doctorApp/doctorAppHealthInfo/getFavoritesByPage")
    l_2<ResponseBean<CollectionBean>> getFavoritesByPage(@m.r.a_2 CollectionParam body);

    @o("doctorApp/doctorAppHealthInfo/delUserCollect")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> deleteUserCollect(@m.r.a_2 z body);

    @o("doctorApp/appNotice/getAppNotice")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<ResponsePageBean<NoticeBean>>> getAppNotice(@m.r.a_2 z body);

    @o("doctorApp/appNotice/updateNotice")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> updateNotice(@m.r.a_2 z body);

    @o("doctorApp/userComment/getmyReCommentList")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<DataListBean<ReCommentBean>>> getMyReCommentList(@m.r.a_2 z body);

    /**
     * Retrofit repeats the "ids" parameter once per array element; an empty array sends no ids.
     */
    @o("doctorApp/userComment/deleteUserComment")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> deleteUserComment(@t("ids") int[] ids);

    @o("doctorApp/getEvaluationByDoctor")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<EvaluationByDoctor>> getEvaluationByDoctor(@m.r.a_2 z body);

    @o("doctorApp/getEvaluationAvgByDoctor")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<EvaluationAvgBean>> getEvaluationAvgByDoctor(@m.r.a_2 z body);


    /**
     * No JSON headers are declared here, unlike most endpoints in this interface.
     */
    @o("doctorApp/dict/getCommonDict")
    l_2<ResponseBean<CommonDictBean>> getCommonDict(@m.r.a_2 z body);

    @o("doctorApp/myManagerbyDoctor/getCommonProblemList")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<CommonProblemBean>> getCommonProblemList(@m.r.a_2 z body);

    @o("doctorApp/myManagerbyDoctor/addFeedbackByDoctor")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> addFeedbackByDoctor(@m.r.a_2 z body);

    @o("doctorApp/user/checkIdentity")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> checkIdentity(@m.r.a_2 z body);

    @o("doctorApp/newsManager/getNews")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<ClassRoomItemBean>> getNews(@m.r.a_2 z body);

    @o("doctorApp/newsManager/getNewsById")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<ClassRoomItemBean.DataListBean>> getNewsById(@m.r.a_2 z body);

    /**
     * AddNewsParam is serialised by the converter, not passed as a prebuilt body.
     */
    @o("doctorApp/newsManager/addNews")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> addNews(@m.r.a_2 AddNewsParam body);

    @o("doctorApp/newsManager/updateNewsById")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean> updateNewsById(@m.r.a_2 AddNewsParam body);

    /**
     * A POST with no body and no parameters.
     */
    @o("doctorApp/newsManager/getTopicList")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<List<TopicListBean>>> getTopicList();




    @o("doctorApp/appNotice/getFixedDynamicNotification")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<List<NoticeBean>>> getFixedDynamicNotification(@m.r.a_2 z body);

    /**
     * Root-relative path because of the leading slash; showCode is sent as a query parameter.
     */
    @o("/doctorApp/banner/getBannerByCode")
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    l_2<ResponseBean<List<MainTopBannerBean>>> getBannerByCode(@m.r.t("showCode") String showCode);


    /**
     * The version check sends a typed UpdateParam body without explicit JSON headers.
     */
    @o("doctorApp/appVersion/getAppVersion")
    l_2<ResponseBean<UpdateBean>> getAppVersion(@m.r.a_2 UpdateParam body);
}
