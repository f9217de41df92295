/*
 * Runs the login and binding requests for the login screens and turns each server reply into a
 * toast or a value on a LiveEvent that activities observe. Every request method follows one shape:
 * with no network it calls setRefreshing(true) and returns; otherwise it subscribes to one
 * LoginRepository call, sets loading on subscribe and clears it on error or completion. Where a
 * reply is inspected, code 200 leads to the success event. The events are created lazily through
 * their getters. loginByCode reads phone and code from the two ObservableField values rather than
 * from parameters.
 */
package com.norrinex.module_login.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.core.common.event.LiveEvent;
import app.helper.EncodeUtil;
import app.helper.ToastUtil;
import app.helper.LogUtil;
import app.login.repository.LoginRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginViewModel extends BaseViewModel<LoginRepository> {

  /**
   * Receives every reply of bindWechat, whatever its code; observers must inspect it themselves.
   */
  public LiveEvent<ResponseBean> bindResponseEvent;

  /**
   * Receives every reply of fetchUserInfo unfiltered.
   */
  public LiveEvent<ResponseBean> userResponseEvent;

  /** 事件：短信验证码发送成功的信号 */
  public LiveEvent<Boolean> sendCodeEvent;

  /** 事件：注册/登录成功的信号 */
  public LiveEvent<LoginBean> loginResultEvent;

  /** 事件：登录状态 */
  public LiveEvent<Boolean> logoutEvent;

  /** 事件：手机号已绑定过微信 */
  public LiveEvent<String> bindConflictEvent;

  /** 事件：关联手机号 */
  public LiveEvent<String> phoneEvent;

  /**
   * Carries the server msg for failed password and SMS logins, where the other requests show a
   * toast instead.
   */
  public LiveEvent<String> messageEvent;

  /** 手机号码 */
  public ObservableField<String> phone = new ObservableField<>();

  /** 验证码 */
  public ObservableField<String> code = new ObservableField<>();

  /**
   * 通用构造函数
   *
   * @param application 应用上下文
   * @param loginRepository 登陆仓库
   */
  public LoginViewModel(Application application, LoginRepository loginRepository) {
    super(application, loginRepository);
  }

  public LiveEvent<LoginBean> getLoginResultEvent() {
    // The getter stores orNew's result back in the field, and every reader in this class and in
    // the activity goes through the getter rather than the field; the other event getters below
    // follow the same pattern.
    return loginResultEvent = orNew(loginResultEvent);
  }

  /**
   * Sends the WeChat code, SMS code, phone and idCard through the repository's resetPassword and
   * hands the raw reply to bindResponseEvent.
   */
  public void bindWechat(String authCode, String idCard, String phone, String smsCode) {
    // Without a network the refreshing flag is set to true and nothing is sent; a reachable
    // network resets it to false before the request.
    if (!NetUtil.isNetworkAvailable()) {
      setRefreshing(true);
      return;
    }
    setRefreshing(false);
    model
        .resetPassword(authCode, smsCode, phone, idCard)
        .subscribe(
            new Observer<ResponseBean>() {
              @Override
              public void onSubscribe(Disposable d) {
                setLoading(true);
              }

              @Override
              public void onNext(ResponseBean responseBean) {
                getBindResponseEvent().setValue(responseBean);
              }

              @Override
              public void onError(Throwable throwable) {
                // Errors only clear the loading flag; no event or toast is produced, so observers
                // hear nothing on failure.
                setLoading(false);
              }

              @Override
              public void onComplete() {
                setLoading(false);
              }
            });
  }

  /**
   * 发送验证码
   *
   * @param phone 手机号码
   * @param type 验证码类型
   */
  public void sendVerifyCode(String phone, int type) {
    if (!NetUtil.isNetworkAvailable()) {
      setRefreshing(true);
      return;
    }
    setRefreshing(false);
    model
        .queryBindStatus(type, phone)
        .subscribe(
            new Observer<ResponseBean>() {
              @Override
              public void onSubscribe(Disposable d) {
                setLoading(true);
              }

              @Override
              public void onNext(ResponseBean responseBean) {
                // A 200 reply shows a toast and posts true to sendCodeEvent, which starts the
                // activity's countdown; any other code only shows the server msg, and this method
                // never posts false.
                if (responseBean.code == 200) {
                  ToastUtil.show("验证码发送成功！");
                  getSendCodeEvent().postValue(true);
                } else {
                  ToastUtil.show("" + responseBean.msg);
                }
              }

              @Override
              public void onError(Throwable throwable) {
                setLoading(false);
              }

              @Override
              public void onComplete() {
                setLoading(false);
              }
            });
  }

  public LiveEvent<Boolean> getSendCodeEvent() {
    return sendCodeEvent = orNew(sendCodeEvent);
  }

  public void loginByCode(String authCode, int identityType, int type) {
    // Validation runs before the network check, so an empty phone or code only shows a toast and
    // leaves the refreshing flag untouched.
    if (TextUtils.isEmpty(phone.get())) {
      ToastUtil.show("请输入手机号码");
      return;
    }
    if (TextUtils.isEmpty(code.get())) {
      ToastUtil.show("请输入验证码");
      return;
    }
    if (!NetUtil.isNetworkAvailable()) {
      setRefreshing(true);
      return;
    }
    setRefreshing(false);
    // Phone and code are read at call time, while identityType and type pass through unchanged, so
    // the activity's conflict retry differs from its submit only in type.
    model
        .register(identityType, phone.get(), authCode, code.get(), type)
        .subscribe(
            new Observer<ResponseBean<LoginBean>>() {
              @Override
              public void onSubscribe(Disposable d) {
                setLoading(true);
              }

              @Override
              public void onNext(ResponseBean<LoginBean> responseBean) {
                int code = responseBean.code;
                // 200 hands the LoginBean to loginResultEvent; 103 posts the current phone to
                // bindConflictEvent, which opens the rebind dialog in the activity; any other code
                // shows the msg.
                if (code == 200) {
                  // 登录成功
                  getLoginResultEvent().setValue(responseBean.getData());
                } else if (code == 103) {
                  // 手机被其他微信绑定
                  getBindConflictEvent().setValue(phone.get());
                } else {
                  ToastUtil.show(responseBean.msg);
                }
              }

              @Override
              public void onError(Throwable throwable) {
                setLoading(false);
              }

              @Override
              public void onComplete() {
                setLoading(false);
              }
            });
  }

  /**
   * 验证登录凭证
   *
   * @param authCode 唯一标识
   * @param idCard 身份ID
   * @param phone 手机号码
   * @param type 平台类型
   */
  public void fetchUserInfo(String authCode, String idCard, String phone, int type) {
    // Sends the idCard check through verifyIdCard with the platform type first and posts the raw
    // reply to userResponseEvent.
    if (!NetUtil.isNetworkAvailable()) {
      setRefreshing(true);
      return;
    }
    setRefreshing(false);
    model
        .verifyIdCard(type, authCode, idCard, phone)
        .subscribe(
            new Observer<ResponseBean>() {
              @Override
              public void onSubscribe(Disposable d) {
                setLoading(true);
              }

              @Override
              public void onNext(ResponseBean responseBean) {
                getUserResponseEvent().setValue(responseBean);
              }

              @Override
              public void onError(Throwable throwable) {
                setLoading(false);
              }

              @Override
              public void onComplete() {
                setLoading(false);
              }
            });
  }

  public LiveEvent<String> getPhoneEvent() {
    return phoneEvent = orNew(phoneEvent);
  }

  public LiveEvent<String> getBindConflictEvent() {
    return bindConflictEvent = orNew(bindConflictEvent);
  }

  public LiveEvent<Boolean> getLogoutEvent() {
    return logoutEvent = orNew(logoutEvent);
  }

  public LiveEvent<ResponseBean> getUserResponseEvent() {
    return userResponseEvent = orNew(userResponseEvent);
  }

  public LiveEvent<ResponseBean> getBindResponseEvent() {
    return bindResponseEvent = orNew(bindResponseEvent);
  }

  /** 检查登录状态 */
  public void checkLoginStatus() {
    if (!NetUtil.isNetworkAvailable()) {
      setRefreshing(true);
      return;
    }
    setRefreshing(false);
    // Calls queryConfig; only the reply's code and msg are read.
    model
        .queryConfig()
        .subscribe(
            new Observer<ResponseBean>() {
              @Override
              public void onSubscribe(Disposable d) {
                setLoading(true);
              }

              @Override
              public void onNext(ResponseBean data) {
                int code = data.code;
                // 200 posts true to logoutEvent; 401 is dropped silently, and every other code
                // shows the server msg.
                if (code == 200) {
                  getLogoutEvent().postValue(true);
                } else if (code != 401) {
                  ToastUtil.show(data.getMsg());
                }
              }

              @Override
              public void onError(Throwable throwable) {
                setLoading(false);
              }

              @Override
              public void onComplete() {
                setLoading(false);
              }
            });
  }

  /**
   * 密码登录
   *
   * @param account 账户
   * @param password 密码
   * @param captchaId 验证码ID
   */
  public void loginWithPassword(String account, String password, String captchaId) {
    if (!NetUtil.isNetworkAvailable()) {
      setRefreshing(true);
      return;
    }
    model
        .loginByPassword(account, password, captchaId)
        .subscribe(
            new Observer<ResponseBean<LoginBean>>() {
              @Override
              public void onSubscribe(Disposable d) {
                setLoading(true);
              }

              @Override
              public void onNext(ResponseBean<LoginBean> accountEntityResponseBean) {
                // 只记录返回码，返参中含登录令牌
                LogUtil.d("登录接口返参：" + accountEntityResponseBean.getCode());
                // Success posts the LoginBean to loginResultEvent; a failure posts the msg to
                // messageEvent for the screen to show instead of a toast.
                if (accountEntityResponseBean.getCode() == 200) {
                  getLoginResultEvent().postValue(accountEntityResponseBean.getData());
                } else {
                  getMessageEvent().postValue(accountEntityResponseBean.getMsg());
                }
              }

              @Override
              public void onError(Throwable throwable) {
                setLoading(false);
              }

              @Override
              public void onComplete() {
                setLoading(false);
              }
            });
  }

  /**
   * 短信登录
   *
   * @param phone 手机号
   * @param code 类型
   */
  public void checkPhoneStatus(String phone, int code) {
    if (!NetUtil.isNetworkAvailable()) {
      setRefreshing(true);
      return;
    }
    setRefreshing(false);
    // The device info is encoded with EncodeUtil before sending, and the int code is sent as its
    // decimal string, for example 4 becomes "4".
    model
        .loginBySms(EncodeUtil.encode(getDeviceInfo()), phone, "" + code)
        .subscribe(
            new Observer<ResponseBean<LoginBean>>() {
              @Override
              public void onSubscribe(Disposable d) {
                setLoading(true);
              }

              @Override
              public void onNext(ResponseBean<LoginBean> loginBeanResponseBean) {
                // 200 posts the LoginBean, 101 posts the phone to phoneEvent, and any other code
                // posts the msg to messageEvent.
                if (loginBeanResponseBean.getCode() == 200) {
                  getLoginResultEvent().postValue(loginBeanResponseBean.getData());
                } else if (loginBeanResponseBean.code == 101) {
                  getPhoneEvent().postValue(phone);
                } else {
                  getMessageEvent().postValue(loginBeanResponseBean.getMsg());
                }
              }

              @Override
              public void onError(Throwable throwable) {
                setLoading(false);
              }

              @Override
              public void onComplete() {
                setLoading(false);
              }
            });
  }

  public LiveEvent<String> getMessageEvent() {
    return messageEvent = orNew(messageEvent);
  }
}
