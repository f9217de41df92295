/*
 * Lists a patient's records of several kinds: exams, lab tests, inpatient and outpatient stays,
 * input prescriptions, drugs and online orders. It also looks up a patient by card number. Every
 * method follows one pattern: it puts the arguments under fixed JSON keys in a HashMap, serialises
 * them with Gson and wraps the result as a UTF-8 JSON RequestBody. It then calls the matching API
 * method and composes RxUtils' scheduler transformer before its error-handling one. Drugs, input
 * prescriptions and online orders use getOtherApi(), and the rest use getPatientGroupApi(). No
 * state is kept, so calls are independent.
 */
package app.clinic.service;

import android.app.Application;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.ExamMasterListBean;
import com.norrinex.net.entity.InPatientListBean;
import com.norrinex.net.entity.InputHistoryRxBean;
import com.norrinex.net.entity.LabTestMasterListBean;
import com.norrinex.net.entity.OrderOnlineBean;
import com.norrinex.net.entity.OutPatientListBean;
import com.norrinex.net.entity.PatientInfoBycardNumberBean;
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

public class RecordListService extends BaseHttpHelper {
    public RecordListService(Application application) {
        super(application);
    }

    public Observable<ResponseBean<List<ExamMasterListBean>>> fetchExamList(String clinicNo, String endDate,
                                                                    String intNo, String patientID,                                                                   String startDate, String typeParam) {
        // Both clinicNo and intNo are put in the map. When either is null, Gson omits that key, so
        // the body carries only the ids that were given.
        Map<String, String> params = new HashMap<>();
        params.put("clinicNo", clinicNo);
        params.put("endDate", endDate);
        params.put("intNo", intNo);
        params.put("patientID", patientID);
        params.put("startDate", startDate);
        params.put("typeParam", typeParam);
        // The key order in the JSON follows the HashMap's iteration, not the order of the put
        // calls.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(params));
        return ApiClient.getInstance().getPatientGroupApi()
                .getExamMasterList(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * The parameter order here is patientID, typeParam, endDate, startDate, intNo, which differs
     * from fetchExamList. All the parameters are Strings, so swapped arguments still compile.
     */
    public Observable<ResponseBean<List<InPatientListBean>>> fetchInPatientList(String patientID, String typeParam,
                                                                         String endDate, String startDate, String intNo) {
        Map<String, String> params = new HashMap<>();
        params.put("patientID", patientID);
        params.put("typeParam", typeParam);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("intNo", intNo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(params));
        return ApiClient.getInstance().getPatientGroupApi()
                .getInPatientList(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


    /**
     * Takes the same arguments in the same order as fetchExamList. It differs only in the API
     * method it calls and the result type.
     */
    public Observable<ResponseBean<List<LabTestMasterListBean>>> fetchLabTestList(String clinicNo, String endDate,
                                                                          String intNo, String patientID,
                                                                          String startDate, String typeParam) {
        Map<String, String> params = new HashMap<>();
        params.put("clinicNo", clinicNo);
        params.put("endDate", endDate);
        params.put("intNo", intNo);
        params.put("patientID", patientID);
        params.put("startDate", startDate);
        params.put("typeParam", typeParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(params));
        return ApiClient.getInstance().getPatientGroupApi()
                .getLabTestMasterList(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Same as fetchInPatientList but without intNo, and endDate still comes before startDate in
     * the parameter list.
     */
    public Observable<ResponseBean<List<OutPatientListBean>>> fetchOutPatientList(String patientID, String typeParam,
                                                                           String endDate, String startDate) {
        Map<String, String> params = new HashMap<>();
        params.put("patientID", patientID);
        params.put("typeParam", typeParam);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(params));
        return ApiClient.getInstance().getPatientGroupApi()
                .getOutPatientList(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean<List<DrugBean>>> fetchDrugs(int typeParam, String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        // Here typeParam is an int, so Gson writes a number: typeParam 2 becomes "typeParam":2.
        // The list methods above send typeParam as a string such as "2".
        map.put("typeParam", typeParam);
        // The key is spelled orderid in lowercase, unlike orderId in the other request bodies.
        map.put("orderid", orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map));
        return ApiClient.getInstance().getOtherApi()
                .getDrugs(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean<List<InputHistoryRxBean>>> fetchInputHistoryRx(String clinicNo, String endDate,
                                                                           String patientId, String startDate,
                                                                           String typeParam) {
        HashMap<String, String> params = new HashMap<>();
        params.put("clinicNo", clinicNo);
        params.put("endDate", endDate);
        // patientId is sent under the key patientID, and this body has no intNo key.
        params.put("patientID", patientId);
        params.put("startDate", startDate);
        params.put("typeParam", typeParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(params));
        return ApiClient.getInstance().getOtherApi()
                .getInputHistoryRx(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean<PatientInfoBycardNumberBean>> fetchPatientInfoByCardNumber(String cardNumber) {
        Map<String, String> params = new HashMap<>();
        // The card number is the only key, and the result is a single record bean, not a list.
        params.put("cardNumber", cardNumber);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(params));
        return ApiClient.getInstance().getPatientGroupApi()
                .getUserHealthRecordsByCardNumber(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean<List<OrderOnlineBean>>> fetchOrderOnline(String cardNumber, int orderType) {
        // A HashMap<String, Object> keeps the int orderType a JSON number.
        HashMap<String, Object> map = new HashMap<>();
        map.put("cardNumber", cardNumber);
        map.put("orderType", orderType);
        // These three entries are null, and Gson skips null map values by default. For orderType 1
        // the body therefore holds only cardNumber and "orderType":1.
        map.put("beginTime", null);//开始时间
        map.put("endTime", null);//结束时间
        map.put("interrogationType", null);//咨询类型
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map));
        return ApiClient.getInstance().getOtherApi()
                .getOrderOnlineList(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }
}
