/*
 * Turns calls on the MineRepository reached through the inherited model field into values
 * published on LiveEvent fields that views observe. The calls cover profile updates, file and
 * image uploads, inquiry templates, doctor details and services, comments, articles, collections
 * and topics. Each request method first checks NetUtil.isNetworkAvailable(). Offline, it calls
 * setRefreshing(true) and returns without a request. Online, it subscribes an RxJava Observer that
 * in most methods calls setLoading(true) in onSubscribe and setLoading(false) in onError and
 * onComplete. In onNext, code 200 publishes the payload, while other codes mostly toast the server
 * message and publish null, false or an empty list; a few methods treat 404 or 300 apart. Each
 * event field is filled by its getter from orNew, and several events are written by more than one
 * request, so their observers see the outcome of whichever of those requests reported last.
 */
package com.norrinex.module_mine.mvvm.viewmodel;

import android.app.Application;
import android.util.Log;

import app.helper.LogUtil;
import app.core.common.event.LiveEvent;
import app.helper.DensityUtil;
import app.helper.JsonUtil;
import app.helper.LogUtil;
import app.helper.ToastUtil;
import mine.repository.MineRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.AddNewsParam;
import com.norrinex.net.entity.BJKeyValuePair;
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
import com.norrinex.net.entity.PaddingValues;
import com.norrinex.net.entity.ReCommentBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.entity.TemplateDetailBean;
import com.norrinex.net.entity.TopicListBean;
import com.norrinex.net.param.AddFeedBackParam;
import com.norrinex.net.param.CollectionParam;
import com.norrinex.net.param.UpdateUserInfoParam;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineViewModel extends BaseViewModel<MineRepository> {

    /**
     * The event fields start as null, and the only assignments the code makes come from their
     * getters, so views should obtain an event through its getter rather than read the public
     * field directly.
     */
    public LiveEvent<EvaluationAvgBean> evaluationAverage;
    public LiveEvent<List<EvaluationByDoctor.DataListBean>> evaluationList;

    /**
     * Written by both saveAssistant and submitFeedback, each posting true on code 200 and false on
     * another code, so an observer cannot tell which of the two requests produced a value.
     */
    public LiveEvent<Boolean> replyResult;
    /**
     * Receives the outcome of submitRequest: true on code 200, false on any other code, and
     * nothing on a transport error.
     */
    public LiveEvent<Boolean> submitResult;

    public LiveEvent<TemplateDetailBean> templateDetail;
    public LiveEvent<InquiryTemplateUserListVo> userTemplate;

    /**
     * Written by both submitNews and addNews. It only ever receives true, since a non-200 code
     * shows a toast and emits nothing, and a transport error emits nothing either.
     */
    public LiveEvent<Boolean> addNewsResult;
    /**
     * Written by both saveTemplate and updateTemplate. Each publishes false for a non-200 code and
     * also for a transport error, so the observer hears back in both failure cases.
     */
    public LiveEvent<Boolean> templateSaveResult;
    /**
     * Written by updateUserInfoFromMap, saveUserProfile and updateUserInfo. Which codes produce
     * false differs between them: the first publishes false for any non-200 code and on error, the
     * other two only for code 300.
     */
    public LiveEvent<Boolean> updateResult;
    public LiveEvent<DoctorDetail> doctorDetail;
    public LiveEvent<List<DoctorServiceVo>> serviceList;
    public LiveEvent<Boolean> followStatus;
    /**
     * Carries the outcome of batchUpdate: false for a non-200 code or a transport error.
     */
    public LiveEvent<Boolean> batchSuccess;
    /**
     * Pairs the caller's local key with the id the server returned for an upload. It holds null
     * when the upload got a non-200 code.
     */
    public LiveEvent<BJKeyValuePair> uploadedPair;
    public LiveEvent<String> uploadedFileId;
    /**
     * Written by both loadUserTemplates and searchUserTemplates, so a search result and a full
     * listing arrive on the same event.
     */
    public LiveEvent<List<InquiryTemplateUserListVo>> userTemplateList;
    public LiveEvent<List<TemplateDetailBean>> templateList;
    public LiveEvent<List<InquiryTemplateGroupVo>> groupList;

    public LiveEvent<List<DoctorItemInfoBean>> attentionList;
    public LiveEvent<ClassRoomItemBean.DataListBean> classRoomItem;
    public LiveEvent<ClassRoomItemBean> classRoomPage;

    public LiveEvent<Boolean> dataOpResult;
    public LiveEvent<List<TopicListBean>> topicList;

    /**
     * Carries no value; triggerRefresh fires it with call() purely as a signal.
     */
    public LiveEvent<Void> refreshSignal;
    public LiveEvent<List<ReCommentBean>> reComments;

    public LiveEvent<String> uploadedImageUrl;
    /**
     * Holds the whole response rather than its data, so observers can read the code, including 404
     * for an empty result.
     */
    public LiveEvent<ResponseBean<CollectionBean>> collectionResponse;
    public LiveEvent<InterrogationAssistant> assistantResult;

    public LiveEvent<CommonProblemBean> commonProblem;

    public LiveEvent<CommonDictBean> commonDict;
    public LiveEvent<CertificationCheckInfo> certificationInfo;
    public LiveEvent<CAImage> sealImage;

    /**
     * Receives the key given to updateKey once the server accepts the status change, telling the
     * observer which item changed.
     */
    public LiveEvent<String> currentKey;

    /**
     * Passes both arguments to BaseViewModel; the requests below go through its model field.
     */
    public MineViewModel(Application application, MineRepository repository) {
        super(application, repository);
    }

    public LiveEvent<String> getCurrentKey() {
        // Writes orNew's result back to the field before returning it, so the public field is
        // populated once this getter has run; every other event getter below follows the same
        // pattern.
        return currentKey = orNew(currentKey);
    }

    // 成功后把传入的 key 发布到 getCurrentKey()
    public void updateKey(String key, int type, int status, boolean flag) {
        // Offline, only the refreshing flag is raised and no request is made, so currentKey emits
        // nothing in that case.
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        // Sends key, type and status to model.updateStatus; the boolean argument takes no part in
        // the request.
        model.updateStatus(key, type, status).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                // Only code 200 posts the key. Any other code shows the server message and emits
                // nothing. Loading is cleared in onError or onComplete, not here.
                if (responseBean.getCode() == 200) {
                    getCurrentKey().postValue(key);
                } else {
                    ToastUtil.show(responseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<CAImage> getSealImage() {
        return sealImage = orNew(sealImage);
    }

    // 获取印章图片，404 时把返回信息作为印章数据
    public void loadSealImage(String employeeId) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        model.getCAImage(employeeId).subscribe(new Observer<ResponseBean<CAImage>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<CAImage> responseBean) {
                setLoading(false);
                // Three outcomes. Code 200 publishes the server image. Code 404 builds a fresh
                // CAImage whose sealData is the server message, so the observer still receives a
                // non-null object. Any other code publishes null.
                if (responseBean.getCode() == 200) {
                    getSealImage().setValue(responseBean.getData());
                } else if (responseBean.getCode() == 404) {
                    CAImage caImage = new CAImage();
                    caImage.setSealData(responseBean.getMsg());
                    getSealImage().setValue(caImage);
                } else if (responseBean != null) {
                    getSealImage().setValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    // 更新用户信息
    public void updateUserInfoFromMap(HashMap<String, Object> map) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        // Sends the map through model.submitRecord. Code 200 toasts the server message and
        // publishes true; any other code toasts the message and publishes false.
        model.submitRecord(map).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                setLoading(false);
                if (responseBean.getCode() == 200) {
                    ToastUtil.show(responseBean.getMsg());
                    getUpdateResult().setValue(true);
                } else {
                    if (responseBean != null) {

                        ToastUtil.show(responseBean.getMsg());
                        getUpdateResult().setValue(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
                // A transport error also publishes false. saveUserProfile and updateUserInfo
                // publish nothing on error.
                getUpdateResult().setValue(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    // 修改用户资料
    public void saveUserProfile(HashMap<String, Object> map) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        // Sends the map through model.updateUserProfile and reports on the same updateResult event
        // as the other two profile methods.
        model.updateUserProfile(map).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                setLoading(false);
                if (responseBean.getCode() == 200) {
                    ToastUtil.show(responseBean.getMsg());
                    getUpdateResult().setValue(true);
                } else {
                    // Code 300 publishes false without a toast. Any other non-200 code only toasts
                    // and leaves updateResult untouched, so an observer receives nothing for those
                    // codes.
                    if (responseBean.getCode() == 300) {
                        getUpdateResult().setValue(false);
                    } else {
                        ToastUtil.show(responseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    // 获取公共字典
    public void loadCommonDict(String type) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        // Online, the refreshing flag is lowered before the request, so a raised flag left by an
        // earlier offline call is reset.
        setRefreshing(false);
        model.getCommonDict(type).subscribe(new Observer<ResponseBean<CommonDictBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<CommonDictBean> commonDictBeanResponseBean) {
                // On failure the toast carries a label in front of the server message, so the user
                // can tell which request failed; loading stays on until onComplete.
                if (commonDictBeanResponseBean.code == 200) {
                    getCommonDict().setValue(commonDictBeanResponseBean.getData());
                } else {
                    ToastUtil.show("公共字典：" + commonDictBeanResponseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<CommonDictBean> getCommonDict() {
        return commonDict = orNew(commonDict);
    }

    // 图片上传
    public void uploadImage(String imgName, String imgBase64) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);
        // The name and Base64 text go to model.uploadBase64Image as given; no encoding happens
        // here.
        model.uploadBase64Image(imgName, imgBase64).subscribe(new Observer<ResponseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(false);
            }

            @Override
            public void onNext(ResponseBean<String> responseBeanResponseBean) {
                // Serializes the entire response with a new Gson instance and logs it at error
                // level for every response, whatever its code.
                Log.e("图片上传：", "onNext: " + new Gson().toJson(responseBeanResponseBean));
                if (responseBeanResponseBean.code == 200) {
                    // Publishes the response's string data only on code 200; other codes toast a
                    // labelled message and emit nothing.
                    getUploadedImageUrl().setValue(responseBeanResponseBean.getData());
                } else {
                    ToastUtil.show("图片上传：" + responseBeanResponseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    // 常见问题列表，404 时显示空页面
    public void loadCommonProblems(Map<String, String> params) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        // Lowers the refreshing flag before the request, as in loadCommonDict.
        setRefreshing(false);

        model.getCommonProblems(params).subscribe(new Observer<ResponseBean<CommonProblemBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<CommonProblemBean> commonProblemListResponseBean) {
                int code = commonProblemListResponseBean.code;
                if (code == 200) {
                    getCommonProblem().setValue(commonProblemListResponseBean.getData());
                } else if (code == 404) {
                    // Code 404 means there are no problems to list. It calls setLoadMore with true
                    // and with padding whose last of four values is 100 dp converted to pixels by
                    // DensityUtil.dp2px, and it still publishes whatever data the response
                    // carries.
                    setLoadMore(true, new PaddingValues(0, 0, 0, DensityUtil.dp2px(100.0F)));
                    getCommonProblem().setValue(commonProblemListResponseBean.getData());
                } else {
                    // Any other code is only logged: no event is emitted and no toast is shown.
                    LogUtil.e("getCommonProblemList", "error:" + commonProblemListResponseBean.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<CommonProblemBean> getCommonProblem() {
        return commonProblem = orNew(commonProblem);
    }

    public void uploadFile(String file, String businessType) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);
        // The path string is wrapped in a File and passed with businessType to
        // model.uploadImageFile.
        File file1 = new File(file);
        model.uploadImageFile(businessType, file1).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBeanResponseBean) {
                if (responseBeanResponseBean.code == 200) {
                    // The untyped data is turned into the file id with toString, so a 200 response
                    // must carry non-null data. Any other code publishes null.
                    getUploadedFileId().setValue(responseBeanResponseBean.getData().toString());
                } else {
                    getUploadedFileId().setValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    // 上传文件，结果与本地 key 成对返回
    public void uploadFileWithKey(String localKey, String filePath, String businessType) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);
        // Same upload as uploadFile, but the result is reported on uploadedPair together with
        // localKey.
        File file1 = new File(filePath);
        model.uploadImageFile(businessType, file1).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBeanResponseBean) {
                if (responseBeanResponseBean.code == 200) {
                    // Every upload publishes to the same uploadedPair event, so the key is what
                    // lets an observer match a result to the file it started. For example, two
                    // uploads in flight with keys front and back each come back paired with their
                    // own key.
                    getUploadedPair().setValue(new BJKeyValuePair(localKey, responseBeanResponseBean.getData().toString()));
                } else {
                    // A non-200 code publishes null, which carries no key.
                    getUploadedPair().setValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public void toggleFollow(String serviceId, int businessType, int status) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);

        // Forwards serviceId, businessType and status to model.updateDoctorService. followStatus
        // becomes true only for code 200 and false for any other code; a transport error emits
        // nothing.
        model.updateDoctorService(serviceId, businessType, status).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                if (responseBean.code == 200) {
                    getFollowStatus().setValue(true);
                } else {
                    getFollowStatus().setValue(false);
                }
            }
        });
    }

    // 获取医生服务信息
    public void loadDoctorServices(String doctorId) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);

        // Fetches the services for doctorId and publishes the list on serviceList.
        model.getDoctorServiceList(doctorId).subscribe(new Observer<ResponseBean<List<DoctorServiceVo>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<DoctorServiceVo>> listResponseBean) {
                setLoading(false);

                // Code 200 publishes the list. A non-200 code toasts the message and publishes
                // null, and so does a transport error, so observers must handle null.
                if (listResponseBean.code == 200) {
                    getServiceList().setValue(listResponseBean.getData());
                } else {
                    if (listResponseBean != null) {
                        ToastUtil.show(listResponseBean.getMsg());
                        getServiceList().setValue(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
                getServiceList().setValue(null);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<List<DoctorServiceVo>> getServiceList() {
        return serviceList = orNew(serviceList);
    }

    // 医生详情
    public void loadDoctorDetail(String doctorId) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        // Unlike most loaders this one does not lower the refreshing flag before the request.
        model.getDoctorDetail(doctorId).subscribe(new Observer<ResponseBean<DoctorDetail>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<DoctorDetail> doctorDetailResponseBean) {
                setLoading(false);
                // Code 200 publishes the detail. A non-200 code toasts the message and publishes
                // null; a transport error only clears loading.
                if (doctorDetailResponseBean.getCode() == 200) {
                    getDoctorDetail().setValue(doctorDetailResponseBean.getData());
                } else {
                    if (doctorDetailResponseBean != null) {
                        ToastUtil.show(doctorDetailResponseBean.getMsg());
                        getDoctorDetail().setValue(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<DoctorDetail> getDoctorDetail() {
        return doctorDetail = orNew(doctorDetail);
    }

    public List<SelectBean> getReplyOptions() {
        // Builds a new list on each call: replies to me, then my comments. The first is the only
        // option built with true.
        List<SelectBean> list = new ArrayList<>();
        list.add(new SelectBean("回复我的", true));
        list.add(new SelectBean("我评论的", false));
        return list;
    }

    public void submitRequest(String evaluationId, String content) {

        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);

        // Sends evaluationId and content through model.deleteTemplate and reports the result on
        // submitResult.
        model.deleteTemplate(evaluationId, content).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                // Code 200 publishes true. Any other code toasts the message and then publishes
                // false. Loading stays on until onError or onComplete.
                if (responseBean.code == 200) {
                    getSubmitResult().setValue(true);
                } else {
                    if (responseBean != null) ToastUtil.show(responseBean.getMsg());
                    getSubmitResult().setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<Boolean> getSubmitResult() {
        return submitResult = orNew(submitResult);
    }

    public void loadReComments(HashMap<String, Object> map) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        // Passes the query map unchanged to model.getReCommentList.
        model.getReCommentList(map).subscribe(new Observer<ResponseBean<DataListBean<ReCommentBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<DataListBean<ReCommentBean>> responseBean) {
                setLoading(false);
                if (responseBean.getCode() == 200) {
                    // Unwraps DataListBean so observers get the plain list. A 200 response must
                    // carry data for getDataList to be reached.
                    getReComments().setValue(responseBean.getData().getDataList());
                } else {
                    if (responseBean != null) {
                        ToastUtil.show(responseBean.getMsg());
                        getReComments().setValue(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error publishes null before loading is cleared, the same as a
                // non-200 code.
                getReComments().setValue(null);
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<List<ReCommentBean>> getReComments() {
        return reComments = orNew(reComments);
    }

    // 添加问诊助理记录
    public void saveAssistant(InterrogationAssistant assistant) {

        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        // Sends the record to model.saveAssistant; the outcome goes to the shared replyResult
        // event.
        model.saveAssistant(assistant).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                setLoading(false);

                if (responseBean.getCode() == 200) {
                    // Even on success the server message is toasted before true is posted.
                    ToastUtil.show(responseBean.getMsg());
                    getReplyResult().postValue(true);
                } else {
                    if (responseBean != null) ToastUtil.show(responseBean.getMsg());
                    getReplyResult().postValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<Boolean> getReplyResult() {
        return replyResult = orNew(replyResult);
    }

    // 获取问诊助理记录
    public void loadAssistant(String appUserId) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        // Builds a request object holding only appUserId and sends it through
        // model.updateAssistant.
        InterrogationAssistant param = new InterrogationAssistant();
        param.setAppUserId(appUserId);

        model.updateAssistant(param).subscribe(new Observer<ResponseBean<InterrogationAssistant>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<InterrogationAssistant> responseBean) {
                setLoading(false);

                if (responseBean.getCode() == 200) {
                    // Code 200 posts the returned record. A non-200 code toasts and posts null; a
                    // transport error posts nothing.
                    getAssistantResult().postValue(responseBean.getData());
                } else {
                    if (responseBean != null) {
                        ToastUtil.show(responseBean.getMsg());
                        getAssistantResult().postValue(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<InterrogationAssistant> getAssistantResult() {
        return assistantResult = orNew(assistantResult);
    }

    // 保存模板记录
    public void saveTemplate(TemplateDetailBean assistant) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        // Sends the whole bean to model.saveTemplate; the outcome goes to the shared
        // templateSaveResult event.
        model.saveTemplate(assistant).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBeanResponseBean) {
                setLoading(false);
                // Code 200 publishes true. Any other code toasts the message and publishes false.
                if (responseBeanResponseBean.getCode() == 200) {
                    getTemplateSaveResult().setValue(true);
                } else {
                    if (responseBeanResponseBean != null) {
                        ToastUtil.show(responseBeanResponseBean.getMsg());
                        getTemplateSaveResult().setValue(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error publishes false before loading is cleared.
                getTemplateSaveResult().setValue(false);
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    // 更新模板记录
    public void updateTemplate(TemplateDetailBean template) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        // Same handling as saveTemplate, but the bean goes through model.updateTemplate; both
        // methods report on templateSaveResult.
        model.updateTemplate(template).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBeanResponseBean) {
                setLoading(false);
                if (responseBeanResponseBean.getCode() == 200) {
                    getTemplateSaveResult().setValue(true);
                } else {
                    if (responseBeanResponseBean != null) {
                        ToastUtil.show(responseBeanResponseBean.getMsg());
                        getTemplateSaveResult().setValue(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getTemplateSaveResult().setValue(false);
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<Boolean> getTemplateSaveResult() {
        return templateSaveResult = orNew(templateSaveResult);
    }

    public List<SelectBean> getTemplateRecordOptions() {
        // Builds a new two-entry list on each call: inquiry form records, then my templates. The
        // first is the only one built with true.
        List<SelectBean> list = new ArrayList<>();
        list.add(new SelectBean("问诊表记录", true));
        list.add(new SelectBean("我的模板", false));
        return list;
    }

    // 获取模板详情
    public void loadTemplateDetail(String templateId) {

        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // The id is the only entry of the query map, under the key templateId.
        params.put("templateId", templateId);

        model.getTemplateDetail(params).subscribe(new Observer<ResponseBean<TemplateDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<TemplateDetailBean> responseBean) {
                setLoading(false);
                if (responseBean.getCode() == 200) {
                    // Code 200 publishes the detail. A non-200 code or a transport error publishes
                    // null.
                    getTemplateDetail().setValue(responseBean.getData());
                } else {
                    if (responseBean != null) {
                        ToastUtil.show(responseBean.getMsg());
                        getTemplateDetail().setValue(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getTemplateDetail().setValue(null);
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<TemplateDetailBean> getTemplateDetail() {
        return templateDetail = orNew(templateDetail);
    }

    // 模板分组查列表
    public void loadTemplateGroups(String doctorId) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // Queries the groups by doctorId alone.
        params.put("doctorId", doctorId);

        model.getInquiryTemplateGroups(params).subscribe(new Observer<ResponseBean<DataListBean<InquiryTemplateGroupVo>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<DataListBean<InquiryTemplateGroupVo>> responseBean) {
                setLoading(false);

                if (responseBean.getCode() == 200) {
                    // Code 200 publishes the unwrapped list. A non-200 code toasts and publishes
                    // null, as a transport error does.
                    getGroupList().setValue(responseBean.getData().getDataList());
                } else {
                    if (responseBean != null) {
                        ToastUtil.show(responseBean.getMsg());
                        getGroupList().setValue(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getGroupList().setValue(null);
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<List<InquiryTemplateGroupVo>> getGroupList() {
        return groupList = orNew(groupList);

    }

    // 按分组和名称查模板
    public void loadTemplateList(String doctorId, String templateGroup, String templateName) {

        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // All three filters go into the map as given, null values included.
        params.put("doctorId", doctorId);
        params.put("templateGroup", templateGroup);
        params.put("templateName", templateName);

        model.getTemplateList(params).subscribe(new Observer<ResponseBean<DataListBean<TemplateDetailBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<DataListBean<TemplateDetailBean>> responseBean) {
                setLoading(false);
                if (responseBean.getCode() == 200) {
                    // Code 200 publishes the unwrapped template list. A non-200 code toasts and
                    // publishes null, as a transport error does.
                    getTemplateList().setValue(responseBean.getData().getDataList());
                } else {
                    if (responseBean != null) {
                        ToastUtil.show(responseBean.getMsg());
                        getTemplateList().setValue(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getTemplateList().setValue(null);
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<List<TemplateDetailBean>> getTemplateList() {
        return templateList = orNew(templateList);
    }


    // 获取用户模板
    public void loadUserTemplate(String userTemplateId) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // Looks up one user template by the id stored under userTemplateId.
        params.put("userTemplateId", userTemplateId);

        model.getTemplateUserList(params).subscribe(new Observer<ResponseBean<InquiryTemplateUserListVo>>() {
            @Override
            public void onSubscribe(Disposable d) {

                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<InquiryTemplateUserListVo> responseBean) {
                setLoading(false);

                if (responseBean.getCode() == 200) {
                    // Code 200 publishes the user template. A non-200 code or a transport error
                    // publishes null.
                    getUserTemplate().setValue(responseBean.getData());
                } else {
                    if (responseBean != null) {
                        ToastUtil.show(responseBean.getMsg());
                        getUserTemplate().setValue(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getUserTemplate().setValue(null);
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<InquiryTemplateUserListVo> getUserTemplate() {
        return userTemplate = orNew(userTemplate);
    }


    // 查用户组的模板
    public void loadUserTemplates(String doctorId) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("doctorId", doctorId);
        // pageNum 1 with pageSize 10000 asks for everything in a single page, so at most 10000
        // entries come back.
        params.put("pageNum", 1);
        params.put("pageSize", 10000);

        model.getTemplateUserPage(params).subscribe(new Observer<ResponseBean<DataListBean<InquiryTemplateUserListVo>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<DataListBean<InquiryTemplateUserListVo>> responseBean) {
                setLoading(false);

                if (responseBean.getCode() == 200) {
                    // Code 200 publishes the unwrapped list on userTemplateList; failures publish
                    // null there.
                    getUserTemplateList().setValue(responseBean.getData().getDataList());
                } else {
                    if (responseBean != null) {
                        ToastUtil.show(responseBean.getMsg());
                        getUserTemplateList().setValue(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getUserTemplateList().setValue(null);
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });

    }


    // 按姓名查用户组的模板
    public void searchUserTemplates(String doctorId, String userNmae) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("doctorId", doctorId);
        // Same query as loadUserTemplates plus realName, published to the same userTemplateList
        // event, so an observer cannot tell a search result from a full listing.
        params.put("realName", userNmae);
        params.put("pageNum", 1);
        params.put("pageSize", 10000);

        model.getTemplateUserPage(params).subscribe(new Observer<ResponseBean<DataListBean<InquiryTemplateUserListVo>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<DataListBean<InquiryTemplateUserListVo>> responseBean) {
                setLoading(false);

                if (responseBean.getCode() == 200) {
                    getUserTemplateList().setValue(responseBean.getData().getDataList());
                } else {
                    if (responseBean != null) {
                        ToastUtil.show(responseBean.getMsg());
                        getUserTemplateList().setValue(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getUserTemplateList().setValue(null);
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<List<InquiryTemplateUserListVo>> getUserTemplateList() {
        return userTemplateList = orNew(userTemplateList);
    }

    // 问诊类型选项
    public List<SelectBean> getConsultTypeOptions() {
        List<SelectBean> list = new ArrayList<>();
        // Builds a new three-entry list on each call: all, online consultation, online inquiry.
        // Only the first, all, is built with true.
        list.add(new SelectBean("全部", true));
        list.add(new SelectBean("在线问诊", false));
        list.add(new SelectBean("在线咨询", false));
        return list;
    }

    public void updateDataStatus(int status, int id) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);

        // Passes status and id to model.getServiceList and reports on dataOpResult.
        model.getServiceList(status, id).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                // Code 200 publishes true. Any other code publishes false and then toasts the
                // message; a transport error publishes nothing.
                if (responseBean.code == 200) {
                    getDataOpResult().setValue(true);
                } else {
                    if (responseBean != null) {
                        getDataOpResult().setValue(false);
                        ToastUtil.show(responseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<Boolean> getDataOpResult() {
        return dataOpResult = orNew(dataOpResult);
    }

    // 获取课堂详情
    public void loadClassRoomItem(String id, int type) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);

        // Calls model.likeNews with id and type and publishes its data as the classroom item.
        model.likeNews(id, type).subscribe(new Observer<ResponseBean<ClassRoomItemBean.DataListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<ClassRoomItemBean.DataListBean> courseItemResponseBean) {
                // Code 200 publishes the item. Any other code toasts the message and emits
                // nothing.
                if (courseItemResponseBean.code == 200) {
                    getClassRoomItem().setValue(courseItemResponseBean.getData());
                } else {
                    ToastUtil.show(courseItemResponseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<ClassRoomItemBean.DataListBean> getClassRoomItem() {
        return classRoomItem = orNew(classRoomItem);
    }

    // 课堂文章列表加载
    public void loadClassRoomPage(int businessType, int pageNum, String pageSize,
                                  String keyFlag, String literacyType, String title) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);

        // pageSize is passed as a String while pageNum is an int; all six arguments go to the
        // repository unchanged.
        model.getClassRoomList(businessType, pageNum, pageSize, keyFlag, literacyType, title)
                .subscribe(new Observer<ResponseBean<ClassRoomItemBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<ClassRoomItemBean> classRoomItemBeanResponseBean) {
                        // Logs the whole response, serialized with JsonUtil, at debug level before
                        // the code is checked.
                        LogUtil.d("文章列表：" + JsonUtil.toJson(classRoomItemBeanResponseBean));
                        if (classRoomItemBeanResponseBean.code == 200) {
                            getClassRoomPage().setValue(classRoomItemBeanResponseBean.getData());
                        } else {
                            // A non-200 code publishes null, but a transport error publishes
                            // nothing.
                            getClassRoomPage().setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }

    public LiveEvent<ClassRoomItemBean> getClassRoomPage() {
        return classRoomPage = orNew(classRoomPage);
    }

    // 提交数据资讯表单
    public void submitNews(AddNewsParam param) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);

        // Sends the form through model.updateNews; addNews sends the same type through
        // model.publishNews, and both report on addNewsResult.
        model.updateNews(param).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBeanResponseBean) {
                // Code 200 publishes true. Any other code only toasts, so observers of
                // addNewsResult never receive false.
                if (responseBeanResponseBean.code == 200) {
                    getAddNewsResult().setValue(true);
                } else {

                    ToastUtil.show(responseBeanResponseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<Boolean> getAddNewsResult() {
        return addNewsResult = orNew(addNewsResult);
    }

    public void addNews(AddNewsParam param) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);

        // Same handling as submitNews, through model.publishNews.
        model.publishNews(param).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBeanResponseBean) {
                if (responseBeanResponseBean.code == 200) {
                    getAddNewsResult().setValue(true);
                } else {

                    ToastUtil.show(responseBeanResponseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    // 医生端评论加载
    public void loadEvaluationList(String doctorId, int pageNum, int pageSize, String keyFlag) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);

        // Forwards doctorId, the page position, pageSize and keyFlag to model.getEvaluationList.
        model.getEvaluationList(doctorId, pageNum, pageSize, keyFlag).subscribe(new Observer<ResponseBean<EvaluationByDoctor>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<EvaluationByDoctor> evaluationByDoctorResponseBean) {
                if (evaluationByDoctorResponseBean.code == 200) {
                    // Code 200 publishes the page's data list. Any other code publishes an empty
                    // list rather than null, so observers can treat a failure as an empty page. A
                    // transport error publishes nothing.
                    getEvaluationList().setValue(evaluationByDoctorResponseBean.getData().getDataList());
                } else {
                    getEvaluationList().setValue(new ArrayList<>());
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<List<EvaluationByDoctor.DataListBean>> getEvaluationList() {
        return evaluationList = orNew(evaluationList);
    }

    //医生点评平均分
    public void loadEvaluationAverage(String doctorId) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);

        // Fetches the average rating for doctorId.
        model.getEvaluationAvg(doctorId).subscribe(new Observer<ResponseBean<EvaluationAvgBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<EvaluationAvgBean> evaluationAverageResponseBean) {
                if (evaluationAverageResponseBean.code == 200) {
                    // Code 200 publishes the average. Any other code toasts and emits nothing.
                    getEvaluationAverage().setValue(evaluationAverageResponseBean.getData());
                } else {
                    ToastUtil.show(evaluationAverageResponseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<EvaluationAvgBean> getEvaluationAverage() {
        return evaluationAverage = orNew(evaluationAverage);
    }

    // 分页获取收藏列表，404 时显示空页面
    public void loadCollections(CollectionParam collectionParam) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);
        // Publishes null before each request, clearing any earlier page from the event.
        getCollectionResponse().setValue(null);

        // Sends the paging parameters to model.collect and publishes the whole response rather
        // than its data.
        model.collect(collectionParam).subscribe(new Observer<ResponseBean<CollectionBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<CollectionBean> collectionBeanResponseBean) {
                int code = collectionBeanResponseBean.code;
                if (code == 200) {
                    getCollectionResponse().setValue(collectionBeanResponseBean);
                } else if (code == 404) {
                    setEmpty(true);
                    getCollectionResponse().setValue(collectionBeanResponseBean);
                } else {
                    // Any other code posts null and logs the message; a transport error also posts
                    // null.
                    getCollectionResponse().postValue(null);
                    LogUtil.e("getFavoritesByPage", "error:" + collectionBeanResponseBean.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
                getCollectionResponse().postValue(null);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<ResponseBean<CollectionBean>> getCollectionResponse() {
        return collectionResponse = orNew(collectionResponse);
    }

    public LiveEvent<BJKeyValuePair> getUploadedPair() {
        return uploadedPair = orNew(uploadedPair);
    }

    public LiveEvent<String> getUploadedImageUrl() {
        return uploadedImageUrl = orNew(uploadedImageUrl);
    }

    public LiveEvent<String> getUploadedFileId() {
        return uploadedFileId = orNew(uploadedFileId);
    }

    public void updateUserInfo(UpdateUserInfoParam param) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        // Sends the parameter object to model.updateUserInfo and reports on the shared
        // updateResult event.
        model.updateUserInfo(param).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean variableResponseBean) {
                setLoading(false);
                // Same code handling as saveUserProfile: 200 toasts and publishes true, 300
                // publishes false silently, and any other code only toasts.
                if (variableResponseBean.getCode() == 200) {
                    ToastUtil.show(variableResponseBean.getMsg());
                    getUpdateResult().setValue(true);
                } else if (variableResponseBean.getCode() == 300) {
                    getUpdateResult().setValue(false);
                } else {
                    ToastUtil.show(variableResponseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<Boolean> getFollowStatus() {
        return followStatus = orNew(followStatus);
    }

    // 批量修改
    public void batchUpdate(int[] idArray) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        // Sends the whole id array in one call to model.deleteByIds.
        model.deleteByIds(idArray).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                setLoading(false);
                // Code 200 publishes true. Another code toasts and publishes false; a transport
                // error also publishes false.
                if (responseBean.getCode() == 200) {
                    getBatchSuccess().setValue(true);
                } else {
                    if (responseBean != null) {
                        ToastUtil.show(responseBean.getMsg());
                        getBatchSuccess().setValue(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getBatchSuccess().setValue(false);
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<Boolean> getBatchSuccess() {
        return batchSuccess = orNew(batchSuccess);
    }

    // 获取关注的医生列表
    public void loadAttentionList(String userId) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);

        // Asks model.getDoctorItems for the user's doctors with the fixed second argument "3".
        model.getDoctorItems(userId, "3")
                .subscribe(new Observer<ResponseBean<List<DoctorItemInfoBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<DoctorItemInfoBean>> listResponseBean) {
                        // Logs the whole response as JSON at debug level before the code is
                        // checked.
                        LogUtil.d("我的关注：" + JsonUtil.toJson(listResponseBean));
                        if (listResponseBean.code == 200) {
                            getAttentionList().setValue(listResponseBean.getData());
                        } else {
                            // A non-200 code publishes an empty list, so observers never receive
                            // null from this path; a transport error publishes nothing.
                            getAttentionList().setValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }

    public LiveEvent<List<DoctorItemInfoBean>> getAttentionList() {
        return attentionList = orNew(attentionList);
    }

    public LiveEvent<Boolean> getUpdateResult() {
        return updateResult = orNew(updateResult);
    }

    // 提交意见反馈
    public void submitFeedback(AddFeedBackParam param) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        // Sends the feedback to model.addFeedback and reports on replyResult, the event
        // saveAssistant also posts to.
        model.addFeedback(param).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBeanResponseBean) {
                // Code 200 posts true. Any other code toasts the message and posts false; loading
                // is cleared only in onError or onComplete.
                if (responseBeanResponseBean.getCode() == 200) {
                    getReplyResult().postValue(true);
                } else {
                    ToastUtil.show(responseBeanResponseBean.getMsg());
                    getReplyResult().postValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    // 获取话题列表，id 不为 0 时只保留该 id 的话题
    public void loadTopicList(int id) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        // onSubscribe, onError and onComplete do nothing here, so no loading state is shown and a
        // transport error produces no event.
        model.getTopicList().subscribe(new Observer<ResponseBean<List<TopicListBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean<List<TopicListBean>> listResponseBean) {
                if (listResponseBean.code == 200) {
                    // An id of 0 means no filter, and the whole list is posted.
                    if (id == 0) {
                        getTopicList().postValue(listResponseBean.getData());
                    } else {
                        List<TopicListBean> list = new ArrayList<>();
                        // fromIterable without a scheduler emits synchronously during subscribe,
                        // so the list is complete by the time dispose() returns and postValue
                        // runs. For example, id 5 over topics with ids 3, 5 and 7 posts a
                        // one-element list, and an id that matches nothing posts an empty list.
                        Observable.fromIterable(listResponseBean.getData()).subscribe(new Consumer<TopicListBean>() {
                            @Override
                            public void accept(TopicListBean topicListBean) throws Exception {
                                if (id == topicListBean.getId()) list.add(topicListBean);
                            }
                        }).dispose();
                        getTopicList().postValue(list);
                    }
                } else {
                    // A non-200 code posts an empty list and logs the message.
                    getTopicList().postValue(new ArrayList<>());
                    LogUtil.d("error:" + listResponseBean.msg);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    public LiveEvent<List<TopicListBean>> getTopicList() {
        return topicList = orNew(topicList);
    }

    public LiveEvent<Void> getRefreshSignal() {
        return refreshSignal = orNew(refreshSignal);
    }

    public void triggerRefresh() {
        // Offline raises the refreshing flag. Online lowers it and fires refreshSignal with
        // call(), so observers reload without a value being carried.
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
        } else {
            setRefreshing(false);
            getRefreshSignal().call();
        }
    }

    public LiveEvent<CertificationCheckInfo> getCertificationInfo() {
        return certificationInfo = orNew(certificationInfo);
    }

    public void loadCertificationInfo(String caId) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
        } else {
            // Only online does the request run; offline, the refreshing flag is raised instead.
            model.getCertificationInfo(caId).subscribe(new Observer<ResponseBean<CertificationCheckInfo>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    setLoading(true);
                }

                @Override
                public void onNext(ResponseBean<CertificationCheckInfo> certificationCheckInfoResponseBean) {
                    setLoading(false);
                    // Code 200 publishes the check result. A non-200 code toasts and publishes
                    // null; a transport error only clears loading.
                    if (certificationCheckInfoResponseBean.getCode() == 200) {
                        getCertificationInfo().setValue(certificationCheckInfoResponseBean.getData());
                    } else {
                        if (certificationCheckInfoResponseBean != null) {
                            ToastUtil.show(certificationCheckInfoResponseBean.getMsg());
                            getCertificationInfo().setValue(null);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    setLoading(false);
                }

                @Override
                public void onComplete() {
                    setLoading(false);
                }
            });
        }
    }
}
