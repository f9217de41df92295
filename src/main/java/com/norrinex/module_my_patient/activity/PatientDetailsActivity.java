/*
 * Shows one patient's header details and a set of record tabs, with a tab strip kept in step with
 * a ViewPager. initData fills the header from the "patient" parcelable. initView builds the strip
 * from the view model's SelectBean list and adds eight fragments to the pager in a fixed order.
 * Selection is shared through each SelectBean's select flag. Tapping a tab clears every flag,
 * marks the tapped one and moves the pager to the index in its code. Swiping the pager marks the
 * item whose index matches the page and scrolls the strip to it. FollowClickHandler toggles the
 * follow label locally and opens a chat when the patient has an app user id.
 */
package com.norrinex.module_my_patient.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.HealthRecordsViewModel;
import com.norrinex.net.entity.PatientGroupInfoBean;
import com.norrinex.net.entity.SelectBean;

import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.drug.adapter.FragmentTabAdapter;
import app.chat.RongCloudManager;
import app.helper.ClickUtils;
import app.helper.GenderUtils;
import app.helper.ToastUtil;
import app.patient.res.DataBindingIds;
import com.norrinex.doctor2qbj.R;
import app.databinding2.AbstractPatientDetailsBinding;
import app.viewmodel.AppViewModelFactory;
import app.patient.records.ConsultationRecordFragment;
import app.patient.records.ExamReportFragment;
import app.patient.records.InPatientListFragment;
import app.patient.records.InquiryRecordFragment;
import app.patient.records.InspectionReportFragment;
import app.patient.records.OfflineRecordFragment;
import app.patient.records.PatientInfoFragment;
import app.patient.records.PrescriptionNotesFragment;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/my_patient/PatientDetailsActivity")
public class PatientDetailsActivity extends BaseMvvmActivity<AbstractPatientDetailsBinding, HealthRecordsViewModel> {

    /**
     * List index equals pager position, which a tab's code must name.
     */
    final private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_details;
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public Class<HealthRecordsViewModel> getViewModelClass() {
        return HealthRecordsViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "患者详情";
    }

