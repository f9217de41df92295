package app.clinic.service;

import android.app.Application;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.InPatientEmrDetBean;
import com.norrinex.net.entity.InPatientEmrListBean;
import com.norrinex.net.entity.OfflineCaseHistoryBean;
import com.google.gson.Gson;

import g.a.l_2;

import j.u;
import j.z;

import app.api.ApiClient;
import app.http.BaseHttpHelper;
import app.http2.RxUtils;

import java.util.HashMap;
import java.util.List;

public class EmrService extends BaseHttpHelper {
    public EmrService(Application application) {
        super(application);
    }

    public l_2<ResponseBean<InPatientEmrDetBean>> fetchInPatientEmrDetail(String intNo, String patientId,
                                                                            String emrId, String startDate,
                                                                            String endDate) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("intNo", intNo);
        map.put("patientID", patientId);
        map.put("emrId", emrId);
        map.put("endDate", endDate);
        map.put("startDate", startDate);

        z body = z.d(u.c("application/json; charset=utf-8"),new Gson().toJson(map));
        return ApiClient.getInstance().getPatientGroupApi()
                .getInPatientEmrDet(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<List<InPatientEmrListBean>>> fetchInPatientEmrList(String intNo, String patientId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("intNo", intNo);
        map.put("patientID", patientId);

        z body = z.d(u.c("application/json; charset=utf-8"),new Gson().toJson(map));
        return ApiClient.getInstance().getPatientGroupApi()
                .getInPatientEmrList(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }

    public l_2<ResponseBean<OfflineCaseHistoryBean>> fetchOfflineCaseHistory(String clinicNo, String patientId) {
        HashMap<String, String> params = new HashMap<>();

        params.put("clinicNo", clinicNo);
        params.put("patientID", patientId);

        z body = z.d(u.c("application/json; charset=utf-8"),new Gson().toJson(params));
        return ApiClient.getInstance().getPatientGroupApi()
                .getOfflineCaseHistory(body)
                .b(RxUtils.applySchedulers())
                .b(RxUtils.applyErrorHandling());
    }
}
