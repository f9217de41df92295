/*
 * Sends the login module's account requests to the doctor API: most methods pack their arguments
 * into a HashMap, serialize it with Gson into a UTF-8 JSON request body and post it, while
 * loginBySms and queryBindStatus pass their arguments straight to the API call. Every method
 * returns the API's Observable after composing RxUtils.applySchedulers and then
 * RxUtils.applyErrorHandling.
 */
package app.login.repository;

import android.app.Application;

import app.api.ApiClient;
import app.modules.common.helper.PasswordHelper;
import app.http.BaseHttpHelper;
import app.http2.RxUtils;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;

public class LoginRepository extends BaseHttpHelper {

    public LoginRepository(Application application) {
        super(application);
    }

    public Observable<ResponseBean<LoginBean>> register(int businessType, String mobile, String password, String vercode, int userType) {
        HashMap<String, Object> loginMap = new HashMap<>();
        loginMap.put("businessType", businessType);
        loginMap.put("mobile", mobile);
        // The password argument goes out under the key code and vercode under verificationCode;
        // Gson leaves out map entries whose value is null, so a null mobile or password is omitted
        // from the JSON rather than sent as null.
        loginMap.put("code", password);
        loginMap.put("type", userType);
        loginMap.put("verificationCode", vercode);
        // okhttp encodes the JSON text with the charset named in the media type, here UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(loginMap));
        return ApiClient.getInstance().getDoctorApi().bindWechatForLogin(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean> verifyIdCard(int businessType, String idCard, String mobile, String vercode) {
        HashMap<String, Object> loginMap = new HashMap<>();
        loginMap.put("businessType", businessType);
        loginMap.put("idNo", idCard);
        loginMap.put("mobile", mobile);
        loginMap.put("verificationCode", vercode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(loginMap));
        return ApiClient.getInstance().getDoctorApi().updatePasswordCheckIdentity(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean> queryConfig() {
        HashMap<String, Object> loginMap = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(loginMap));
        // An empty map serializes to {}, so this call always posts an empty JSON object to
        // getUserInfoByToken.
        return ApiClient.getInstance().getDoctorApi().getUserInfoByToken(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean<LoginBean>> loginByPassword(String username, String imei, String encode) {
        HashMap<String, Object> loginMap = new HashMap<>();
        loginMap.put("accountNo", username);
        loginMap.put("imei", imei);
        // Only the password passes through PasswordHelper.encrypt; accountNo and imei are sent as
        // given.
        loginMap.put("passwords", PasswordHelper.encrypt(encode));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(loginMap));
        return ApiClient.getInstance().getDoctorApi().login(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean<LoginBean>> loginBySms(String mobile, String smsCode, String unionid) {
         // mobile, smsCode and unionid go directly to loginByThirdParty as arguments, with no JSON
         // body built here.
         return ApiClient.getInstance().getDoctorApi().loginByThirdParty(mobile, smsCode, unionid)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean> resetPassword(String userId, String oldPwd, String newPwd, String phone) {
        HashMap<String, Object> loginMap = new HashMap<>();
        loginMap.put("appUserId", userId);
        // The old and the new password are both run through PasswordHelper.encrypt before sending,
        // under checkPasswords and passwords.
        loginMap.put("checkPasswords", PasswordHelper.encrypt(oldPwd));
        loginMap.put("passwords", PasswordHelper.encrypt(newPwd));
        loginMap.put("mobile", phone);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(loginMap));
        return ApiClient.getInstance().getDoctorApi().resetPassword(body)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

    public Observable<ResponseBean> queryBindStatus(int businessType, String customerId) {
        // businessType and customerId go directly to sendVerificationCode, with no JSON body built
        // here.
        return ApiClient.getInstance().getDoctorApi().sendVerificationCode(businessType, customerId)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.applyErrorHandling());
    }

}
