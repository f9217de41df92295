/*
 * Sends to-do task requests to the doctor API: listing a page of tasks, adding one, deleting
 * several by id, updating one, and fetching per-day statistics. Each method copies its arguments
 * into a HashMap, turns it into a UTF-8 JSON RequestBody with Gson, and returns the API Observable
 * after RxUtils.applySchedulers() and applyErrorHandling(). No state is kept between calls.
 */
package c.c.e.a.c2.repository;

import android.app.Application;

import app.api.ApiClient;
import app.http.BaseHttpHelper;
import app.http2.RxUtils;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DoctorStatisticsByDayBean;
import com.norrinex.net.entity.TaskInfoBean;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodoRepository extends BaseHttpHelper {
    public TodoRepository(Application appApplication) {
        super(appApplication);
    }

    /**
     * Pages use the key pageSize here, not the everyPage key used in ApiRepository; pageNum and
     * pageSize are ints and always sent, while a null taskState is dropped under Gson's defaults.
     */
    public Observable<ResponseBean<TaskInfoBean>> getTaskList(
            String appUserId,
            int pageNum,
            int pageSize,
            String taskState
    ) {
        Map<String, Object> params = new HashMap<>();
        params.put("appUserId", appUserId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("taskState", taskState);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getDoctorApi()
                .getTaskInfoList(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Returns a raw ResponseBean; taskState and taskType are ints and always present, and taskTime
     * is sent as the caller's string with no format check.
     */
    public Observable<ResponseBean> addTask(
            String appUserId,
            String taskContent,
            int taskState,
            String taskTime,
            String taskTitle,
            int taskType
    ) {
        Map<String, Object> params = new HashMap<>();
        params.put("appUserId", appUserId);
        params.put("taskContent", taskContent);
        params.put("taskState", taskState);
        params.put("taskTime", taskTime);
        params.put("taskTitle", taskTitle);
        params.put("taskType", taskType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getDoctorApi()
                .addTaskInfo(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean> deleteTasks(List<Integer> ids) {
        Map<String, Object> params = new HashMap<>();
        // The list is written as a JSON array, so ids [3, 7] give {"ids":[3,7]}; an empty list
        // gives {"ids":[]}, and a null list is left out, leaving {}.
        params.put("ids", ids);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getDoctorApi()
                .deleteTaskInfo(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


    /**
     * taskId and taskState are nullable Integers, so under Gson's defaults a null leaves that key
     * out of the body; isRead is a String, so "1" is sent as a JSON string.
     */
    public Observable<ResponseBean> updateTask(
            String taskContent,
            Integer taskId,
            Integer taskState,
            String taskTime,
            String isRead
    ) {
        Map<String, Object> params = new HashMap<>();
        params.put("taskContent", taskContent);
        params.put("taskId", taskId);
        params.put("taskState", taskState);
        params.put("taskTime", taskTime);
        params.put("isRead", isRead);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getDoctorApi()
                .updateTaskInfo(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }


    public Observable<ResponseBean<List<DoctorStatisticsByDayBean>>> getStatisticsByDay() {
        // The map stays empty, so the body is always the JSON {} and the request carries no
        // filters.
        Map<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return ApiClient.getInstance().getDoctorApi()
                .getDoctorStatisticsByDay(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }
}
