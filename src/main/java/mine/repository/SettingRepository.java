/*
 * Sends the settings requests to the doctor API: version check, password change, the
 * unbindThirdParty call, code verification and profile update. Each method shapes its input the
 * way MineRepository does, then applies RxUtils.applySchedulers followed by applyErrorHandling.
 * Only changePassword transforms a value, passing both passwords through PasswordHelper.encrypt
 * before serialization.
 */
package mine.repository;

import android.app.Application;

import app.http.BaseHttpHelper;
import app.modules.common.helper.PasswordHelper;
import app.api.ApiClient;
import app.http2.RxUtils;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.param.UpdateParam;
import com.norrinex.net.param.UpdateUserInfoParam;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;

public class SettingRepository extends BaseHttpHelper {

    public SettingRepository(Application mApplication) {
        super(mApplication);
    }

    /**
     * The UpdateParam object is passed as is to getAppVersion.
     */
    public Observable<ResponseBean<UpdateBean>> checkUpdate(UpdateParam param) {
        return ApiClient.getInstance().getDoctorApi().getAppVersion(param)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * The confirmation and the new password are each encrypted separately before going into the
     * map. userId and phone are sent as given, under appUserId and mobile.
     */
    public Observable<ResponseBean> changePassword(String userId, String checkPassword, String password, String phone) {

        //传输传敏感信息：密码
        HashMap<String, Object> map = new HashMap<>();

        map.put("appUserId", userId);
        map.put("checkPasswords", PasswordHelper.encrypt(checkPassword));
        map.put("passwords", PasswordHelper.encrypt(password));
        map.put("mobile", phone);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getDoctorApi().resetPassword(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Despite its name, this passes type and userId as call arguments to the sendVerificationCode
     * endpoint.
     */
    public Observable<ResponseBean> unbindThirdParty(int type, String userId) {
        return ApiClient.getInstance().getDoctorApi().sendVerificationCode(type, userId)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Posts mobile, verificationCode and businessType as given, with no encryption, to
     * checkIdentity.
     */
    public Observable<ResponseBean> verifyCode(String phone, String code, String businessType) {

        //传输传敏感信息：电话
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("verificationCode", code);
        map.put("businessType", businessType);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getDoctorApi().checkIdentity(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    /**
     * Uses the same serialization and updateUserInfo endpoint as MineRepository.updateUserInfo.
     */
    public Observable<ResponseBean> updateProfile(UpdateUserInfoParam param) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));
        return ApiClient.getInstance().getDoctorApi().updateUserInfo(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }
}
