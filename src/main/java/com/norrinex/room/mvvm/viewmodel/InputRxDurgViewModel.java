/*
 * Holds the state of a drug-entry screen and loads two order dictionaries from the repository.
 * Most fields are plain holders that the screen sets and reads: the drug list, the selected drug
 * and prescription entry, the order key, the page index, the count and the interrogation record.
 * loadKfyfOrders and loadKfpcOrders each fill their own observable list from a response. Each then
 * posts to its own lazily created LiveEvent, so the screen knows the response has landed. The meal
 * options are fixed when the instance is built.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.helper.ToastUtil;
import app.repository.ApiRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.PrescOrderDictBean;
import com.norrinex.net.entity.SelectBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class InputRxDurgViewModel extends BaseViewModel<ApiRepository> {
    public int pageIndex = 0;
    public String orderKey = null;
    public PrescOrderDictBean prescOrder = null;
    /**
     * Null until setDrugs runs; the getter returns it as is, so callers must handle null.
     */
    public ArrayList<DrugBean> drugs;
    public InternetInterrogationDetailBean interrogation;
    public int count;
    public DrugBean selectedDrug;
    /**
     * Filled by loadKfyfOrders; this class never reassigns it, so bindings keep seeing updates,
     * and each response replaces its whole contents.
     */
    public ObservableArrayList<PrescOrderDictBean> kfyfOrders = new ObservableArrayList<>();
    public List<SelectBean> mealOptions = new ArrayList<>();

    public PrescOrderDictBean selectedPresc = null;
    public ObservableArrayList<PrescOrderDictBean> kfpcOrders = new ObservableArrayList<>();

    public InputRxDurgViewModel(Application application, ApiRepository model) {
        super(application, model);
        // Runs once per instance, so the options are ready before any getter is called.
        initMealOptions();
    }

    public ArrayList<DrugBean> getDrugs() {
        return drugs;
    }

    /**
     * Appends without clearing, so a second call would list each option twice; it is final so a
     * subclass cannot override a method the constructor calls.
     */
    public final void initMealOptions() {
        mealOptions.add(new SelectBean("饭后", "1"));
        mealOptions.add(new SelectBean("饭前", "2"));
        mealOptions.add(new SelectBean("早起", "3"));
    }

    public PrescOrderDictBean getPrescOrder() {
        return prescOrder;
    }

    public ObservableArrayList<PrescOrderDictBean> getKfyfOrders() {
        return kfyfOrders;
    }

    /**
     * Null until getYfLoading first runs; read it through the getter.
     */
    public LiveEvent<Boolean> yfLoading;
    public LiveEvent<Boolean> getYfLoading() {
        return yfLoading = orNew(yfLoading);
    }

    /**
     * isShowLoading only decides whether the loading indicator turns on at subscribe time;
     * isRefresh is echoed through getYfLoading when a response arrives, so the screen can tell a
     * refresh result from a first load.
     */
    public void loadKfyfOrders(boolean isShowLoading, boolean isRefresh) {
        // Without a network no request is made, and neither the list nor the event changes.
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        ((ApiRepository) model).searchPrescOrderDict("kfyf", null)
                .subscribe(new Observer<ResponseBean<List<PrescOrderDictBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(isShowLoading);
                    }

                    @Override
                    public void onNext(ResponseBean<List<PrescOrderDictBean>> bean) {
                        // Cleared before the code check, so a non-200 response leaves the list
                        // empty and shows the server message; code 500, for example, gives an
                        // empty list plus a toast.
                        kfyfOrders.clear();
                        if (bean.getCode() == 200) {
                            kfyfOrders.addAll(bean.getData());
                        } else {
                            ToastUtil.show(bean.getMsg());
                        }
                        // Posted for both success and failure and carries isRefresh, not the
                        // outcome; an error before onNext posts nothing.
                        getYfLoading().setValue(isRefresh);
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

    public ObservableArrayList<PrescOrderDictBean> getKfpcOrders() {
        return kfpcOrders;
    }

    public LiveEvent<Boolean> kfpcLoading;
    public LiveEvent<Boolean> getKfpcLoading() {
        return kfpcLoading = orNew(kfpcLoading);
    }

    /**
     * Same flow as loadKfyfOrders but for the kfpc dictionary, filling kfpcOrders and signalling
     * through getKfpcLoading.
     */
    public void loadKfpcOrders(boolean isShowLoading, boolean isRefresh) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        ((ApiRepository) model).searchPrescOrderDict("kfpc", null)
                .subscribe(new Observer<ResponseBean<List<PrescOrderDictBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(isShowLoading);
                    }

                    @Override
                    public void onNext(ResponseBean<List<PrescOrderDictBean>> bean) {
                        kfpcOrders.clear();
                        if (bean.getCode() == 200) {
                            kfpcOrders.addAll(bean.getData());
                        } else {
                            ToastUtil.show(bean.getMsg());
                        }
                        getKfpcLoading().setValue(isRefresh);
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

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public void setSelectedDrug(DrugBean selectedDrug) {
        this.selectedDrug = selectedDrug;
    }

    public void setSelectedPresc(PrescOrderDictBean selectedPresc) {
        this.selectedPresc = selectedPresc;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setInterrogation(InternetInterrogationDetailBean interrogation) {
        this.interrogation = interrogation;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDrugs(ArrayList<DrugBean> drugs) {
        this.drugs = drugs;
    }

    public void setPrescOrder(PrescOrderDictBean bean) {
        this.prescOrder = bean;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public DrugBean getSelectedDrug() {
        return selectedDrug;
    }

    public List<SelectBean> getMealOptions() {
        return mealOptions;
    }

    public PrescOrderDictBean getSelectedPresc() {
        return selectedPresc;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public InternetInterrogationDetailBean getInterrogation() {
        return interrogation;
    }

    public int getCount() {
        return count;
    }
}
