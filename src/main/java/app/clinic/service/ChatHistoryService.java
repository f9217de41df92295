/*
 * Builds the request for one order's message history and returns the API call as an Observable.
 * fetchChatHistory puts its arguments into a map and serialises it with Gson into a UTF-8 JSON
 * body. It sends the body through getHistoryMessage and composes RxUtils' scheduler transformer
 * before its error-handling one. No state is kept between calls.
 */
package app.clinic.service;

import android.app.Application;

import com.norrinex.net.dto.KeyConstants;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.HistoryMessageBean;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.ApiClient;
import app.http.BaseHttpHelper;
import app.http2.RxUtils;

import java.util.HashMap;
import java.util.List;

public class ChatHistoryService extends BaseHttpHelper {
    public ChatHistoryService(Application application) {
        super(application);
    }

    public Observable<ResponseBean<List<HistoryMessageBean>>> fetchChatHistory(int videoOrText, String orderId,
                                                                       String targetId, String fromUserId,
                                                                       String startTimeStr,
                                                                       String endTimeStr) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appKey", KeyConstants.RONG_YUN_APP_KEY);
        params.put("orderId", orderId);
        params.put("getVideoOrText", videoOrText);

        // Only videoOrText == 1 sends the target, sender and time window. With 1 the body can have
        // seven keys. With 0 or any other value it has just appKey, orderId and getVideoOrText.
        if (videoOrText == 1) {
            params.put("targetId", targetId);
            params.put("fromUserId", fromUserId);
            params.put("startTimeStr", startTimeStr);
            params.put("endTimeStr", endTimeStr);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(params));
        return ApiClient.getInstance().getPatientGroupApi()
                .getHistoryMessage(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }
}
