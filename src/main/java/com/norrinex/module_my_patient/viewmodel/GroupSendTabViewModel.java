/*
 * Holds one TemplateDetailBean that callers set and read back, null until setTemplate is called;
 * the constructor also reads the stored login record under user_info.
 */
package com.norrinex.module_my_patient.viewmodel;

import android.app.Application;

import app.clinic.service.GroupService;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.TemplateDetailBean;

public class GroupSendTabViewModel extends BaseViewModel<GroupService> {

    public TemplateDetailBean template = null;

    public GroupSendTabViewModel(Application application, GroupService model) {
        super(application, model);
        LoginBean loginBean = (LoginBean) SpUtil.get(application, "user_info");
    }

    public TemplateDetailBean getTemplate() {
        return template;
    }

    public void setTemplate(TemplateDetailBean template) {
        this.template = template;
    }

}
