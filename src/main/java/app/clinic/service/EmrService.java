/*
 * Wraps three patient-record lookups as Observables: the inpatient EMR list, one inpatient EMR
 * detail and the offline case history. Each method copies its arguments into a HashMap and turns
 * it into a UTF-8 JSON body with Gson. It sends that body through the object from
 * getPatientGroupApi() and composes RxUtils' scheduler transformer before its error-handling one.
 * Nothing is stored between calls, so the methods can be called in any order.
 */
package app.clinic.service;

import android.app.Application;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.InPatientEmrDetBean;
import com.norrinex.net.entity.InPatientEmrListBean;
import com.norrinex.net.entity.OfflineCaseHistoryBean;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.ApiClient;
import app.http.BaseHttpHelper;
import app.http2.RxUtils;

import java.util.HashMap;
import java.util.List;

public class EmrService extends BaseHttpHelper {
    public EmrService(Application application) {
        super(application);
    }

    public Observable<ResponseBean<InPatientEmrDetBean>> fetchInPatientEmrDetail(String intNo, String patientId,
                                                                            String emrId, String startDate,
                                                                            String endDate) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("intNo", intNo);
        // The wire key is patientID with a capital ID, not the parameter spelling. The list and
        // case-history requests below use the same key, and renaming the Java parameter does not
        // change it.
        map.put("patientID", patientId);
        map.put("emrId", emrId);
        map.put("endDate", endDate);
        map.put("startDate", startDate);

        // By default Gson leaves out map entries whose value is null. A null emrId or date
        // therefore drops that key from the body instead of sending null.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map));
        return ApiClient.getInstance().getPatientGroupApi()
                .getInPatientEmrDet(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean<List<InPatientEmrListBean>>> fetchInPatientEmrList(String intNo, String patientId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("intNo", intNo);
        map.put("patientID", patientId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map));
        return ApiClient.getInstance().getPatientGroupApi()
                .getInPatientEmrList(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean<OfflineCaseHistoryBean>> fetchOfflineCaseHistory(String clinicNo, String patientId) {
        HashMap<String, String> params = new HashMap<>();

        params.put("clinicNo", clinicNo);
        params.put("patientID", patientId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(params));
        return ApiClient.getInstance().getPatientGroupApi()
                .getPatientMr(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }
}
