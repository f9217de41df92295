/*
 * Runs the account-setting requests (version check, password change, verification code, password
 * check and profile update) and reports results to the screen through LiveEvent fields. Each
 * request method first checks the network. When offline it sets refreshing to true and sends
 * nothing; otherwise it clears refreshing and subscribes to the repository's observable. The
 * observer sets loading on subscribe and clears it on error or completion. It publishes to the
 * matching event only for a code of 200, except checkPassword, which also publishes false.
 */
package com.norrinex.module_mine.mvvm.viewmodel;

import android.app.Application;

import app.core.common.event.LiveEvent;
import app.helper.LogUtil;
import app.helper.ToastUtil;
import mine.repository.SettingRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.param.UpdateParam;
import com.norrinex.net.param.UpdateUserInfoParam;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SettingViewModel extends BaseViewModel<SettingRepository> {

    /**
     * Each event field starts null and is assigned only inside its getter, so read it through the
     * getter rather than directly.
     */
    public LiveEvent<ResponseBean<UpdateBean>> versionLiveData;

    public LiveEvent<Boolean> codeLiveData;
    public LiveEvent<Boolean> userInfoLiveData;
    public LiveEvent<ResponseBean> passwordLiveData;
    public LiveEvent<Boolean> verifyLiveData;
    public SettingViewModel(Application application, SettingRepository model) {
        super(application, model);
    }

    public LiveEvent<Boolean> getVerifyLiveData() {
        return verifyLiveData = orNew(verifyLiveData);
    }

    public void checkAppVersion(UpdateParam param){

        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);

        model.checkUpdate(param).subscribe(new Observer<ResponseBean<UpdateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<UpdateBean> responseBean) {
                // A non-200 reply is only logged; observers receive nothing and no message is
                // shown.
                if(responseBean.code ==200){
                    getVersionLiveData().setValue(responseBean);
                }else {
                    LogUtil.e("getAppVersion","error:"+responseBean.msg);
                }
            }

            @Override
            public void onError(Throwable t) {
                // Failures publish nothing to observers; only the loading flag is reset.
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });

    }


    public LiveEvent<ResponseBean<UpdateBean>> getVersionLiveData() {
        return versionLiveData = orNew(versionLiveData);
    }


    public LiveEvent<ResponseBean> getPasswordLiveData() {
        return passwordLiveData = orNew(passwordLiveData);
    }

    public void updatePassword(String phone,String newpassword, String verifycode){
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);

        // The new password goes into both the second and third repository arguments.
        model.changePassword(phone,newpassword,newpassword,verifycode).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {

                if(responseBean.code ==200){
                    getPasswordLiveData().setValue(responseBean);
                }else {
                    if(responseBean != null){
                        ToastUtil.show(responseBean.msg);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });

    }


    public void sendVerifyCode(String phone,int type){
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);
        // The code request is made through the repository's unbindThirdParty, with type first and
        // phone second.
        model.unbindThirdParty(type,phone).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {

                if (responseBean.code == 200) {
                    ToastUtil.show("验证码发送成功！");
                    // This is the only result posted with postValue; the other methods use
                    // setValue.
                    getCodeLiveData().postValue(true);
                } else {
                    ToastUtil.show(""+responseBean.msg);
                }
            }

            @Override
            public void onError(Throwable t) {

                setLoading(false);
            }

            @Override
            public void onComplete() {

                setLoading(false);
            }
        });

    }

    public LiveEvent<Boolean> getCodeLiveData() {
        return codeLiveData = orNew(codeLiveData);
    }

    public void checkPassword(String phone,String code,String oldPassword){

        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);
        model.verifyCode(phone,code,oldPassword).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {

                if(responseBean.code ==200){
                    getVerifyLiveData().setValue(true);
                }else {
                    if(responseBean != null){
                        ToastUtil.show(responseBean.getMsg());
                    }
                    // Publishing false as well lets an observer react to a rejected code, though a
                    // transport error still publishes nothing.
                    getVerifyLiveData().setValue(false);
                }
            }

            @Override
            public void onError(Throwable t) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public void updateUserInfo(UpdateUserInfoParam param){
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);





        model.updateProfile(param).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {

                if(responseBean.code ==200){
                    getUserInfoLiveData().setValue(true);
                }else {
                        // A rejected update is only shown as a toast; userInfoLiveData is set to
                        // true on success and never to false.
                        ToastUtil.show(responseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });

    }

    public LiveEvent<Boolean> getUserInfoLiveData() {
        return userInfoLiveData = orNew(userInfoLiveData);
    }
}