    @Override
    public void initData() {
        // Marks the follow label as selected before any click.
        binding.followText.setSelected(true);
        PatientGroupInfoBean selectedPatient = getIntent().getParcelableExtra("patient");
        if (selectedPatient != null) {
            binding.nameText.setText(selectedPatient.getRealName());
            // Builds the age and gender line, for example an age of 45 with a formatted gender of
            // 男 gives "45岁/男".
            binding.infoText1.setText(selectedPatient.getAge() + "岁/" + GenderUtils.formatGender(selectedPatient.getGender()));
            binding.infoText2.setText("就诊卡号：" + selectedPatient.getCardNumber());
            binding.newAdmissionTag.setVisibility(selectedPatient.getNewAdmission() == 0 ? View.GONE : View.VISIBLE);
            // A critically value of 1 shows "病危" (critical) and 2 shows "病重" (serious). Any other
            // value hides the tag.
            if (selectedPatient.getCritically() == 1) {
                binding.infoText3.setText("病危");
                binding.infoText3.setVisibility(View.VISIBLE);
            } else if (selectedPatient.getCritically() == 2) {
                binding.infoText3.setText("病重");
                binding.infoText3.setVisibility(View.VISIBLE);
            } else {
                binding.infoText3.setVisibility(View.GONE);
            }
            // Level codes "0" to "3" map to special, first-, second- and third-level nursing. Any
            // other code, including null, hides the label.
            if ("0".equals(selectedPatient.getLevelCode())) {
                binding.levelText.setText("特级护理");
                binding.levelText.setVisibility(View.VISIBLE);
            } else if ("1".equals(selectedPatient.getLevelCode())) {
                binding.levelText.setText("一级护理");
                binding.levelText.setVisibility(View.VISIBLE);
            } else if ("2".equals(selectedPatient.getLevelCode())) {
                binding.levelText.setText("二级护理");
                binding.levelText.setVisibility(View.VISIBLE);
            } else if ("3".equals(selectedPatient.getLevelCode())) {
                binding.levelText.setText("三级护理");
                binding.levelText.setVisibility(View.VISIBLE);
            } else {
                binding.levelText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initListener() {
        binding.setViewModel(new FollowClickHandler());
    }

    /**
     * Clears every selection flag, marks the tapped item and redraws the strip. It then moves the
     * pager to the page whose index is written in the item's code.
     */
    private void onSelectItem(SelectBean item, int index) {
        // fromIterable over a list emits on the calling thread, so all flags are cleared before
        // subscribe returns and dispose is called.
        Flowable.fromIterable(viewModel.getSelectItems())
                .subscribe(select -> {
                    select.setSelect(false);
                }).dispose();
        item.setSelect(true);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // The code must parse as an int, or Integer.parseInt throws NumberFormatException. For
        // example, a code of "3" opens ExamReportFragment.
        binding.pager.setCurrentItem(Integer.parseInt(item.getCode()));
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.color_white);
        statusBar.init();

        RecyclerView recyclerView = binding.recyclerView;
        // A selected tab gets selected, bold text and a visible underline.
        BaseRecyclerAdapter<SelectBean> adapter = new BaseRecyclerAdapter<SelectBean>(this, viewModel.getSelectItems(), R.layout.item_select) {
            @Override
            public void convert(BaseViewHolder holder, SelectBean item, int position) {
                TextView select = (TextView) holder.findView(R.id.select_text);
                View bottomLine = holder.findView(R.id.bottom_line);
                select.setText(item.getContent());
                select.setSelected(item.isSelect());
                select.getPaint().setFakeBoldText(item.isSelect());
                // INVISIBLE keeps the underline's space, so selected and unselected tabs stay the
                // same height.
                bottomLine.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        };
        adapter.setOnItemClickListener((item, index) -> onSelectItem(item, index));
        recyclerView.setAdapter(adapter);
        PatientGroupInfoBean selectedPatient = getIntent().getParcelableExtra("patient");
        // Page order is 0 patient info, 1 prescriptions, 2 inspection reports, 3 exam reports, 4
        // consultations, 5 inquiries, 6 offline records and 7 inpatient list.
        fragmentList.add(PatientInfoFragment.newInstance());
        fragmentList.add(PrescriptionNotesFragment.newInstance(null, selectedPatient));
        fragmentList.add(InspectionReportFragment.newInstance(0, null, null, selectedPatient));
        fragmentList.add(ExamReportFragment.newInstance(0, null, null, selectedPatient));
        fragmentList.add(ConsultationRecordFragment.newInstance());
        fragmentList.add(InquiryRecordFragment.newInstance());
        fragmentList.add(OfflineRecordFragment.newInstance());
        fragmentList.add(InPatientListFragment.newInstance());
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(fragmentList, getSupportFragmentManager());
        binding.pager.setAdapter(fragmentTabAdapter);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Treats the page position as an index into the tab list. For position 2, item 2
                // is selected and every other item is cleared.
                for (int i = 0; i < viewModel.getSelectItems().size(); i++) {
                    if (i == position) {
                        viewModel.getSelectItems().get(i).setSelect(true);
                    } else {
                        viewModel.getSelectItems().get(i).setSelect(false);
                    }
                }
                // Scrolls the strip so the tab for a swiped-to page is on screen before the
                // redraw.
                binding.recyclerView.scrollToPosition(position);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        // Starts on the patient info page.
        binding.pager.setCurrentItem(0);
    }

    /**
     * Drops clicks when ClickUtils.isFastClick() is true. The follow toggle only changes the label
     * and its selected state.
     */
    public class FollowClickHandler {
        public void onClick(View view) {
            if (ClickUtils.isFastClick())
                return;
            int vid = view.getId();
            if (vid == R.id.follow_text) {
                // Toggles between "关注患者" (follow patient) and "已关注" (followed). Any label other
                // than "关注患者" is treated as followed and switches back.
                if ("关注患者".equals(binding.followText.getText().toString())) {
                    binding.followText.setText("已关注");
                    binding.followText.setSelected(false);
                } else {
                    binding.followText.setText("关注患者");
                    binding.followText.setSelected(true);
                }
            } else if (vid == R.id.chat_text) {
                PatientGroupInfoBean info = getIntent().getParcelableExtra("patient");
                //通过是否有APPUserId的值判断是否注册
                if (info == null || TextUtils.isEmpty(info.getAppUserId())) {
                    ToastUtil.show("该用户未注册");
                } else {
                    // The conversation target is the app user id prefixed with "H", for example
                    // "H123" for user id "123".
                    RongCloudManager.getInstance().openConversation("H" + info.getAppUserId(), info.getRealName(), info);
                }
             }
        }
    }

    @Override
    public void observeViewModel() {

    }
}
