/*
 * Displays a patient's basic profile and five comma-separated history fields as lists. initData
 * takes the patient's card number from the host activity's intent and asks HealthRecordsViewModel
 * to load the profile. Each profile the view model posts fills the labels and splits each history
 * string into its own fragment-owned list, whose adapter was bound in initView. The list names in
 * the binding do not match their content, so the pairing in initView and showPatientInfo must be
 * kept in step.
 */
package app.patient.records;

import android.view.View;

import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.ClickUtils;
import app.helper.GenderUtils;
import app.drug.helper.MaskUtils;
import app.databinding2.RecyclerBinding;
import com.norrinex.common.base.BaseFragment;
import app.patient.res.DataBindingIds;
import com.norrinex.doctor2qbj.R;
import app.viewmodel.AppViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

import com.norrinex.module_my_patient.viewmodel.HealthRecordsViewModel;
import com.norrinex.net.entity.PatientGroupInfoBean;
import com.norrinex.net.entity.PatientInfoBycardNumberBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PatientInfoFragment extends BaseFragment<RecyclerBinding, HealthRecordsViewModel> implements View.OnClickListener {
    /**
     * Each list is created once and refilled in place by showPatientInfo, so the adapter built on
     * it in initView sees the new rows after notifyDataSetChanged.
     */
    public List<String> medicalHistories = new ArrayList<>();//病史
    public List<String> pastHistories = new ArrayList<>();//既往史
    public List<String> allergySources = new ArrayList<>();//过敏源
    public List<String> surgicalHistories = new ArrayList<>();//手术史
    public List<String> familyHistories = new ArrayList<>();//家族史

    private void showPatientInfo(PatientInfoBycardNumberBean bean) {
        // A null profile leaves every label and list unchanged.
        if (null != bean) {
            binding.labelNinth.setText(bean.getRealName());
            binding.labelFourth.setText(GenderUtils.formatGender(bean.getGender()));
            // Numbers get their unit appended, so age 35 shows 35岁 and height 170 shows 170cm. The
            // labels are picked by their binding names, which do not describe their content.
            binding.labelFirst.setText(bean.getAge() + "岁");
            binding.labelEighth.setText(bean.getEhnic());
            // The ID number is passed through MaskUtils.mask with 4 and 4 rather than shown as
            // stored.
            binding.labelSixth.setText(MaskUtils.mask(bean.getIdNo(), 4, 4));
            // Marriage code 1 shows married, 2 shows unmarried, and any other code, including 0,
            // shows the confidential text.
            if (bean.getMarriage() == 1) {
                binding.labelSeventh.setText("已婚");
            } else if (bean.getMarriage() == 2) {
                binding.labelSeventh.setText("未婚");
            } else {
                binding.labelSeventh.setText("保密");
            }
            binding.labelFifth.setText(bean.getHeight() + "cm");
            binding.labelEleventh.setText(bean.getWeight() + "kg");
            binding.labelThird.setText(bean.getBodyFat());
            binding.labelTenth.setText(bean.getWaistCircumference() + "cm");
            binding.labelSecond.setText(bean.getBlood());

            // split(",") yields one row per entry, so "hypertension,diabetes" becomes two rows.
            // String.split drops trailing empty entries, so "a,b," also gives two rows.
            String[] arrs = bean.getMedicalHistory().split(",");
            medicalHistories.clear();
            medicalHistories.addAll(Arrays.asList(arrs));
            binding.listImages.getAdapter().notifyDataSetChanged();

            // Allergy sources are drawn by listHeader, surgical history by listTags, family
            // history by listSecondary and past history by listItems, matching the adapters in
            // initView.
            arrs = bean.getAllergySource().split(",");
            allergySources.clear();
            allergySources.addAll(Arrays.asList(arrs));
            binding.listHeader.getAdapter().notifyDataSetChanged();

            arrs = bean.getSurgicalHistory().split(",");
            surgicalHistories.clear();
            surgicalHistories.addAll(Arrays.asList(arrs));
            binding.listTags.getAdapter().notifyDataSetChanged();

            arrs = bean.getFamilyHistory().split(",");
            familyHistories.clear();
            familyHistories.addAll(Arrays.asList(arrs));
            binding.listSecondary.getAdapter().notifyDataSetChanged();

            arrs = bean.getPastHistory().split(",");
            pastHistories.clear();
            pastHistories.addAll(Arrays.asList(arrs));
            // Each list notifies its own RecyclerView right after refilling, so the five sections
            // update independently.
            binding.listItems.getAdapter().notifyDataSetChanged();
        }
    }

    public static PatientInfoFragment newInstance() {
        return new PatientInfoFragment();
    }

    @Override
    public void observeViewModel() {
        viewModel.getPatientInfo().observe(this, bean -> this.showPatientInfo(bean));
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_basic_patient_info;
    }

    @Override
    public Class<HealthRecordsViewModel> getViewModelClass() {
        return HealthRecordsViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public void initData() {
        // Reads the patient extra from the activity intent; without it no load is requested.
        PatientGroupInfoBean pInfo = activity.getIntent().getParcelableExtra("patient");
        if (null != pInfo) {
            viewModel.loadPatientInfo(pInfo.getCardNumber());
        }
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void initListener() {
        binding.setClickListener(this);
    }

    @Override
    public void initView(View view) {
        // listImages shows the medical history, and each adapter writes one string per row into
        // item_label.
        binding.listImages.setAdapter(new BaseRecyclerAdapter<String>(activity, medicalHistories, R.layout.item_str) {
            @Override
            public void convert(BaseViewHolder holder, String _t, int position) {
                holder.setText(R.id.item_label, _t);
            }
        });

        binding.listItems.setAdapter(new BaseRecyclerAdapter<String>(activity, pastHistories, R.layout.item_str) {
            @Override
            public void convert(BaseViewHolder holder, String _t, int position) {
                holder.setText(R.id.item_label, _t);
            }
        });

        binding.listHeader.setAdapter(new BaseRecyclerAdapter<String>(activity, allergySources, R.layout.item_str) {
            @Override
            public void convert(BaseViewHolder holder, String _t, int position) {
                holder.setText(R.id.item_label, _t);
            }
        });

        binding.listTags.setAdapter(new BaseRecyclerAdapter<String>(activity, surgicalHistories, R.layout.item_str) {
            @Override
            public void convert(BaseViewHolder holder, String _t, int position) {
                holder.setText(R.id.item_label, _t);
            }
        });

        binding.listSecondary.setAdapter(new BaseRecyclerAdapter<String>(activity, familyHistories, R.layout.item_str) {
            @Override
            public void convert(BaseViewHolder holder, String _t, int position) {
                holder.setText(R.id.item_label, _t);
            }
        });
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public boolean isLazy() {
        return false;
    }
}
