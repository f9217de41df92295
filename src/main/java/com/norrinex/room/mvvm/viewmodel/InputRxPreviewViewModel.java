/*
 * Holds plain state for a preview screen: the interrogation record, a drug list, a note text and
 * an enabled flag, all set by the caller. The repository passed to the constructor is only handed
 * to the superclass, and no requests are made here.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.repository.ApiRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;

public class InputRxPreviewViewModel extends BaseViewModel<ApiRepository> {
    public InternetInterrogationDetailBean interrogation;
    public boolean enabled = false;
    /**
     * Has no setter and this class never reassigns it, so callers fill it in place; it starts
     * empty.
     */
    public ObservableArrayList<DrugBean> drugs = new ObservableArrayList<>();
    public String note = null;

    public InputRxPreviewViewModel(Application application, ApiRepository model) {
        super(application, model);
    }

    public String getNote() {
        return note;
    }

    public InternetInterrogationDetailBean getInterrogation() {
        return interrogation;
    }

    public ObservableArrayList<DrugBean> getDrugs() {
        return drugs;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setInterrogation(InternetInterrogationDetailBean interrogation) {
        this.interrogation = interrogation;
    }
}
