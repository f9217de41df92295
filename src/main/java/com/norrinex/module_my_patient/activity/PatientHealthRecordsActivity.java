/*
 * Patient record screen with a horizontal tab strip above a pager of eight record fragments. The
 * tab items come from HealthRecordsViewModel.getSelectItems and are bound by a recycler adapter.
 * The fragments are built in a fixed order and shown through FragmentTabAdapter. Tapping a tab
 * moves the pager and swiping the pager marks the matching tab, so tab positions and page
 * positions must stay in step. Of the fragments, only the prescription, inspection and exam ones
 * receive the patient from the intent.
 */
package com.norrinex.module_my_patient.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.drug.adapter.FragmentTabAdapter;
import app.helper.ClickUtils;
import app.patient.res.DataBindingIds;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.databinding2.AbstractPagerBinding;
import app.patient.records.ConsultationRecordFragment;
import app.patient.records.ExamReportFragment;
import app.patient.records.InPatientListFragment;
import app.patient.records.InquiryRecordFragment;
import app.patient.records.InspectionReportFragment;
import app.patient.records.OfflineRecordFragment;
import app.patient.records.PatientInfoFragment;
import app.patient.records.PrescriptionNotesFragment;
import app.viewmodel.AppViewModelFactory;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.HealthRecordsViewModel;
import com.norrinex.net.entity.PatientGroupInfoBean;
import com.norrinex.net.entity.SelectBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 患者档案 - 主界面
 */
@Route(path = "/my_patient/PatientHealthRecordsActivity")
public class PatientHealthRecordsActivity extends BaseMvvmActivity<AbstractPagerBinding, HealthRecordsViewModel> implements View.OnClickListener {

    public String title;

    @Override
    public String getTitleText() {
        // Wraps title in full-width parentheses, e.g. a title X yields 患者档案（X）.
        return "患者档案" + "（" + title + "）";
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activityPatientHealthRecords;
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(ResourceIds.titleBar);
        statusBar.init();

        RecyclerView recyclerView = binding.recyclerView;
        // The adapter is given the view model's list itself, so setSelect changes on those items
        // appear after notifyDataSetChanged.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<SelectBean>(this, viewModel.getSelectItems(), LayoutIds.itemSelectTab) {
            @Override
            public void convert(BaseViewHolder holder, SelectBean item, int position) {
                TextView text = (TextView) holder.findView(ResourceIds.tabText);
                text.setText(item.getContent());
                // The selected tab is drawn in the selected state with fake-bold text; the others
                // are drawn plain.
                text.setSelected(item.isSelect());
                text.getPaint().setFakeBoldText(item.isSelect());
            }
        };
        adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<SelectBean>) (item, position) -> onSelectItem(item, position));
        recyclerView.setAdapter(adapter);

        PatientGroupInfoBean patient = getIntent().getParcelableExtra("patient");

        // Order matters here: a page's index must equal its tab's position in the select list and
        // the number in that tab's code.
        List<Fragment> list = new ArrayList<>();
        list.add(PatientInfoFragment.newInstance());
        list.add(PrescriptionNotesFragment.newInstance(null, patient));
        list.add(InspectionReportFragment.newInstance(0, null, null, patient));
        list.add(ExamReportFragment.newInstance(0, null, null, patient));
        list.add(ConsultationRecordFragment.newInstance());
        list.add(InquiryRecordFragment.newInstance());
        list.add(OfflineRecordFragment.newInstance());
        list.add(InPatientListFragment.newInstance());

        FragmentTabAdapter pagerAdapter = new FragmentTabAdapter(list, getSupportFragmentManager());
        binding.pager.setAdapter(pagerAdapter);

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selects only the tab at the new page position and clears the rest, which keeps
                // the strip in step with swipes.
                for (int i = 0; i < viewModel.getSelectItems().size(); i++) {
                    if (i == position) {
                        viewModel.getSelectItems().get(i).setSelect(true);
                    } else {
                        viewModel.getSelectItems().get(i).setSelect(false);
                    }
                }
                // Scrolls the strip so the tab for the current page is visible.
                binding.recyclerView.scrollToPosition(position);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on page 0, the patient info fragment.
        binding.pager.setCurrentItem(0);
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initListener() {
        binding.setClickListener(this);
    }

    @Override
    public void observeViewModel() {

    }

    /**
     * Handles a tab tap by clearing every tab, selecting the tapped one, redrawing the strip and
     * then moving the pager to the page named by the tab's code.
     */
    private void onSelectItem(SelectBean item, int position) {
        // fromIterable with no scheduler walks the whole list during subscribe, so every item is
        // already cleared when dispose runs.
        Flowable.fromIterable(viewModel.getSelectItems()).subscribe(selectBean -> {
            selectBean.setSelect(false);
        }).dispose();
        item.setSelect(true);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // code is parsed as the page index, e.g. "3" opens the fourth page. A code that is not an
        // integer throws NumberFormatException here.
        binding.pager.setCurrentItem(Integer.parseInt(item.getCode()));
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
    public void onClick(View v) {
        // Ignores a tap that comes too soon after the previous one.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
    }
}
