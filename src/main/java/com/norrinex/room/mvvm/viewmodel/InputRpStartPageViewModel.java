/*
 * Prepares the doctor's electronic signature seal for the prescription start page. loadCaImage
 * fetches the seal image for the logged-in doctor and publishes it through caImage. On a 404 it
 * instead keeps the server message in notFoundMsg and signals caImage without data. uploadSeal
 * then sends the stored seal data as a base64 PNG data URI under the ca folder and publishes the
 * server's returned string through sealResult. The other fields hold page inputs such as signPin,
 * caName and medCondList, which no method here sends.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.core.common.event.LiveEvent;
import app.helper.ToastUtil;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.CAImage;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.ScreenMedCondList;

import app.repository.ApiRepository;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class InputRpStartPageViewModel extends BaseViewModel<ApiRepository> {

    /**
     * Holds the last loaded seal. uploadSeal reads its value through the field directly, so
     * getCaImage must have created it first, as loadCaImage does.
     */
    public LiveEvent<CAImage> caImage;
    public String caName;
    public String signPin;
    public InternetInterrogationDetailBean interrogationDetail;
    public ScreenMedCondList medCondList;
    /**
     * Set only when the seal lookup replies 404; it holds the server message so that observers of
     * caImage can read it after a call() that carries no image.
     */
    public String notFoundMsg;
    public LiveEvent<String> sealResult;
    public LoginBean loginUser;

    public InputRpStartPageViewModel(@NonNull Application application, ApiRepository model) {
        super(application, model);
        interrogationDetail = null;
        notFoundMsg = null;
        // The doctor id of this user is the key for the seal lookup in loadCaImage.
        loginUser = (LoginBean) SpUtil.getObject(getContext(), "user_info");
    }

    /** The consultation order the prescription is written for. */
    public String orderId;
    /** The chat the prescription is sent to. */
    public String targetId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public LiveEvent<CAImage> getCaImage() {
        return caImage = orNew(caImage);
    }

    public String getCaName() {
        return caName;
    }

    public void setCaName(String caName) {
        this.caName = caName;
    }

    public InternetInterrogationDetailBean getInterrogationDetail() {
        return interrogationDetail;
    }

    public void setInterrogationDetail(InternetInterrogationDetailBean interrogationDetail) {
        this.interrogationDetail = interrogationDetail;
    }

    public ScreenMedCondList getMedCondList() {
        return medCondList;
    }

    public void setMedCondList(ScreenMedCondList medCondList) {
        this.medCondList = medCondList;
    }

    public String getSignPin() {
        return signPin;
    }

    public void setSignPin(String signPin) {
        this.signPin = signPin;
    }

    public String getNotFoundMsg() {
        return notFoundMsg;
    }

    public void loadCaImage() {
        if (!NetUtil.isConnected()) {
            return;
        }
        // Uses the doctor id from the user_info object read in the constructor.
        model.getCaImage(loginUser.getDoctorId()).subscribe(new Observer<ResponseBean<CAImage>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<CAImage> bean) {
                // The spinner is cleared on every reply, before the branch on the code.
                setLoading(false);
                if (bean.getCode() == 200) {
                    getCaImage().setValue(bean.getData());
                } else if (bean.getCode() == 404) {
                    notFoundMsg = bean.getMsg();
                    getCaImage().call();
                } else {
                    // Any other code only shows a toast; caImage is not touched, so its observers
                    // get nothing.
                    ToastUtil.show(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public LiveEvent<String> getSealResult() {
        return sealResult = orNew(sealResult);
    }

    public void uploadSeal() {
        if (!NetUtil.isConnected()) {
            return;
        }
        // Returns without a request or message when no seal value is held.
        if (caImage.getValue() == null) {
            return;
        }
        // The raw seal data is wrapped as a PNG data URI. The second argument is the folder ca
        // followed by the platform separator, which is ca/ on Android.
        model.uploadImage("data:image/png;base64," + caImage.getValue().getSealData(), "ca" + File.separator)
                .subscribe(new Observer<ResponseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<String> bean) {
                        // Success publishes the returned string; any other code signals the event
                        // through call() with no value and no toast.
                        if (bean.code == 200) {
                            getSealResult().setValue(bean.getData());
                        } else {
                            getSealResult().call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }
}
