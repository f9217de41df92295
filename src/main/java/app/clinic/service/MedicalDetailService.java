/*
 * Fetches the detail of one exam, one lab test or one online consultation order, each looked up by
 * its ids. Each method wraps the ids in a flat map and serialises it with Gson into a UTF-8 JSON
 * body. It returns the API call with RxUtils' scheduler and error-handling transformers applied in
 * that order. The exam and lab-test requests go to getPatientGroupApi(), and the consultation
 * request goes to getOtherApi().
 */
package app.clinic.service;

import android.app.Application;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.ExamMasterDetBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LabTestMasterDetBean;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.ApiClient;
import app.http.BaseHttpHelper;
import app.http2.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicalDetailService extends BaseHttpHelper {
    public MedicalDetailService(Application application) {
        super(application);
    }

    public Observable<ResponseBean<ExamMasterDetBean>> fetchExamDetail(String examId) {
        Map<String, String> params = new HashMap<>();
        params.put("examId", examId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(params));
        return ApiClient.getInstance().getPatientGroupApi()
                .getExamMasterDet(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean<InternetInterrogationDetailBean>> fetchInterrogationDetail(String appUserId,String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appUserId",appUserId);
        params.put("orderId",orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(params));
        // This request goes to getOtherApi(), not the patient-group API that the other two methods
        // in this class use.
        return ApiClient.getInstance().getOtherApi()
                .getInternetInterrogationDetail(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * A single testId returns a list of LabTestMasterDetBean here, whereas fetchExamDetail returns
     * one bean.
     */
    public Observable<ResponseBean<List<LabTestMasterDetBean>>> fetchLabTestDetail(String testId) {
        Map<String, String> params = new HashMap<>();
        params.put("testId", testId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(params));
        return ApiClient.getInstance().getPatientGroupApi()
                .getLabTestMasterDet(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }
}
