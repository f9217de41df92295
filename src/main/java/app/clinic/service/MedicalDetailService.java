package app.clinic.service;

import android.app.Application;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.ExamMasterDetBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LabTestMasterDetBean;
import com.google.gson.Gson;

import g.a.l_2;

import j.u;
import j.z;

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

    public l_2<ResponseBean<ExamMasterDetBean>> fetchExamDetail(String examId) {
        Map<String, String> params = new HashMap<>();
        params.put("examId", examId);
        z body = z.d(u.c("application/json; charset=utf-8"),new Gson().toJson(params));
        return ApiClient.getInstance().getPatientGroupApi()
                .getExamMasterDet(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<InternetInterrogationDetailBean>> fetchInterrogationDetail(String appUserId,String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appUserId",appUserId);
        params.put("orderId",orderId);
        z body = z.d(u.c("application/json; charset=utf-8"),new Gson().toJson(params));
        return ApiClient.getInstance().getOtherApi()
                .getInternetInterrogationDetail(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<List<LabTestMasterDetBean>>> fetchLabTestDetail(String testId) {
        Map<String, String> params = new HashMap<>();
        params.put("testId", testId);
        z body = z.d(u.c("application/json; charset=utf-8"),new Gson().toJson(params));
        return ApiClient.getInstance().getPatientGroupApi()
                .getLabTestMasterDet(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }
}
