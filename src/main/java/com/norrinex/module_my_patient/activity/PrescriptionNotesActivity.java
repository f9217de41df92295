/*
 * Shows one electronic prescription: patient details, the prescription header, the signature, and
 * the drug table with a total. initData reads the prescription and patient Parcelables from the
 * intent, fills the header and asks HealthRecordsViewModel for the drugs of that order id.
 * observeViewModel copies each delivered list into drugList, redraws the adapter and sums the
 * costs into totalPrice.
 */
package com.norrinex.module_my_patient.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.drug.adapter.DrugListAdapter;
import app.drug.adapter.ImageLoader;
import app.helper.GenderUtils;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.databinding2.AbstractPrescriptionNotesBinding;
import app.viewmodel.AppViewModelFactory;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.HealthRecordsViewModel;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.InputHistoryRxBean;
import com.norrinex.net.entity.PatientGroupInfoBean;

import io.reactivex.Flowable;

import java.math.BigDecimal;
import java.util.List;

@Route(path = "/my_patient/PrescriptionNotesActivity")
public class PrescriptionNotesActivity extends BaseMvvmActivity<AbstractPrescriptionNotesBinding, HealthRecordsViewModel> {

    /**
     * Backing list for DrugListAdapter; it is refilled in place on each view model update.
     */
    public ObservableArrayList<DrugBean> drugList = new ObservableArrayList<>();

    public DrugListAdapter mAdapter;

    public class ClickHandler {
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activityPrescriptionNotes;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public Class<HealthRecordsViewModel> getViewModelClass() {
        return HealthRecordsViewModel.class;
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(ResourceIds.titleBar);
        statusBar.init();

        mAdapter = new DrugListAdapter(this, drugList);
        // Turns off serial numbers in the drug rows.
        mAdapter.setShowSerial(false);
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        InputHistoryRxBean item = getIntent().getParcelableExtra("content");
        PatientGroupInfoBean patient = getIntent().getParcelableExtra("patient");
        // The patient and prescription extras are each optional, because getParcelableExtra
        // returns null when one is missing; the fields they would fill keep the layout's defaults.
        if (patient != null) {
            binding.textFooter.setText(patient.getRealName());
            binding.textRemark.setText(GenderUtils.formatGender(patient.getGender()));
            binding.textNote.setText(patient.getAge() + "岁");
        }
        if (item != null) {
            binding.textDoctor.setText("开具日期：" + item.getOrderTime());
            binding.textUsage.setText("处方编号：" + item.getOrderid());
            binding.textDiagnosis.setText(item.getDeptName());
            binding.textAdvice.setText(item.getDiagnose());
            binding.textDosage.setText(item.getConfectMan());
            // With no signature image URL, the doctor's name is shown as text. Otherwise that text
            // is hidden and the signature image and its label are shown.
            if (TextUtils.isEmpty(item.getCaSignUrl())) {
                binding.textFrequency.setText(item.getDoctorName());
            } else {
                binding.textFrequency.setVisibility(View.GONE);
                binding.imageAvatar.setVisibility(View.VISIBLE);
                binding.textTitle.setVisibility(View.VISIBLE);
                ImageLoader.loadThumbnail(binding.imageAvatar, item.getCaSignUrl());
            }
            // The drug list is loaded only when a prescription was passed; observeViewModel fills the
            // table.
            viewModel.loadDrugList(item.getOrderid());
        }
    }

    @Override
    public void initListener() {
        binding.setModel(new ClickHandler());
    }

    @Override
    public void observeViewModel() {
        viewModel.getDrugList().observe(this, new Observer<List<DrugBean>>() {
            @Override
            public void onChanged(List<DrugBean> drugBeans) {
                // Each delivery replaces the table rather than adding to it.
                drugList.clear();
                drugList.addAll(drugBeans);
                mAdapter.notifyDataSetChanged();
                // Reset before every sum, so repeated deliveries do not add onto an earlier total.
                totalPrice = new BigDecimal(0);
                // fromIterable with no scheduler runs through every drug inside subscribe, so the
                // total is complete before the text is set.
                Flowable.fromIterable(drugList).subscribe(drugBean -> {
                    // BigDecimal keeps the decimal sum exact, e.g. costs 12.50 and 3.20 give
                    // 15.70. An empty list shows ￥0.
                    totalPrice = totalPrice.add(new BigDecimal(drugBean.getCosts()));
                }).dispose();
                binding.textDate.setText("￥" + totalPrice.toString());
            }
        });
    }

    public BigDecimal totalPrice;

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "电子处方笺";
    }
}
