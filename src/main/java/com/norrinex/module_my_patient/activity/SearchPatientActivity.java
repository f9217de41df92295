/*
 * Shows a search screen for patients inside one group and lists the matches. initData reads the
 * group id and source from the intent and picks the input hint. Tapping the search button or
 * pressing the keyboard's search action trims the input and calls loadGroupMembers on the view
 * model. The results arrive through the LiveData observed in observeViewModel and go to
 * showPatients. showPatients refills the list that the adapter holds and switches between the list
 * and the empty view. Tapping a row opens the details screen with that patient.
 */
package com.norrinex.module_my_patient.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.ClickUtils;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.databinding2.AbstractSearchPatientBinding;
import app.viewmodel.AppViewModelFactory;
import ids.CommonConstants;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.MyPatientViewModel;
import com.norrinex.net.entity.PatientGroupInfoBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/my_patient/SearchPatientActivity")
public class SearchPatientActivity extends BaseMvvmActivity<AbstractSearchPatientBinding, MyPatientViewModel> {

    /**
     * This is the same list instance the adapter gets in initView. showPatients changes it in
     * place rather than replacing it, so the adapter keeps seeing current data.
     */
    public List<PatientGroupInfoBean> patients = new ArrayList<>();
    /**
     * This falls back to -1 when the intent has no "groupId". The value 3 selects the bed and
     * admission row layout and the longer hint.
     */
    public int groupId;//id=3表示查询的是住院病人
    public String keyword;
    public String source;

    @Override
    public int getVariableId() {
        return CommonConstants.VARIABLE_ID;
    }

    @Override
    public Class<MyPatientViewModel> getViewModelClass() {
        return MyPatientViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activitySearchPatient;
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(ResourceIds.statusBarView);
        statusBar.init();
        RecyclerView recyclerView = binding.recyclerView;
        BaseRecyclerAdapter<PatientGroupInfoBean> bean = new BaseRecyclerAdapter<PatientGroupInfoBean>(this, patients, LayoutIds.itemSearchPatient) {
            @Override
            public void convert(BaseViewHolder helper, PatientGroupInfoBean item, int position) {
                ImageView avatar = (ImageView) helper.findView(ResourceIds.avatar);
                // groupId is read each time a row is bound, not when the adapter is created, so it
                // reflects the value set in initData.
                if (groupId == 3) {
                    // With bed "12", age 40 and gender 1, this gives "12床  name  40岁/男". Any
                    // gender value other than 1 shows 女.
                    helper.setText(ResourceIds.patientInfoText, item.getBedNumber() + "床  " + item.getRealName() + "  " + item.getAge() + "岁/" + (item.getGender() == 1 ? "男" : "女"));
                    helper.setText(ResourceIds.secondLineText, item.getAdmissionNumber());
                    helper.setText(ResourceIds.timeText, item.getAdmissionTime());
                    helper.setText(ResourceIds.inpatientNoLabel, "住院号：");
                    helper.setText(ResourceIds.admissionTimeLabel, "入院时间：");
                } else {
                    helper.setText(ResourceIds.patientInfoText, item.getRealName() + "  " + item.getAge() + "岁/" + (item.getGender() == 1 ? "男" : "女"));
                    // Outside group 3, the second line and time show the latest diagnosis and
                    // visit time instead of the admission number and admission time.
                    helper.setText(ResourceIds.secondLineText, item.getRecentlyDiagnosis());
                    helper.setText(ResourceIds.timeText, item.getRecentlyVisitTime());
                }
            }
        };
        bean.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PatientGroupInfoBean>() {
            @Override
            public void onItemClick(PatientGroupInfoBean data, int position) {
                // The whole clicked bean is sent as the "patient" parcelable, so the details
                // screen gets every field that was shown here.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/my_patient/PatientDetailsActivity").withParcelable("patient", data).navigation();
            }
        });
        recyclerView.setAdapter(bean);
    }

    public class SearchClickHandler {
        public void onClick(View view) {
            // Rapid repeat taps are dropped before the view id is checked.
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (view.getId() == ResourceIds.searchButton) {
                keyword = binding.clearInput.getText().toString().trim();
                // The results come back through getGroupMembers, which observeViewModel routes to
                // showPatients, not as a return value.
                viewModel.loadGroupMembers(groupId, keyword, source, null, null);
            } else if (view.getId() == ResourceIds.backButton) {
                finish();
            }
        }
    }

    @Override
    public void initData() {
        groupId = getIntent().getIntExtra("groupId", -1);
        source = getIntent().getStringExtra("source");
        if (groupId == 3) {
            binding.clearInput.setHint("输入患者姓名、就诊卡号、床号搜索");
        } else {
            binding.clearInput.setHint("输入患者姓名、就诊卡号搜索");
        }
    }

    @Override
    public void observeViewModel() {
        viewModel.getGroupMembers().observe(this, patientGroup -> {
            showPatients(patientGroup);
        });
    }

    /**
     * The whole result replaces the previous one, which is why the adapter is notified with a full
     * data-set change rather than by item.
     */
    private void showPatients(List<PatientGroupInfoBean> patientGroup) {
        patients.clear();
        patients.addAll(patientGroup);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // An empty result hides the list and shows emptyView. Any non-empty result does the
        // opposite.
        binding.recyclerView.setVisibility(patients.size() == 0 ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(patients.size() == 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void initListener() {
        binding.setSearchHandler(new SearchClickHandler());
        //设置软键盘搜索监听
        binding.clearInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action starts a query, and it uses the same call and arguments
            // as the search button.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //处理搜索
                keyword = binding.clearInput.getText().toString().trim();
                viewModel.loadGroupMembers(groupId, keyword, source, null, null);
            }
            // true is returned for every editor action, not only for search.
            return true;
        });
    }

    @Override
    public boolean shouldUseEventBus() {
        return false;
    }
}
