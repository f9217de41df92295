/*
 * Manages patient groups: it creates and deletes groups, adds, updates and removes group patients,
 * and reads group data and in-order lists. Methods with several filter values build a Gson JSON
 * body. The rest pass their arguments straight to the matching getPatientGroupApi() method, so
 * that API interface decides their encoding, not this class. Every method ends with the same two
 * RxUtils transformers, scheduling first and error handling second, and the class holds no state
 * between calls.
 */
package app.clinic.service;

import android.app.Application;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.AddGroupParam;
import com.norrinex.net.entity.GroupBean;
import com.norrinex.net.entity.InOrderInfoListBean;
import com.norrinex.net.entity.PatientGroupInfoBean;
import com.norrinex.net.param.AddGroupPatientParam;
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

public class GroupService extends BaseHttpHelper {
    public GroupService(Application application) {
        super(application);
    }

    public Observable<ResponseBean<String>> addGroup(AddGroupParam param) {
        // Gson serialises the whole AddGroupParam, so its field names become the JSON keys and its
        // null fields are left out.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(param));
        return ApiClient.getInstance().getPatientGroupApi()
                .addGroup(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean<String>> addGroupPatients(List<AddGroupPatientParam> param) {
        // Unlike addGroup, the list is handed over as it is, and no RequestBody is built here.
        return ApiClient.getInstance().getPatientGroupApi()
                .addGroupPatient(param)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean<String>> removeGroup(int gId) {
        return ApiClient.getInstance().getPatientGroupApi()
                .deleteGroup(gId)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean<String>> removeGroupPatient(int id) {
        return ApiClient.getInstance().getPatientGroupApi()
                .deletePatientFromGroup(id)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * intNo and hospitalId go to getGroupInfo as separate arguments, not inside a JSON body.
     */
    public Observable<ResponseBean<GroupBean>> fetchGroup(String intNo, String hospitalId) {
        return ApiClient.getInstance().getPatientGroupApi()
                .getGroupInfo(intNo, hospitalId)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean<List<InOrderInfoListBean>>> fetchInOrderInfoList(String intNo) {
        Map<String, String> params = new HashMap<>();
        params.put("intNo", intNo);

        // With a single key, a null intNo produces an empty JSON object {} because Gson drops null
        // values by default.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(params));
        return ApiClient.getInstance().getPatientGroupApi()
                .getInOrderInfoList(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean<List<PatientGroupInfoBean>>> fetchGroupPatients(int groupId, String keyWord,
                                                                           String source, String startTime,
                                                                           String endTime) {
        // The parameter keyWord is sent under the key keyWords. groupId is an int and becomes a
        // JSON number, while the other filters are strings and are omitted when null.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("endTime", endTime);
        params.put("keyWords", keyWord);
        params.put("source", source);
        params.put("startTime", startTime);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(params));
        return ApiClient.getInstance().getPatientGroupApi()
                .getPatientGroup(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * The three values go straight to the API's updateGroup method, and this service builds no
     * body for them.
     */
    public Observable<ResponseBean<String>> updateGroupPatient(int groupId, String patientId, String patientName) {
        return ApiClient.getInstance().getPatientGroupApi()
                .updateGroup(groupId, patientId, patientName)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }
}
